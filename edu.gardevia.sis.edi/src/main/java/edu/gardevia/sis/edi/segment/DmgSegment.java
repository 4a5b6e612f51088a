/*
 * Parses one DMG segment string into six named fields by position, skipping element 0 and anything
 * after element 6. The fields are set once in the constructor and read through getters.
 */
package edu.gardevia.sis.edi.segment;

/**
 * Holds one DMG segment (demographics), with elements 1 to 6 mapped by position.
 */
public class DmgSegment extends Segment
{
	private String dateOfBirthFormat;
	private String dateOfBirth;
	private String genderCode;
	private String maritalStatusCode;
	private String raceCode;
	private String citizenshipStatusCode;

	public DmgSegment(String seg, String delimeter)
	{
		// split reads the delimiter as a regular expression and drops trailing empty elements. So
		// DMG*D8*20000115 sets the format to D8 and the date to 20000115 and leaves gender and the
		// later fields null.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: dateOfBirthFormat = segs[i]; break;
				case 2: dateOfBirth = segs[i]; break;
				case 3: genderCode = segs[i]; break;
				case 4: maritalStatusCode = segs[i]; break;
				case 5: raceCode = segs[i]; break;
				case 6: citizenshipStatusCode = segs[i]; break;
				default: break;
			}
		}
	}

	public String getDateOfBirthFormat()
	{
		return dateOfBirthFormat;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public String getGenderCode()
	{
		return genderCode;
	}

	public String getMaritalStatusCode()
	{
		return maritalStatusCode;
	}

	public String getRaceCode()
	{
		return raceCode;
	}

	public String getCitizenshipStatusCode()
	{
		return citizenshipStatusCode;
	}
}
