/*
 * Holds the five elements of one IMM segment as strings, filled by position from a raw segment
 * string and then read or replaced through getters and setters. The date and its format code come
 * from adjacent elements and are stored separately without conversion.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI IMM segment.
* 
* EDI IMM segment
*/
public class ImmSegment extends Segment {
	
	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String immunizationTypeCode;
	private String immunizationDateFormat;
	private String immunizationDate;
	private String immunizationStatusCode;
	private String immunizationRecordSourceCode;
	
	/**
	 * There is no no-argument constructor, so each instance starts from a raw segment string. A
	 * null one throws NullPointerException at the split.
	 */
	public ImmSegment(String seg, String delimeter) {
		// Split takes the delimiter as a regular expression and drops trailing empty pieces. So
		// IMM*T*F** leaves the date, status and source fields null rather than empty.
		String[] segs = seg.split(delimeter);

		// Index 0, the identifier, matches no case, and indices past 5 are dropped.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: immunizationTypeCode         = segs[i]; break;
				case 2: immunizationDateFormat       = segs[i]; break;
				case 3: immunizationDate             = segs[i]; break;
				case 4: immunizationStatusCode       = segs[i]; break;
				case 5: immunizationRecordSourceCode = segs[i]; break;
			}
		}
	}
	
	//////////////////////////////////////
	//
	// Getter And Setters
	//
	//////////////////////////////////////
	/**
	 * getImmunizationDate
	 */
	public String getImmunizationDate() {
		// Returns the date text as received. The format code from the previous element is held
		// apart in immunizationDateFormat.
		return immunizationDate;
	}
	/**
	 * setImmunizationDate
	 */
	public void setImmunizationDate(String immunizationDate) {
		this.immunizationDate = immunizationDate;
	}
	/**
	 * getImmunizationDateFormat
	 */
	public String getImmunizationDateFormat() {
		return immunizationDateFormat;
	}
	/**
	 * setImmunizationDateFormat
	 */
	public void setImmunizationDateFormat(String immunizationDateFormat) {
		this.immunizationDateFormat = immunizationDateFormat;
	}
	/**
	 * getImmunizationRecordSourceCode
	 */
	public String getImmunizationRecordSourceCode() {
		return immunizationRecordSourceCode;
	}
	/**
	 * setImmunizationRecordSourceCode
	 */
	public void setImmunizationRecordSourceCode(String immunizationRecordSourceCode) {
		this.immunizationRecordSourceCode = immunizationRecordSourceCode;
	}
	/**
	 * getImmunizationStatusCode
	 */
	public String getImmunizationStatusCode() {
		return immunizationStatusCode;
	}
	/**
	 * setImmunizationStatusCode
	 */
	public void setImmunizationStatusCode(String immunizationStatusCode) {
		this.immunizationStatusCode = immunizationStatusCode;
	}
	/**
	 * getImmunizationTypeCode
	 */
	public String getImmunizationTypeCode() {
		return immunizationTypeCode;
	}
	/**
	 * setImmunizationTypeCode
	*/
	public void setImmunizationTypeCode(String immunizationTypeCode) {
		this.immunizationTypeCode = immunizationTypeCode;
	}
}
