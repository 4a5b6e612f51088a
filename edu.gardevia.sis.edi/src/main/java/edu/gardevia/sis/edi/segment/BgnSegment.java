package edu.gardevia.sis.edi.segment;

/**
* 
* 
* EDI BGN segment.
* 
* EDI BGN segment
*/
public class BgnSegment extends Segment {
	
    //////////////////////////////////////
    //
    // Member Variables
    //
    //////////////////////////////////////
	private String transactionSetPurposeCode;
	/**
	 * Fields hold raw element text that is never parsed or checked. Any element missing from the
	 * parsed segment leaves its field null.
	 */
	private String referenceIdentification;
	private String date;
	private String time;
	private String timeCode;
	private String referenceIdentification2;
	private String transactionTypeCode;
	private String actionCode;
	private String securityLevelCode;
	    
	public BgnSegment() {
	}
    
	/**
	*BgnSegment
	*/
	public BgnSegment(String seg, String delimeter) {
		// The delimeter goes to String.split, so it is read as a regular expression: a separator
		// such as * or | must be passed escaped, as in the regex \*.
		String[] segs = seg.split(delimeter);

		// Index 0 holds the BGN tag and is skipped, and indexes above 9 are ignored. split drops
		// trailing empty elements, so those fields stay null as well.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: transactionSetPurposeCode      = segs[i]; break;
				case 2: referenceIdentification        = segs[i]; break;
				case 3: date                           = segs[i]; break;
				case 4: time                           = segs[i]; break;
				case 5: timeCode                       = segs[i]; break;
				case 6: referenceIdentification2       = segs[i]; break;
				case 7: transactionTypeCode            = segs[i]; break;
				case 8: actionCode                     = segs[i]; break;
				case 9: securityLevelCode	           = segs[i]; break;
			}
		}
	}
    //////////////////////////////////////
    //
    // Getters and Setters
    //
    //////////////////////////////////////
	
    /**
     * getActionCode
     */
	public String getActionCode() {
		return actionCode;
	}
	/**
	 * setActionCode
	 */
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	/**
	 * getDate
	 */
	public String getDate() {
		return date;
	}
	/**
	 * setDate
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * getReferenceIdentification
	 */
	public String getReferenceIdentification() {
		return referenceIdentification;
	}
	/**
	 * setReferenceIdentification
	 */
	public void setReferenceIdentification(String referenceIdentification) {
		this.referenceIdentification = referenceIdentification;
	}
	/**
	 * getReferenceIdentification2
	 */
	public String getReferenceIdentification2() {
		return referenceIdentification2;
	}
	/**
	 * setReferenceIdentification2
	 */
	public void setReferenceIdentification2(String referenceIdentification2) {
		this.referenceIdentification2 = referenceIdentification2;
	}
	/**
	 * getSecurityLevelCode
	 */
	public String getSecurityLevelCode() {
		return securityLevelCode;
	}
	/**
	 * setSecurityLevelCode
	 */
	public void setSecurityLevelCode(String securityLevelCode) {
		this.securityLevelCode = securityLevelCode;
	}
	/**
	 * getTime
	 */
	public String getTime() {
		return time;
	}
	/**
	 * setTime
	 */
	public void setTime(String time) {
		this.time = time;
	}
	/**
	 * getTimeCode
	 */
	public String getTimeCode() {
		return timeCode;
	}
	/**
	 * setTimeCode
	 */
	public void setTimeCode(String timeCode) {
		this.timeCode = timeCode;
	}
	/**
	 * getTransactionSetPurposeCode
	 */
	public String getTransactionSetPurposeCode() {
		return transactionSetPurposeCode;
	}
	/**
	 * setTransactionSetPurposeCode
	 */
	public void setTransactionSetPurposeCode(String transactionSetPurposeCode) {
		this.transactionSetPurposeCode = transactionSetPurposeCode;
	}
	/**
	 * getTransactionTypeCode
	 */
	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}
	/**
	 * setTransactionTypeCode
	 */
	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}
    //////////////////////////////////////
    //
    // Public Methods
    //
    //////////////////////////////////////
	/**
	 * toEdiSegment
	 * Get edi segment
	 */
	public String toEdiSegment(String elementSeparator) {
		// Writes elements 1 to 5 in the order the constructor reads them. So BGN*00*R1*D*T*Z,
		// parsed with \* and written with *, comes back unchanged. The last four fields are not
		// written, nothing follows the time code, and a null field appears as the text null, but
		// for the optional time code, which is then written empty.
		StringBuffer text = new StringBuffer();
	    text.append("BGN"+elementSeparator); // Segment Identifier
	    text.append(transactionSetPurposeCode +elementSeparator); // Transaction Set Purpose Code
	    text.append(referenceIdentification +elementSeparator); // Reference Identification
	    text.append(date +elementSeparator); // Date
	    text.append(time +elementSeparator); // Time
	    text.append(timeCode == null ? "" : timeCode); // Time Code
	    return text.toString();
	} //toEdiSegment
	
}
