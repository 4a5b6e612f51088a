/*
 * Reads and writes an N1 segment using four elements. The constructor fills elements 1 to 4 by
 * position, and toEdiSegment writes the same four after the literal N1. The entityRelationshipCode
 * and entityIdentifierCode2 fields are touched only by their setters and getters; parsing never
 * fills them and output never includes them.
 */
package edu.gardevia.sis.edi.segment;

public class N1Segment extends Segment
{
	private String entityIdentifierCode;
	private String institutionName;
	private String institutionCodeQualifier;
	private String institutionCode;
	private String entityRelationshipCode;
	private String entityIdentifierCode2;

	/**
	 * Leaves every field null, for callers that set the four written fields before calling
	 * toEdiSegment.
	 */
	public N1Segment()
	{

	}

	public N1Segment(String seg, String delimeter)
	{
		// Split uses the delimiter as a regular expression. Elements beyond 4 are dropped, and
		// missing trailing elements leave their fields null.
		String[] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: entityIdentifierCode = segs[i]; break;
				case 2: institutionName = segs[i]; break;
				case 3: institutionCodeQualifier = segs[i]; break;
				case 4: institutionCode = segs[i]; break;
				default: break;
			}
		}
	}


	public String getEntityIdentifierCode()
	{
		return entityIdentifierCode;
	}


	public void setEntityIdentifierCode(String entityIdentifierCode)
	{
		this.entityIdentifierCode = entityIdentifierCode;
	}


	public String getInstitutionCode()
	{
		return institutionCode;
	}


	public void setInstitutionCode(String institutionCode)
	{
		this.institutionCode = institutionCode;
	}


	public String getInstitutionCodeQualifier()
	{
		return institutionCodeQualifier;
	}


	public void setInstitutionCodeQualifier(String institutionCodeQualifier)
	{
		this.institutionCodeQualifier = institutionCodeQualifier;
	}


	public String getInstitutionName()
	{
		return institutionName;
	}


	public void setInstitutionName(String institutionName)
	{
		this.institutionName = institutionName;
	}


	public String getEntityIdentifierCode2()
	{
		return entityIdentifierCode2;
	}


	public void setEntityIdentifierCode2(String entityIdentifierCode2)
	{
		this.entityIdentifierCode2 = entityIdentifierCode2;
	}


	public String getEntityRelationshipCode()
	{
		return entityRelationshipCode;
	}


	public void setEntityRelationshipCode(String entityRelationshipCode)
	{
		this.entityRelationshipCode = entityRelationshipCode;
	}


	/**
	 * Appends the separator literally, and a null field prints as "null". For "N1*a*b*c*d" parsed
	 * on "\\*", the output with "*" is the same text.
	 */
	public String toEdiSegment(String elementSeparator)
	{
		StringBuffer text = new StringBuffer();
		text.append("N1" + elementSeparator);
		text.append(entityIdentifierCode + elementSeparator);
		text.append(institutionName + elementSeparator);
		text.append(institutionCodeQualifier + elementSeparator);
		text.append(institutionCode);
		return text.toString();
	}
}
