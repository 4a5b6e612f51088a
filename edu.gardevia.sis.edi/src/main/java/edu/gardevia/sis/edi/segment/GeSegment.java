/*
 * Reads and writes a GE segment of two elements, the transaction set count and the group control
 * number. Values come in either by position through the parsing constructor or through the setters
 * after the no-argument constructor. toEdiSegment writes them back in the same order.
 */
package edu.gardevia.sis.edi.segment;

/**
* 
* 
* EDI GE segment.
* 
* EDI GE segment
*/
public class GeSegment extends Segment {

	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String numTransactionSets;
	private String groupControlNumber;

	//////////////////////////////////////
	//
	// Constructor
	//
	//////////////////////////////////////
	public GeSegment() {
	}
	
	/**
	*GeSegment
	*/
	public GeSegment(String seg, String delimeter) {
		// The delimiter is a regular expression, and trailing empty pieces are dropped, so GE*5*
		// leaves groupControlNumber null.
		String[] segs = seg.split(delimeter);

		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: numTransactionSets   = segs[i]; break;
				case 2: groupControlNumber   = segs[i]; break;
			}
		}
	}

	//////////////////////////////////////
	//
	// Getter And Setters
	//
	//////////////////////////////////////
	/**
	 * getGroupControlNumber
	 */
	public String getGroupControlNumber() {
		return groupControlNumber;
	}
	/**
	 * setGroupControlNumber
	 */
	public void setGroupControlNumber(String groupControlNumber) {
		this.groupControlNumber = groupControlNumber;
	}
	/**
	 * getNumTransactionSets
	 */
	public String getNumTransactionSets() {
		return numTransactionSets;
	}
	/**
	 * setNumTransactionSets
	 */
	public void setNumTransactionSets(String numTransactionSets) {
		this.numTransactionSets = numTransactionSets;
	}
	//////////////////////////////////////
	//
	// Public Methods
	//
	//////////////////////////////////////
	public String toEdiSegment(String elementSeparator) {
		// Gives GE, the count and the control number joined by the separator, with nothing after
		// the last. Both fields should be set first, since a null one is written as the text null.
		StringBuffer text = new StringBuffer();
	    text.append("GE"+elementSeparator); // Segment Identifier
	    text.append(numTransactionSets +elementSeparator);
	    text.append(groupControlNumber);
	    return text.toString();
	}
	
}
