/*
 * Holds one contact entry as strings: a contact type and name, up to three pairs of communication
 * number type and number, and an inquiry reference, each stored and returned unchanged by its
 * setter and getter. Two methods translate the contact type and the first communication number
 * type into display text, returning the raw code when it is not in their lists. toString builds a
 * two-line summary from the raw values.
 */
package edu.gardevia.sis.edi.model;

public class Contact {

	private String contactType;
	private String contactName;
	/**
	 * Each numbered type goes with the number of the same suffix; only the first type has a Text
	 * method, so type2 and type3 reach callers only as raw codes.
	 */
	private String communicationNumberType;
	private String communicationNumber;
	private String communicationNumberType2;
	private String communicationNumber2;
	private String communicationNumberType3;
	private String communicationNumber3;
	private String contactInquiryReference;
	
	public String getCommunicationNumber() {
		return communicationNumber;
	}
	
	public void setCommunicationNumber(String communicationNumber) {
		this.communicationNumber = communicationNumber;
	}

	public String getCommunicationNumber2() {
		return communicationNumber2;
	}

	public void setCommunicationNumber2(String communicationNumber2) {
		this.communicationNumber2 = communicationNumber2;
	}
	
	public String getCommunicationNumber3() {
		return communicationNumber3;
	}

	public void setCommunicationNumber3(String communicationNumber3) {
		this.communicationNumber3 = communicationNumber3;
	}

	public String getCommunicationNumberType() {
		return communicationNumberType;
	}

	public String getCommunicationNumberTypeText() {
		String text = null;
		// Requires a non-null communicationNumberType: this first equals call is made on the field
		// itself, so null throws NullPointerException, whereas getContactTypeText checks for null
		// first.
		if (communicationNumberType.equals("AP")) {
			text = "Alternate Telephone";
		} else if (communicationNumberType.equals("AS")) {
			text = "Answering Service";
		} else if (communicationNumberType.equals("BN")) {
			text = "Beeper Number";
		} else if (communicationNumberType.equals("CP")) {
			text = "Cellular Phone";
		} else if (communicationNumberType.equals("EM")) {
			text = "Electronic Mail";
		} else if (communicationNumberType.equals("EX")) {
			text = "Telephone Extension";
		} else if (communicationNumberType.equals("FX")) {
			text = "Facsimile";
		} else if (communicationNumberType.equals("HF")) {
			text = "Home Facsimile Number";
		} else if (communicationNumberType.equals("HP")) {
			text = "Home Phone Number";
		} else if (communicationNumberType.equals("NP")) {
			text = "Night Telephone";
		} else if (communicationNumberType.equals("OF")) {
			text = "Other Residential Facsimile Number";
		} else if (communicationNumberType.equals("OT")) {
			text = "Other Residential Phone Number";
		} else if (communicationNumberType.equals("PA")) {
			text = "Appointment Phone";
		} else if (communicationNumberType.equals("PC")) {
			text = "Personal Cellular";
		} else if (communicationNumberType.equals("PP")) {
			text = "Personal Phone";
		} else if (communicationNumberType.equals("TE")) {
			text = "Telephone";
		} else if (communicationNumberType.equals("TL")) {
			text = "Telex";
		} else if (communicationNumberType.equals("TM")) {
			text = "Telemail";
		} else if (communicationNumberType.equals("TN")) {
			text = "Teletex Number";
		} else if (communicationNumberType.equals("VM")) {
			text = "Voice Mail";
		} else if (communicationNumberType.equals("WC")) {
			text = "Work Cellular";
		} else if (communicationNumberType.equals("WF")) {
			text = "Work Facsimile Number";
		} else if (communicationNumberType.equals("WP")) {
			text = "Work Phone Number";
		} else {
			// An unlisted code is returned unchanged rather than as generic text, so "ZZ" comes
			// back as "ZZ" and lowercase "te" as "te".
			text = communicationNumberType;
		}
		return text;
	}
	
