/*
 * Reads and writes a GS segment of eight elements. Fields are filled either by position through
 * the parsing constructor or through setters after the no-argument constructor. toEdiSegment
 * writes them in the same order the constructor reads them, so a fully populated segment survives
 * a parse and write unchanged. The fields are declared alphabetically, not in element order; only
 * the switch and the writer carry that order.
 */
package edu.gardevia.sis.edi.segment;

/**
* 
* 
* EDI GS segment.
* 
* EDI GS segment
*/
public class GsSegment extends Segment {
	
	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String date;
	private String functionalIdentifierCode;
	private String groupControlNumber;
	private String recipientCode;
	private String responsibleAgencyCode;
	private String senderCode;
	private String time;
	private String version;
	
	/**
	 * GsSegment
	 */
	public GsSegment() {
	}
	/**
	 * GsSegment
	 */
	public GsSegment(String seg, String delimeter) {
		// The delimiter is a regular expression, so a separator with special meaning such as *
		// must be passed escaped. toEdiSegment, by contrast, takes the plain separator text.
		String[] segs = seg.split(delimeter);

		// Index 0 is the identifier, and indices 1 to 8 follow the element order. Anything after 8
		// is neither stored nor written back.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				case 1: functionalIdentifierCode = segs[i]; break;
				case 2: senderCode               = segs[i]; break;
				case 3: recipientCode            = segs[i]; break;
				case 4: date                     = segs[i]; break;
				case 5: time                     = segs[i]; break;
				case 6: groupControlNumber       = segs[i]; break;
				case 7: responsibleAgencyCode    = segs[i]; break;
				case 8: version                  = segs[i]; break;
			}
		}
	}

	//////////////////////////////////////
	//
	// Getters and Setters
	//
	//////////////////////////////////////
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
	 * getFunctionalIdentifierCode
	 */
	public String getFunctionalIdentifierCode() {
		return functionalIdentifierCode;
	}
	/**
	 * setFunctionalIdentifierCode
	 */
	public void setFunctionalIdentifierCode(String functionalIdentifierCode) {
		this.functionalIdentifierCode = functionalIdentifierCode;
	}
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
	 * getRecipientCode
	 */
	public String getRecipientCode() {
		return recipientCode;
	}
	/**
	 * setRecipientCode
	 */
	public void setRecipientCode(String recipientCode) {
		this.recipientCode = recipientCode;
	}
	/**
	 * getResponsibleAgencyCode
	 */
	public String getResponsibleAgencyCode() {
		return responsibleAgencyCode;
	}
	/**
	 * setResponsibleAgencyCode
	 */
	public void setResponsibleAgencyCode(String responsibleAgencyCode) {
		this.responsibleAgencyCode = responsibleAgencyCode;
	}
	/**
	 * getSenderCode
	 */
	public String getSenderCode() {
		return senderCode;
	}
	/**
	 * setSenderCode
	 */
	public void setSenderCode(String senderCode) {
		this.senderCode = senderCode;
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
	 * getVersion
	 */
	public String getVersion() {
		return version;
	}
	/**
	 * setVersion
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	//////////////////////////////////////
	//
	// Public Methods
	//
	//////////////////////////////////////
	public String toEdiSegment(String elementSeparator) {
		// GS*A*B*C*D*E*F*G*H parsed with \* and written with * comes back unchanged. A trailing
		// empty version dropped by split is written as the text null, as is any other field still
		// null, so all eight should be set before writing.
		StringBuffer text = new StringBuffer();
	    text.append("GS"+elementSeparator); // Segment Identifier
	    text.append(functionalIdentifierCode +elementSeparator);
	    text.append(senderCode +elementSeparator);
	    text.append(recipientCode +elementSeparator);
	    text.append(date +elementSeparator);
	    text.append(time +elementSeparator);
	    text.append(groupControlNumber +elementSeparator);
	    text.append(responsibleAgencyCode +elementSeparator);
	    text.append(version);
	    return text.toString();
	}
}
