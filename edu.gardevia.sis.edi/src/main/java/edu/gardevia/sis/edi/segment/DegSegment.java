/*
 * Holds the five elements of one DEG segment as strings, assigned by position from a raw segment
 * string and then read or replaced through getters and setters. The date and its format code are
 * kept in separate fields, exactly as sent, with no date parsing.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI DEG segment.
* 
* EDI DEG segment
*/
public class DegSegment extends Segment {

	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String academicDegreeCode;
	private String dateDegreeAwardedFormat;
	private String dateDegreeAwarded;
	private String degreeTitle;
	private String degreeHonorLevel;
	
	//////////////////////////////////////
	//
	// Constructor
	//
	//////////////////////////////////////
	public DegSegment(String seg, String delimeter) {
		// The delimiter is used as a regular expression, so a separator such as * must be passed
		// escaped. Split drops trailing empty elements, which leaves their fields null.
		String[] segs = seg.split(delimeter);

		// Piece 0 is the segment identifier and matches no case, and pieces past index 5 are
		// ignored. So DEG*A*F*X sets three fields and leaves degreeTitle and degreeHonorLevel
		// null.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: academicDegreeCode         = segs[i]; break;
				case 2: dateDegreeAwardedFormat    = segs[i]; break;
				case 3: dateDegreeAwarded          = segs[i]; break;
				case 4: degreeTitle                = segs[i]; break;
				case 5: degreeHonorLevel           = segs[i]; break;
			}
		}
	}

	//////////////////////////////////////
	//
	// Getter And Setters
	//
	//////////////////////////////////////
	/**
	 * getAcademicDegreeCode
	 */
	public String getAcademicDegreeCode() {
		return academicDegreeCode;
	}
	/**
	 * setAcademicDegreeCode
	 */
	public void setAcademicDegreeCode(String academicDegreeCode) {
		this.academicDegreeCode = academicDegreeCode;
	}
	/**
	 * getDateDegreeAwarded
	 */
	public String getDateDegreeAwarded() {
		// Returns the date text unconverted. Read it together with getDateDegreeAwardedFormat,
		// which holds the element before it.
		return dateDegreeAwarded;
	}
	/**
	 * setDateDegreeAwarded
	 */
	public void setDateDegreeAwarded(String dateDegreeAwarded) {
		this.dateDegreeAwarded = dateDegreeAwarded;
	}
	/**
	 * getDateDegreeAwardedFormat
	 */
	public String getDateDegreeAwardedFormat() {
		return dateDegreeAwardedFormat;
	}
	/**
	 * setDateDegreeAwardedFormat
	 */
	public void setDateDegreeAwardedFormat(String dateDegreeAwardedFormat) {
		this.dateDegreeAwardedFormat = dateDegreeAwardedFormat;
	}
	/**
	 * getDegreeHonorLevel
	 */
	public String getDegreeHonorLevel() {
		return degreeHonorLevel;
	}
	/**
	 * setDegreeHonorLevel
	 */
	public void setDegreeHonorLevel(String degreeHonorLevel) {
		this.degreeHonorLevel = degreeHonorLevel;
	}
	/**
	 * getDegreeTitle
	 */
	public String getDegreeTitle() {
		return degreeTitle;
	}
	/**
	 * setDegreeTitle
	 */
	public void setDegreeTitle(String degreeTitle) {
		this.degreeTitle = degreeTitle;
	}
}
