/*
 * Holds one institution's names, codes, address and contact details, filled by setters. Address
 * and contact start as fresh empty objects, so they are non-null until a setter replaces them.
 * toString lists the name, the code and, while contact is non-null, the contact's own text;
 * getInstitutionCodeQualifierText turns the qualifier code into the name of its coding scheme.
 */
package edu.gardevia.sis.edi.model;

public class Institution {
	private String name;
	private String auxillaryName1;
	private String auxillaryName2;
	private String institutionCodeQualifier;
	private String institutionCode;
	private String identifierCode;
	private Address address = new Address();
	private Contact contact = new Contact();
	
	public String toString()
	{
		// A null name or institution code prints as the word null.
		String myString = new String( "Institution name: " + getName() + "\n");
		myString += "Institution code: " + getInstitutionCode();
		// Since contact starts non-null, this branch is skipped only after setContact(null).
		if ( getContact() != null )
		{
			myString += "\n" + getContact().toString();
		}
		return myString;
	}
	
	public Address getAddress() {
		return address;
	}
	public void setAddress(Address address) {
		this.address = address;
	}
	public String getAuxillaryName1() {
		return auxillaryName1;
	}
	public void setAuxillaryName1(String auxillaryName1) {
		this.auxillaryName1 = auxillaryName1;
	}
	public String getAuxillaryName2() {
		return auxillaryName2;
	}
	public void setAuxillaryName2(String auxillaryName2) {
		this.auxillaryName2 = auxillaryName2;
	}
	public Contact getContact() {
		return contact;
	}
	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public String getIdentifierCode() {
		return identifierCode;
	}

	public void setIdentifierCode(String identifierCode) {
		this.identifierCode = identifierCode;
	}

	public String getInstitutionCode() {
		return institutionCode;
	}

	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}
	
	public String getInstitutionCodeQualifierText()
	{
		String text = null;
		// The qualifier must be set before this call, since equals is called on it; matching is
		// exact and case sensitive, so "cb" falls through to "Unknown Code Type".
		if ( institutionCodeQualifier.equals("71") )
		{
			text = "IPEDS";
		}
		else if ( institutionCodeQualifier.equals("72") )
		{
			text = "ATP";
		}
		else if ( institutionCodeQualifier.equals("73") )
		{
			text = "FICE";
		}
		else if ( institutionCodeQualifier.equals("74") )
		{
			text = "ACT";
		}
		else if ( institutionCodeQualifier.equals("77") )
		{
			text = "NCES";
		}
		else if ( institutionCodeQualifier.equals("78") )
		{
			text = "ACT";
		}
		else if ( institutionCodeQualifier.equals("CB") )
		{
			text = "Canadian SIS Institution Codes";
		}
		else if ( institutionCodeQualifier.equals("CS") )
		{
			text = "Canadian SIS University Codes";
		}
		else
		{
			text = "Unknown Code Type";
		}
		return text;
	}
	
	public String getInstitutionCodeQualifier() {
		return institutionCodeQualifier;
	}
	public void setInstitutionCodeQualifier(String institutionCodeQualifier) {
		this.institutionCodeQualifier = institutionCodeQualifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
