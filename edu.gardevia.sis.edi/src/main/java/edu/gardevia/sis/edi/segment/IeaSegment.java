/*
 * Reads and writes an IEA segment of two elements, the functional group count and the interchange
 * control number, both kept as text. Values come in by position through the parsing constructor or
 * through setters. toEdiSegment writes them back in the order the constructor reads them.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI IEA segment.
* 
* EDI IEA segment
*/
public class IeaSegment extends Segment {

    //////////////////////////////////////
    //
    // Member Variables
    //
    //////////////////////////////////////
	private String numFunctionalGroups;
	private String interchangeControlNumber;
	    
	/**
	 * IeaSegment
	 */
	public IeaSegment() {
	}
	
	/**
	 * IeaSegment
	 */
	public IeaSegment(String seg, String delimeter) {
		// The delimiter is treated as a regular expression, and trailing empty pieces are dropped.
		// Pieces beyond index 2 are ignored.
		String[] segs = seg.split(delimeter);

		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: numFunctionalGroups       = segs[i]; break;
				case 2: interchangeControlNumber  = segs[i]; break;
			}
		}
	}
    //////////////////////////////////////
    //
    // Getters and Setters
    //
    //////////////////////////////////////
	/**
	 * getInterchangeControlNumber
	 */
	public String getInterchangeControlNumber() {
		return interchangeControlNumber;
	}
	/**
	 * setInterchangeControlNumber
	 */
	public void setInterchangeControlNumber(String interchangeControlNumber) {
		this.interchangeControlNumber = interchangeControlNumber;
	}
	/**
	 * getNumFunctionalGroups
	 */
	public String getNumFunctionalGroups() {
		return numFunctionalGroups;
	}
	/**
	 * setNumFunctionalGroups
	 */
	public void setNumFunctionalGroups(String numFunctionalGroups) {
		this.numFunctionalGroups = numFunctionalGroups;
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
		// IEA*1*9 parsed with \* and written with * comes back unchanged, and a null field is
		// written as the text null.
		StringBuffer text =  new StringBuffer();
	    text.append("IEA"+elementSeparator); // Segment Identifier
	    text.append(numFunctionalGroups +elementSeparator);
	    text.append(interchangeControlNumber);
	    return text.toString();
	}
}
