/*
 * Models the interchange header. The parsing constructor fills sixteen elements by position, the
 * no-argument constructor leaves every field null for setters to fill, and toEdiSegment builds the
 * header text from the fields. The two separator fields are never filled by parsing; they change
 * only through their setters, and toEdiSegment takes its element separator as a parameter instead
 * of reading them. Each written field should be set before toEdiSegment is called, because null
 * fields are printed as "null" and a null recipient ID stops it with an exception.
 */
package edu.gardevia.sis.edi.segment;

/*
 * Interchange Control Header (ISA) Segment
 */

public class IsaSegment extends Segment
{
	/**
	 * Kept only for callers, through getElementSeparator and setElementSeparator; no method here
	 * reads it.
	 */
	private String elementSeparator;
	private String segmentSeparator;
	private String authorizationInformationQualifier;
	private String authorizationInformation;
	private String securityInformationQualifier;
	private String securityInformation;
	private String senderInterchangeIdQualifier;
	private String senderInterchangeId;
	private String recipientInterchangeIdQualifier;
	private String recipientInterchangeId;
	private String date;
	private String time;
	private String interchangeControlStandardsIdentifier;
	private String versionNumber;
	private String interchangeControlNumber;
	private String acknowledgmentRequested;
	private String testIndicator;
	/**
	 * Element 16 is the last one the constructor reads and the last one toEdiSegment writes, with
	 * no separator after it.
	 */
	private String subElementSeparator;
	
