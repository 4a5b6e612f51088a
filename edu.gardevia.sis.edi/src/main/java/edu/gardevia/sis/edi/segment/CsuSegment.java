/*
 * Parses one CSU segment string into ten named fields. The constructor splits the string on the
 * given delimiter and copies elements 1 to 10 by position. It skips element 0, the segment id, and
 * anything after element 10. The getters then return the fields as parsed.
 */
package edu.gardevia.sis.edi.segment;

/**
 * Holds one CSU segment (supplemental course data), with elements 1 to 10 mapped by position.
 */
public class CsuSegment extends Segment
{
	private String courseAlphaPrefix;
	private String courseNumber;
	private String startDateFormat;
	private String startDate;
	private String endDateFormat;
	private String endDate;
	private String instructionalSettingCode;
	private String academicCreditType;
	private String courseDuration;
	private String courseDurationUnit;

	public CsuSegment(String seg, String delimeter)
	{
		// The delimiter is a regular expression, so a separator such as * must be passed escaped.
		// split drops trailing empty elements: CSU*ENG*101 sets the prefix to ENG and the number
		// to 101 and leaves the other eight fields null. An empty element between two others gives
		// an empty string.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: courseAlphaPrefix = segs[i]; break;
				case 2: courseNumber = segs[i]; break;
				case 3: startDateFormat = segs[i]; break;
				case 4: startDate = segs[i]; break;
				case 5: endDateFormat = segs[i]; break;
				case 6: endDate = segs[i]; break;
				case 7: instructionalSettingCode = segs[i]; break;
				case 8: academicCreditType = segs[i]; break;
				case 9: courseDuration = segs[i]; break;
				case 10: courseDurationUnit = segs[i]; break;
				default: break;
			}
		}
	}

	public String getCourseAlphaPrefix()
	{
		return courseAlphaPrefix;
	}

	public String getCourseNumber()
	{
		return courseNumber;
	}

	public String getStartDateFormat()
	{
		return startDateFormat;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public String getEndDateFormat()
	{
		return endDateFormat;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public String getInstructionalSettingCode()
	{
		return instructionalSettingCode;
	}

	public String getAcademicCreditType()
	{
		return academicCreditType;
	}

	public String getCourseDuration()
	{
		return courseDuration;
	}

	public String getCourseDurationUnit()
	{
		return courseDurationUnit;
	}
}
