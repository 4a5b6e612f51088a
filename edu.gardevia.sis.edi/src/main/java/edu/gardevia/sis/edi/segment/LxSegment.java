/*
 * Holds the single element of an LX segment: index 1 of the split text becomes assignedNumber,
 * while index 0 and any later elements are ignored.
 */
package edu.gardevia.sis.edi.segment;

public class LxSegment extends Segment
{
	private String assignedNumber;

	public LxSegment(String seg, String delimeter)
	{
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: assignedNumber = segs[i]; break;
				default: break;
			}
		}
	}

	public String getAssignedNumber()
	{
		return assignedNumber;
	}

	public void setAssignedNumber(String assignedNumber)
	{
		this.assignedNumber = assignedNumber;
	}
}
