/*
 * Holds one field-of-study entry as plain strings, including the GPA and years of study, with
 * setters to fill it and getters to read it back. Only toString uses the data itself, and it reads
 * just the literal description; Degree.toString prints this once per entry, one line each.
 */
package edu.gardevia.sis.edi.model;

public class FieldOfStudy {
	private String academicFieldOfStudyTypeCode;
	private String fieldOfStudyCodeSet;
	private String fieldOfStudy;
	private String fieldOfStudyliteral;
	private String fieldOfStudyHonorsLiteral;
	private String yearsOfStudy;
	
	private String gpa;

	public String toString()
	{
		// The text is always "Field of study: " followed by fieldOfStudyliteral, so an unset
		// literal prints as the word null.
		String myFos = "Field of study: ";
		myFos += fieldOfStudyliteral;
		return myFos;
	}
	
	public String getFieldOfStudyCodeSet() {
		return fieldOfStudyCodeSet;
	}

	public void setFieldOfStudyCodeSet(String codeSet) {
		this.fieldOfStudyCodeSet = codeSet;
	}

	public String getFieldOfStudy() {
		return fieldOfStudy;
	}
	public void setFieldOfStudy(String fieldOfStudy) {
		this.fieldOfStudy = fieldOfStudy;
	}
	public String getGpa() {
		return gpa;
	}
	public void setGpa(String gpa) {
		this.gpa = gpa;
	}

	public String getFieldOfStudyHonorsLiteral() {
		return fieldOfStudyHonorsLiteral;
	}

	public void setFieldOfStudyHonorsLiteral(
			String fieldOfStudyHonorsLiteral) {
		this.fieldOfStudyHonorsLiteral = fieldOfStudyHonorsLiteral;
	}

	public String getFieldOfStudyLiteral() {
		return fieldOfStudyliteral;
	}

	public void setFieldOfStudyLiteral(String fieldOfStudyliteral) {
		this.fieldOfStudyliteral = fieldOfStudyliteral;
	}

	public String getAcademicFieldOfStudyTypeCode() {
		return academicFieldOfStudyTypeCode;
	}

	public void setAcademicFieldOfStudyTypeCode(
			String academicFieldOfStudyTypeCode) {
		this.academicFieldOfStudyTypeCode = academicFieldOfStudyTypeCode;
	}

	/**
	 * @return the yearsOfStudy
	 */
	public String getYearsOfStudy() {
		return yearsOfStudy;
	}

	/**
	 * @param yearsOfStudy the yearsOfStudy to set
	 */
	public void setYearsOfStudy(String yearsOfStudy) {
		this.yearsOfStudy = yearsOfStudy;
	}

}
