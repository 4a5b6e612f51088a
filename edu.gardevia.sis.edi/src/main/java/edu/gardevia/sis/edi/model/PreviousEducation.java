/*
 * Holds one prior-education record as raw strings set field by field, with no parsing or
 * validation of codes or dates. Besides plain accessors, it maps the institution code qualifier to
 * a display label and builds a two-line text summary of name, code and dates attended.
 */
package edu.gardevia.sis.edi.model;

public class PreviousEducation {

	private String institutionCodeQualifier;
	private String institutionCode;
	/**
	 * This format string sits beside datesAttended, but nothing in this class reads it to
	 * interpret that value.
	 */
	private String datesAttendedFormat;
	private String datesAttended;
	private String academicDegreeCode;
	private String dateDegreeConferred;
	private String institutionName;
	public String getAcademicDegreeCode() {
		return academicDegreeCode;
	}
	public void setAcademicDegreeCode(String academicDegreeCode) {
		this.academicDegreeCode = academicDegreeCode;
	}
	public String getDateDegreeConferred() {
		return dateDegreeConferred;
	}
	public void setDateDegreeConferred(String dateDegreeConferred) {
		this.dateDegreeConferred = dateDegreeConferred;
	}
	public String getDatesAttended() {
		return datesAttended;
	}
	public void setDatesAttended(String datesAttended) {
		this.datesAttended = datesAttended;
	}
	public String getDatesAttendedFormat() {
		return datesAttendedFormat;
	}
	public void setDatesAttendedFormat(String datesAttendedFormat) {
		this.datesAttendedFormat = datesAttendedFormat;
	}
	public String getInstitutionCode() {
		return institutionCode;
	}
	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}
	public String getInstitutionCodeQualifier() {
		return institutionCodeQualifier;
	}
	/**
	 * Compares the stored qualifier against a fixed set of codes using exact, case-sensitive
	 * equals, and falls back to "Unknown Code Type". For example, "72" yields "ATP", while "72 "
	 * with a trailing space yields the fallback. The qualifier must be set first, because a null
	 * qualifier makes the first equals call throw NullPointerException. Codes 74 and 78 return the
	 * same label.
	 */
	public String getInstitutionCodeQualifierText() {
		String text = null;
		if (institutionCodeQualifier.equals("71")) {
			text = "IPEDS";
		} else if (institutionCodeQualifier.equals("72")) {
			text = "ATP";
		} else if (institutionCodeQualifier.equals("73")) {
			text = "FICE";
		} else if (institutionCodeQualifier.equals("74")) {
			text = "ACT";
		} else if (institutionCodeQualifier.equals("77")) {
			text = "NCES";
		} else if (institutionCodeQualifier.equals("78")) {
			text = "ACT";
		} else if (institutionCodeQualifier.equals("CB")) {
			text = "Canadian SIS Institution Codes";	
		} else if (institutionCodeQualifier.equals("CS")) {
			text = "Canadian SIS University Codes";	
		} else {
			text = "Unknown Code Type";
		}
		return text;
	}
	public void setInstitutionCodeQualifier(String institutionCodeQualifier) {
		this.institutionCodeQualifier = institutionCodeQualifier;
	}
	public String getInstitutionName() {
		return institutionName;
	}
	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}
	@Override
	public String toString(){
		// Only name, code and dates attended appear, and an unset field prints as the text null
		// through string concatenation.
		String myTrans = "";
		myTrans += "Institution name/Code: "+ this.getInstitutionName()+" "+this.getInstitutionCode()+"\n";
		myTrans += "Dates attended -- Start:"+this.getDatesAttended()+"\n";


		return myTrans;
						
	}
	
	
	
}
