/*
 * Holds the seven elements of one FOS segment as strings, filled by position from a raw segment
 * string and then read or replaced through getters and setters. No value is parsed, so the gpa and
 * years of study stay text exactly as sent; 3.50, for instance, keeps its trailing zero.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI FOS segment.
* 
* EDI FOS segment
*/
public class FosSegment extends Segment {

	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String academicFieldOfStudyTypeCode;
	private String fieldOfStudyCodeSet;
	private String fieldOfStudy;
	private String fieldOfStudyLiteral;
	private String fieldOfStudyHonorsLiteral;
	private String yearsOfStudy;
	private String gpa;
	
	//////////////////////////////////////
	//
	// Constructor
	//
	//////////////////////////////////////
	public FosSegment(String seg, String delimeter) {
		// The delimiter is a regular expression, so a separator with special meaning such as *
		// must be passed escaped. A null seg throws NullPointerException here.
		String[] segs = seg.split(delimeter);

		// Having no case 0 skips the identifier, and having no case above 7 ignores surplus
		// elements. FOS*M**F yields an empty fieldOfStudyCodeSet and a fieldOfStudy of F, while
		// the four later fields stay null.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: academicFieldOfStudyTypeCode = segs[i]; break;
				case 2: fieldOfStudyCodeSet          = segs[i]; break;
				case 3: fieldOfStudy                 = segs[i]; break;
				case 4: fieldOfStudyLiteral          = segs[i]; break;
				case 5: fieldOfStudyHonorsLiteral    = segs[i]; break;
				case 6: yearsOfStudy                 = segs[i]; break;
				case 7: gpa                          = segs[i]; break;
			}
		}
	}
	
	//////////////////////////////////////
	//
	// Getter And Setters
	//
	//////////////////////////////////////
	/**
	 * getAcademicFieldOfStudyTypeCode
	 */
	public String getAcademicFieldOfStudyTypeCode() {
		return academicFieldOfStudyTypeCode;
	}
	/**
	 * setAcademicFieldOfStudyTypeCode
	 */
	public void setAcademicFieldOfStudyTypeCode(String academicFieldOfStudyTypeCode) {
		this.academicFieldOfStudyTypeCode = academicFieldOfStudyTypeCode;
	}
	/**
	 * getFieldOfStudy
	 */
	public String getFieldOfStudy() {
		return fieldOfStudy;
	}
	/**
	 * setFieldOfStudy
	 */
	public void setFieldOfStudy(String fieldOfStudy) {
		this.fieldOfStudy = fieldOfStudy;
	}
	/**
	 * getFieldOfStudyCodeSet
	 */
	public String getFieldOfStudyCodeSet() {
		return fieldOfStudyCodeSet;
	}
	/**
	 * setFieldOfStudyCodeSet
	 */
	public void setFieldOfStudyCodeSet(String fieldOfStudyCodeSet) {
		this.fieldOfStudyCodeSet = fieldOfStudyCodeSet;
	}
	/**
	 * getFieldOfStudyHonorsLiteral
	 */
	public String getFieldOfStudyHonorsLiteral() {
		return fieldOfStudyHonorsLiteral;
	}
	/**
	 * setFieldOfStudyHonorsLiteral
	 */
	public void setFieldOfStudyHonorsLiteral(String fieldOfStudyHonorsLiteral) {
		this.fieldOfStudyHonorsLiteral = fieldOfStudyHonorsLiteral;
	}
	/**
	 * getFieldOfStudyLiteral
	 */
	public String getFieldOfStudyLiteral() {
		return fieldOfStudyLiteral;
	}
	/**
	 * setFieldOfStudyLiteral
	 */
	public void setFieldOfStudyLiteral(String fieldOfStudyLiteral) {
		this.fieldOfStudyLiteral = fieldOfStudyLiteral;
	}
	/**
	 * getGpa
	 */
	public String getGpa() {
		// Null unless the split produced 8 pieces. An empty gpa at the end of the segment is
		// dropped by split, so it also leaves null.
		return gpa;
	}
	/**
	 * setGpa
	 */
	public void setGpa(String gpa) {
		this.gpa = gpa;
	}
	/**
	 * getYearsOfStudy
	 */
	public String getYearsOfStudy() {
		return yearsOfStudy;
	}
	/**
	 * setYearsOfStudy
	 */
	public void setYearsOfStudy(String yearsOfStudy) {
		this.yearsOfStudy = yearsOfStudy;
	}
}