	public void setCommunicationNumberType(String communicationNumberType) {
		this.communicationNumberType = communicationNumberType;
	}

	public String getCommunicationNumberType2() {
		return communicationNumberType2;
	}

	public void setCommunicationNumberType2(String communicationNumberType2) {
		this.communicationNumberType2 = communicationNumberType2;
	}

	public String getCommunicationNumberType3() {
		return communicationNumberType3;
	}

	public void setCommunicationNumberType3(String communicationNumberType3) {
		this.communicationNumberType3 = communicationNumberType3;
	}

	public String getContactInquiryReference() {
		return contactInquiryReference;
	}
	
	public void setContactInquiryReference(String contactInquiryReference) {
		this.contactInquiryReference = contactInquiryReference;
	}

	public String getContactName() {
		return contactName;
	}
	
	public void setContactName(String contactName) {
		this.contactName = contactName;
	}
	
	public String getContactTypeText() {
		String text = null;
		// A null type returns null here rather than throwing, so callers that display the result
		// must handle null.
		if (contactType == null) {
			return text;
		}
		// Codes are matched exactly and case-sensitively; "VM" here names a school office, while
		// the same letters in getCommunicationNumberTypeText mean voice mail, so the two tables
		// must be kept separate.
		if (contactType.equals("BP")) {
			text = "School Principal";
		} else if (contactType.equals("DN")) {
			text = "Dental School Admissions Officer";
		} else if (contactType.equals("E2")) {
			text = "Evening Programs Office";
		} else if (contactType.equals("FA")) {
			text = "Financial Aid Office";
		} else if (contactType.equals("GA")) {
			text = "Graduate Fine Arts Office";
		} else if (contactType.equals("GB")) {
			text = "Graduate Business Office";
		} else if (contactType.equals("GC")) {
			text = "Guidance Counselor";
		} else if (contactType.equals("GE")) {
			text = "Graduate Engineering Office";
		} else if (contactType.equals("GR")) {
			text = "Graduate Admissions Office";
		} else if (contactType.equals("LD")) {
			text = "Law School Admissions Office";
		} else if (contactType.equals("MD")) {
			text = "Medical Admissions Office";
		} else if (contactType.equals("PK")) {
			text = "Performance Evaluation Committee";
		} else if (contactType.equals("PS")) {
			text = "Personnel Department";
		} else if (contactType.equals("RG")) {
			text = "Registrar";
		} else if (contactType.equals("SB")) {
			text = "Student";
		} else if (contactType.equals("SK")) {
			text = "School Clerk";
		} else if (contactType.equals("SP")) {
			text = "Special Program Contact";
		} else if (contactType.equals("SW")) {
			text = "Social Services Worker";
		} else if (contactType.equals("TC")) {
			text = "College of Education Admissions Office";
		} else if (contactType.equals("TH")) {
			text = "School of Theology Admissions Office";
		} else if (contactType.equals("UG")) {
			text = "Undergraduate Admissions Office";
		} else if (contactType.equals("VM")) {
			text = "School of Veterinary Medicine Admissions Office";
		} else {
			// Unknown codes, including the empty string, are echoed back as the code itself.
			text = contactType;
		}
		return text;
	}
	
	public String getContactType() {
		return contactType;
	}
	
	public void setContactType(String contactType) {
		this.contactType = contactType;
	}
	
	public String toString(){
		// Uses the raw codes rather than the Text methods, and includes only the first number
		// pair; null fields print as "null" through string concatenation.
		String myString = "Contact type: " + getContactType() + "\n";
		// With contactType "RG", contactName null, type "TE" and number null, the result is
		// "Contact type: RG", a newline, then "Contact name: null (TE) null"; no trailing newline
		// is added.
		myString += "Contact name: " + getContactName() + " (" + getCommunicationNumberType() + ") " + getCommunicationNumber();
		return myString;
	}
}