	public IsaSegment()
	{
	}
	public IsaSegment(String seg, String delimeter)
	{
		// The delimiter is used as a regular expression. Index 0 is the segment ID and is skipped,
		// and elements past 16 are ignored. A trailing empty element is dropped by split, so its
		// field stays null.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: authorizationInformationQualifier = segs[i]; break;
				case 2: authorizationInformation = segs[i]; break;
				case 3: securityInformationQualifier = segs[i]; break;
				case 4: securityInformation = segs[i]; break;
				case 5: senderInterchangeIdQualifier = segs[i]; break;
				case 6: senderInterchangeId = segs[i]; break;
				case 7: recipientInterchangeIdQualifier = segs[i]; break;
				case 8: recipientInterchangeId = segs[i]; break;
				case 9: date = segs[i]; break;
				case 10: time = segs[i]; break;
				case 11: interchangeControlStandardsIdentifier = segs[i]; break;
				case 12: versionNumber = segs[i]; break;
				case 13: interchangeControlNumber = segs[i]; break;
				case 14: acknowledgmentRequested = segs[i]; break;
				case 15: testIndicator = segs[i]; break;
				case 16: subElementSeparator = segs[i]; break;
				default: break;
			}
		}
	}
	
	public String getAcknowledgmentRequested()
	{
		return acknowledgmentRequested;
	}
	
	
	public void setAcknowledgmentRequested(String acknowledgmentRequested)
	{
		this.acknowledgmentRequested = acknowledgmentRequested;
	}
	
	
	public String getAuthorizationInformation()
	{
		return authorizationInformation;
	}
	
	
	public void setAuthorizationInformation(String authorizationInformation)
	{
		this.authorizationInformation = authorizationInformation;
	}
	
	
	public String getAuthorizationInformationQualifier()
	{
		return authorizationInformationQualifier;
	}
	
	
	public void setAuthorizationInformationQualifier(String authorizationInformationQualifier)
	{
		this.authorizationInformationQualifier = authorizationInformationQualifier;
	}
	
	
	public String getSubElementSeparator()
	{
		return subElementSeparator;
	}
	
	
	public void setSubElementSeparator(String componentElementSeparator)
	{
		this.subElementSeparator = componentElementSeparator;
	}
	
	
	public String getDate()
	{
		return date;
	}
	
	
	public void setDate(String date)
	{
		this.date = date;
	}
	
	
	public String getInterchangeControlNumber()
	{
		return interchangeControlNumber;
	}
	
	
	public void setInterchangeControlNumber(String interchangeControlNumber)
	{
		this.interchangeControlNumber = interchangeControlNumber;
	}
	
	
	public String getInterchangeControlStandardsIdentifier()
	{
		return interchangeControlStandardsIdentifier;
	}
	
	
	public void setInterchangeControlStandardsIdentifier(String interchangeControlStandardsIdentifier)
	{
		this.interchangeControlStandardsIdentifier = interchangeControlStandardsIdentifier;
	}
	
	public String getRecipientInterchangeId()
	{
		return recipientInterchangeId;
	}
	
	
	public void setRecipientInterchangeId(String recipientInterchangeId)
	{
		this.recipientInterchangeId = recipientInterchangeId;
	}
	
	
	public String getRecipientInterchangeIdQualifier()
	{
		return recipientInterchangeIdQualifier;
	}
	
	
	public void setRecipientInterchangeIdQualifier(String recipientInterchangeIdQualifier)
	{
		this.recipientInterchangeIdQualifier = recipientInterchangeIdQualifier;
	}
	
	
	public String getSecurityInformation()
	{
		return securityInformation;
	}
	
	
	public void setSecurityInformation(String securityInformation)
	{
		this.securityInformation = securityInformation;
	}
	
	
	public String getSecurityInformationQualifier()
	{
		return securityInformationQualifier;
	}
	
	
	public void setSecurityInformationQualifier(String securityInformationQualifier)
	{
		this.securityInformationQualifier = securityInformationQualifier;
	}
	
	
	public String getSenderInterchangeId()
	{
		return senderInterchangeId;
	}
	
	
	public void setSenderInterchangeId(String senderInterchangeId)
	{
		this.senderInterchangeId = senderInterchangeId;
	}
	
	
	public String getSenderInterchangeIdQualifier()
	{
		return senderInterchangeIdQualifier;
	}
	
	
	public void setSenderInterchangeIdQualifier(String senderInterchangeIdQualifier)
	{
		this.senderInterchangeIdQualifier = senderInterchangeIdQualifier;
	}

	
	public String getTestIndicator()
	{
		return testIndicator;
	}
	
	
	public void setTestIndicator(String testIndicator)
	{
		this.testIndicator = testIndicator;
	}
	
	
	public String getTime()
	{
		return time;
	}
	
	
	public void setTime(String time)
	{
		this.time = time;
	}
	
	
	public String getVersionNumber()
	{
		return versionNumber;
	}
	
	
	public void setVersionNumber(String versionNumber)
	{
		this.versionNumber = versionNumber;
	}

	
	public String getElementSeparator()
	{
		return elementSeparator;
	}

	
	public void setElementSeparator(String elementSeparator)
	{
		this.elementSeparator = elementSeparator;
	}

	
	public String getSegmentSeparator()
	{
		return segmentSeparator;
	}

	
	public void setSegmentSeparator(String segmentSeparator)
	{
		this.segmentSeparator = segmentSeparator;
	}

	
	/**
	 * Writes seventeen positions, from the ISA tag through the sub-element separator, joined by
	 * the given separator and with no segment terminator. The two information elements are written
	 * as ten blanks each, whatever the authorization and security information fields hold.
	 */
	public String toEdiSegment(String ediElementSeparator)
	{
		StringBuffer text = new StringBuffer();
		text.append("ISA" + ediElementSeparator);
		// This string is longer than fifteen characters, so each fixed width below can be cut from
		// it.
		String whiteSpace = "                                                    ";
		text.append(authorizationInformationQualifier + ediElementSeparator);
		text.append(whiteSpace.substring(0,10) +  ediElementSeparator);
		text.append(securityInformationQualifier + ediElementSeparator);
		text.append(whiteSpace.substring(0,10) +  ediElementSeparator);
		text.append(senderInterchangeIdQualifier + ediElementSeparator);
		// Unlike the recipient ID, the sender ID is written as stored, without padding to a fixed
		// width.
		text.append(senderInterchangeId + ediElementSeparator);
		text.append(recipientInterchangeIdQualifier + ediElementSeparator);
		// recipient id is padded with spaces to a fixed width of 15
		text.append(recipientInterchangeId + whiteSpace.substring(0,15- recipientInterchangeId.length()) + ediElementSeparator);
		text.append(date + ediElementSeparator);
		text.append(time + ediElementSeparator);
		text.append(interchangeControlStandardsIdentifier + ediElementSeparator);
		text.append(versionNumber + ediElementSeparator);
		text.append(interchangeControlNumber + ediElementSeparator);
		text.append(acknowledgmentRequested + ediElementSeparator);
		text.append(testIndicator + ediElementSeparator);
		text.append(subElementSeparator);
		return text.toString();
	}
}
