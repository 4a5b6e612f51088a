/*
 * Models a student as lists of reference numbers and contact entries plus demographic code
 * strings, and derives display values from them. Name and address lookups walk the contact list in
 * insertion order, so the order of addContactInformation calls decides which entry counts as
 * first; reference lookups likewise scan in the order entries were added. The gender and race
 * code-to-text methods use exact string matches and return null when the code is unset.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;
import java.util.ListIterator;

public class Student {

    /**
     * Both lists start empty, but the list setters can replace them with any list, including null,
     * which is why the reference lookups check for null.
     */
    private ArrayList<ReferenceNumber> referenceNumber = new ArrayList<ReferenceNumber>();
    private ArrayList<ContactInformation> contactInformation = new ArrayList<ContactInformation>();
    private String dobFormat;
    private String dob;
    private String genderCode;
    private String maritalStatus;
    private String raceCode;
    private String citizenshipStatus;
    
    public void addReferenceNumber(ReferenceNumber referenceNumber) {
    	this.referenceNumber.add(referenceNumber);
    }
    
    public void addContactInformation(ContactInformation info) {
    	this.contactInformation.add(info);
    }

    /**
     * Looks only at the first contact: it returns that contact's effective name, the text "Student
     * name missing" when that contact has no name, and null when there are no contacts.
     */
    public String getName() {
    	String name = null;
    	ListIterator contactInformationIterator = contactInformation.listIterator();
    	if (contactInformationIterator.hasNext()) {
    		ContactInformation contactInformation = (ContactInformation)contactInformationIterator.next();
    		if (contactInformation.getName() != null) {
    			Name contactName = contactInformation.getName();
        		name = contactName.getEffectiveName();    			
    		} else {
    			name = "Student name missing";
    		}
    	}
    	return name;
    }
    
    /**
     * Scans contacts in order and skips those without a name. "First Available" returns the first
     * name followed by its type text. "Student" skips the first named contact, then joins the
     * names with identifier S2 using "; ", each followed by its type text. "Parent" joins S1 names
     * without type text. For named contacts A with S1, then B and C with S2, "Student" gives B's
     * and C's names with type text, and "Parent" gives A's name alone. Any other type returns
     * null, and nameType must be non-null once a named contact is reached.
     */
    public String getName(String nameType) {
    	String name = null;
    	Boolean firstAvailable = true;
    	ListIterator contactInformationIterator = contactInformation.listIterator();
    	while (contactInformationIterator.hasNext()) {
    		ContactInformation contactInformation = (ContactInformation)contactInformationIterator.next();
    		if (contactInformation.getName() == null) {
    			continue;
    		}
    		Name contactName = contactInformation.getName();
    		if (nameType.equals("First Available")) {
    			name = contactName.getEffectiveName()+" "+contactName.getNameTypeText();
    			break;
    		} else if (nameType.equals("Student")) {
    			// The flag drops the first named contact even when it carries S2, so a student
    			// whose only named contact is S2 gets null.
    			if (firstAvailable) {
    				firstAvailable = false;
    				continue;
    			}
    			if (contactName.getNameIdentifierCode() != null && contactName.getNameIdentifierCode().equals("S2")) {
    				if (name == null)  {
    					name = contactName.getEffectiveName() + " "+contactName.getNameTypeText();
    				} else {
    					name += "; "+contactName.getEffectiveName()+" "+contactName.getNameTypeText();
    				}
    			}
    		} else if (nameType.equals("Parent")) {
    			if (contactName.getNameIdentifierCode() != null && contactName.getNameIdentifierCode().equals("S1")) {
    				if (name == null)  {
    					name = contactName.getEffectiveName();
    				} else {
    					name += "; "+contactName.getEffectiveName();
    				}
    			}
    		}
    	}
    	return name;
    }

	public String getCitizenshipStatus() {
		return citizenshipStatus;
	}

	public void setCitizenshipStatus(String citizenshipStatus) {
		this.citizenshipStatus = citizenshipStatus;
	}

	public Address getAddress() {
		Address address = null;
		// first address found across the contacts
		ListIterator contactInformationIterator = contactInformation.listIterator();
		while (contactInformationIterator.hasNext()) {
			ContactInformation contactInformation = (ContactInformation)contactInformationIterator.next();
	    	// Contacts with empty address lists are passed over, and null is returned when no
	    	// contact has an address.
	    	ListIterator addressIterator = contactInformation.getAddress().listIterator();
	    	if (addressIterator.hasNext()) {
	    		address = (Address)addressIterator.next();
	    		break;
	    	}
		}
    	return address;
	}

	/**
	 * Returns the list field itself, so a caller adding to it changes this student's contacts.
	 */
	public ArrayList<ContactInformation> getContactInformation() {
		return contactInformation;
	}

	public void setContactInformation(ArrayList<ContactInformation> contactInformation) {
		this.contactInformation = contactInformation;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getDobFormat() {
		return dobFormat;
	}

	public void setDobFormat(String dobFormat) {
		this.dobFormat = dobFormat;
	}

	/**
	 * A null code gives null, "U" and a single space both give a single space, and any other
	 * unlisted code gives "Unknown gender code".
	 */
	public String getGenderText() {
		String text = null;
		if (this.genderCode == null) {
			return text;
		}
		if (this.genderCode.equals("F")) {
			text = "Female";
		} else if (this.genderCode.equals("M")) {
			text = "Male";
		} else if (this.genderCode.equals("U") || this.genderCode.equals(" ")) {
			text = " ";
		} else {
			text = "Unknown gender code";
		}
		return text;
	}

	public String getGenderCode() {
		return genderCode;
	}

	public void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getRaceCode() {
		return raceCode;
	}

	public void setRaceCode(String raceCode) {
		this.raceCode = raceCode;
	}

	/**
	 * Follows the same pattern as gender: a null code gives null, each listed code maps to one
	 * label by exact equals, and anything else, such as lowercase "a", gives "Unknown Ethnicity
	 * code".
	 */
	public String getRaceText() {
		String text = null;
		if (this.raceCode == null) {
			return text;
		}
		if (this.raceCode.equals("A")) {
			text = "Asian or Pacific Islander";
		} else if (this.raceCode.equals("B")) {
			text = "Black";
		} else if (this.raceCode.equals("C")) {
			text = "Caucasian";			
		} else if (this.raceCode.equals("D")) {
			text = "Subcontinent Asian American";				
		} else if (this.raceCode.equals("E")) {
			text = "Other Race or Ethnicity";		
		} else if (this.raceCode.equals("F")) {
			text = "Asian Pacific American";	
		} else if (this.raceCode.equals("G")) {
			text = "Native American";	
		} else if (this.raceCode.equals("H")) {
			text = "Hispanic";	
		} else if (this.raceCode.equals("I")) {
			text = "American Indian or Alaskan Native";	
		} else if (this.raceCode.equals("J")) {
			text = "Native Hawaiian";	
		} else if (this.raceCode.equals("N")) {
			text = "Black (Non-Hispanic)";	
		} else if (this.raceCode.equals("O")) {
			text = "White (Non-Hispanic)";	
		} else if (this.raceCode.equals("P")) {
			text = "Pacific Islander";	
		} else if (this.raceCode.equals("Z")) {
			text = "Mutually Defined";
		} else if (this.raceCode.equals("7")) {
			text = "Not Provided";				
		} else {
			text = "Unknown Ethnicity code";
		}
		return text;
	}

	public ArrayList<ReferenceNumber> getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(ArrayList<ReferenceNumber> referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	
	/**
	 * Returns the first non-null element. With an empty list, a null list or only null elements it
	 * returns null, because the loop variable ends as the last element read.
	 */
	public ReferenceNumber getFirstReferenceNumber() {
		ReferenceNumber referenceNumber = null;
		if (getReferenceNumber() != null) {
			ListIterator referenceIterator = getReferenceNumber().listIterator();
			while (referenceIterator.hasNext()) {
				referenceNumber = (ReferenceNumber)referenceIterator.next();
				if (referenceNumber != null) {
					break;
				}
			}
		}
		return referenceNumber;
	}
	
	/**
	 * Returns the first element whose qualifier equals the argument exactly, or null when none
	 * match or the list is null. Each element and its qualifier must be non-null, since both are
	 * dereferenced before the comparison.
	 */
	public ReferenceNumber getReferenceNumber(String referenceIdentificationQualifier) {
		if (getReferenceNumber() != null) {
			ListIterator referenceIterator = getReferenceNumber().listIterator();
			while (referenceIterator.hasNext()) {
				ReferenceNumber referenceNumber = (ReferenceNumber)referenceIterator.next();
				if (referenceNumber.getReferenceIdentificationQualifier().equals(referenceIdentificationQualifier)) {
	    			return referenceNumber;
	    		}
			}
		}
		return null;
	}


}
