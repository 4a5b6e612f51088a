/*
 * Holds the three elements of one ERP segment as strings, filled by position from a raw segment
 * string and exposed through getters and setters.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI ERP segment.
* 
* EDI ERP segment
*/
public class ErpSegment extends Segment {

	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String transactionTypeCode;
	private String statusReasonCode;
	private String actionCode;
	
	/*
	 * ErpSegment
	 */
	public ErpSegment(String seg, String delimeter) {
		// Split treats the delimiter as a regular expression and drops trailing empty pieces. So
		// ERP*T** yields only transactionTypeCode, and the other two fields stay null.
		String[] segs = seg.split(delimeter);

		// Index 0 is the identifier, and anything after index 3 is ignored.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: transactionTypeCode = segs[i]; break;
				case 2: statusReasonCode    = segs[i]; break;
				case 3: actionCode          = segs[i]; break;
			}
		}
	}
	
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
	 * getStatusReasonCode
	 */
	public String getStatusReasonCode() {
		return statusReasonCode;
	}
	/**
	 * setStatusReasonCode
	 */
	public void setStatusReasonCode(String statusReasonCode) {
		this.statusReasonCode = statusReasonCode;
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
}
