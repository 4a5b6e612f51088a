/*
 * Parses the text of one IN1 segment into seven string fields and exposes them through plain
 * getters and setters. The constructor is the only parsing step, and nothing here writes the
 * segment back out. Each element is taken by its position after splitting, and a setter simply
 * overwrites whatever the constructor stored.
 */
package edu.gardevia.sis.edi.segment;

public class In1Segment extends Segment
{
	private String entityIdentifierCode;
	private String entityTypeQualifier;
	private String nameTypeCode;
	private String referenceIdentificationQualifier;
	private String referenceIdentification;
	private String	individualRelationshipCode;
	private String parentGuardianEducationLevel;
	/**
	 * @param seg The IN1 segment text
	 * @param delimeter The element delimiter
	 */
	public In1Segment(String seg, String delimeter)
	{
		// The delimiter is treated by split as a regular expression, so a character such as * must
		// be passed escaped. Trailing empty elements are dropped by split, which leaves their
		// fields null, while an empty element in the middle becomes "".
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			// Index 0 holds the segment ID and is skipped. For "IN1*A*B*C" split on "\\*",
			// entityTypeQualifier is A, nameTypeCode is B and entityIdentifierCode is C, and the
			// other four fields stay null.
			switch (i)
			{			
				case 1: entityTypeQualifier = segs[i]; break;
				case 2: nameTypeCode = segs[i]; break;
				case 3: entityIdentifierCode = segs[i]; break;
				case 4: referenceIdentificationQualifier = segs[i]; break;
				case 5: referenceIdentification = segs[i]; break;
				case 6: individualRelationshipCode = segs[i]; break;
				case 7: parentGuardianEducationLevel = segs[i];break;				
				default: break;
			}
		}
		
	}
	
	public String getEntityIdentifierCode() {
		return entityIdentifierCode;
	}
	public void setEntityIdentifierCode(String entityIdentifierCode) {
		this.entityIdentifierCode = entityIdentifierCode;
	}
	public String getEntityTypeQualifier() {
		return entityTypeQualifier;
	}
	public void setEntityTypeQualifier(String entityTypeQualifier) {
		this.entityTypeQualifier = entityTypeQualifier;
	}
	public String getIndividualRelationshipCode() {
		return individualRelationshipCode;
	}
	public void setIndividualRelationshipCode(String individualRelationshipCode) {
		this.individualRelationshipCode = individualRelationshipCode;
	}
	public String getNameTypeCode() {
		return nameTypeCode;
	}
	public void setNameTypeCode(String nameTypeCode) {
		this.nameTypeCode = nameTypeCode;
	}
	public String getParentGuardianEducationLevel() {
		return parentGuardianEducationLevel;
	}
	public void setParentGuardianEducationLevel(String parentGuardianEducationLevel) {
		this.parentGuardianEducationLevel = parentGuardianEducationLevel;
	}
	public String getReferenceIdentification() {
		return referenceIdentification;
	}
	public void setReferenceIdentification(String referenceIdentification) {
		this.referenceIdentification = referenceIdentification;
	}
	public String getReferenceIdentificationQualifier() {
		return referenceIdentificationQualifier;
	}
	public void setReferenceIdentificationQualifier(
			String referenceIdentificationQualifier) {
		this.referenceIdentificationQualifier = referenceIdentificationQualifier;
	}
}
