/*
 * Holds an IN2 name segment: the constructor reads elements 1 and 2 into the qualifier and the
 * name, and toEdiSegment writes them back out after the literal IN2.
 */
package edu.gardevia.sis.edi.segment;

public class In2Segment extends Segment
{

	private String nameComponentQualifier;

	private String name;

	public In2Segment()
	{
	}
	public In2Segment(String seg, String delimeter)
	{
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: nameComponentQualifier = segs[i]; break;
				case 2: name = segs[i]; break;
				default: break;
			}
		}
	}
	

	public String getName()
	{
		return name;
	}
	

	public void setName(String name)
	{
		this.name = name;
	}
	

	public String getNameComponentQualifier()
	{
		return nameComponentQualifier;
	}
	

	public void setNameComponentQualifier(String nameComponentQualifier)
	{
		this.nameComponentQualifier = nameComponentQualifier;
	}
	
	/**
	 * The separator is appended literally, unlike the regular expression used for parsing. A null
	 * field is printed as "null", and no segment terminator is added.
	 */
	public String toEdiSegment(String elementSeparator)
	{
		StringBuffer text = new StringBuffer();
		text.append("IN2" + elementSeparator);
		text.append(nameComponentQualifier + elementSeparator);
		text.append(name);
		return text.toString();
	}
}
