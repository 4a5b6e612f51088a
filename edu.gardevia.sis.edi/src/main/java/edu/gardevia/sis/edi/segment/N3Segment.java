package edu.gardevia.sis.edi.segment;

/**
 * Holds one N3 segment (address lines), with elements 1 and 2 mapped by position.
 */
public class N3Segment extends Segment
{
	private String address1;
	private String address2;

	public N3Segment(String seg, String delimeter)
	{
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: address1 = segs[i]; break;
				case 2: address2 = segs[i]; break;
				default: break;
			}
		}
	}

	public String getAddress1()
	{
		return address1;
	}

	public String getAddress2()
	{
		return address2;
	}
}
