/*
 * Holds one reference number as three mutable strings. Each stays null until set and is returned
 * exactly as last set, with no validation.
 */
package edu.gardevia.sis.edi.model;

/**
 * One REF reference number: its qualifier, the identification and a description.
 */
public class ReferenceNumber {

	/**
	 * The qualifier says what kind of identifier referenceIdentification holds, so the two are
	 * read together.
	 */
	private String referenceIdentificationQualifier;
	private String referenceIdentification;
	private String description;

	public String getReferenceIdentificationQualifier() {
		return referenceIdentificationQualifier;
	}
	public void setReferenceIdentificationQualifier(String referenceIdentificationQualifier) {
		this.referenceIdentificationQualifier = referenceIdentificationQualifier;
	}
	public String getReferenceIdentification() {
		return referenceIdentification;
	}
	public void setReferenceIdentification(String referenceIdentification) {
		this.referenceIdentification = referenceIdentification;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
