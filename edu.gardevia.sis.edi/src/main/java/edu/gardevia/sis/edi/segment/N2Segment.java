package edu.gardevia.sis.edi.segment;

/**
 * Holds one N2 segment (additional names), with elements 1 and 2 mapped by position.
 */
public class N2Segment extends Segment
{
	private String name1;
	private String name2;

	public N2Segment(String seg, String delimeter)
	{
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: name1 = segs[i]; break;
				case 2: name2 = segs[i]; break;
				default: break;
			}
		}
	}

	public String getName1()
	{
		return name1;
	}

	public String getName2()
	{
		return name2;
	}
}
