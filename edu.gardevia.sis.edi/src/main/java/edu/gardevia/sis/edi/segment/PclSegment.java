package edu.gardevia.sis.edi.segment;

/**
 * Holds one PCL segment, with elements 1 to 7 mapped by position. Element 0 and anything past 7
 * are ignored.
 */
public class PclSegment extends Segment
{
	private String institutionCodeQualifier;
	private String institutionCode;
	private String datesAttendedFormat; // Format Qualifier
	private String datesAttended;
	private String academicDegreeCode;
	private String dateDegreeConferred;
	private String institutionName;

	public PclSegment(String seg, String delimeter)
	{
		// The delimiter is a regular expression for split. Empty trailing elements are dropped, so
		// a segment that ends before element 7 leaves institutionName and any other missing
		// trailing fields null.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: institutionCodeQualifier = segs[i]; break;
				case 2: institutionCode= segs[i]; break;
				// Element 3 is the format qualifier that tells how the dates attended in element 4
				// are written.
				case 3: datesAttendedFormat = segs[i]; break;
				case 4: datesAttended= segs[i]; break;
				case 5: academicDegreeCode= segs[i]; break;
				case 6: dateDegreeConferred= segs[i]; break;
				// The institution name comes last, after the degree date, rather than next to the
				// institution code.
				case 7: institutionName= segs[i]; break;
				default: break;
			}
		}
	}

	/**
	 * @return the academicDegreeCode
	 */
	public String getAcademicDegreeCode()
	{
		return academicDegreeCode;
	}

	/**
	 * @param academicDegreeCode the academicDegreeCode to set
	 */
	public void setAcademicDegreeCode(String academicDegreeCode)
	{
		this.academicDegreeCode = academicDegreeCode;
	}

	/**
	 * @return the dateDegreeConferred
	 */
	public String getDateDegreeConferred()
	{
		return dateDegreeConferred;
	}

	/**
	 * @param dateDegreeConferred the dateDegreeConferred to set
	 */
	public void setDateDegreeConferred(String dateDegreeConferred)
	{
		this.dateDegreeConferred = dateDegreeConferred;
	}

	/**
	 * @return the datesAttended
	 */
	public String getDatesAttended()
	{
		return datesAttended;
	}

	/**
	 * @param datesAttended the datesAttended to set
	 */
	public void setDatesAttended(String datesAttended)
	{
		this.datesAttended = datesAttended;
	}

	/**
	 * @return the datesAttendedFormat
	 */
	public String getDatesAttendedFormat()
	{
		return datesAttendedFormat;
	}

	/**
	 * @param datesAttendedFormat the datesAttendedFormat to set
	 */
	public void setDatesAttendedFormat(String datesAttendedFormat)
	{
		this.datesAttendedFormat = datesAttendedFormat;
	}

	/**
	 * @return the institutionCode
	 */
	public String getInstitutionCode()
	{
		return institutionCode;
	}

	/**
	 * @param institutionCode the institutionCode to set
	 */
	public void setInstitutionCode(String institutionCode)
	{
		this.institutionCode = institutionCode;
	}

	/**
	 * @return the institutionCodeQualifier
	 */
	public String getInstitutionCodeQualifier()
	{
		return institutionCodeQualifier;
	}

	/**
	 * @param institutionCodeQualifier the institutionCodeQualifier to set
	 */
	public void setInstitutionCodeQualifier(String institutionCodeQualifier)
	{
		this.institutionCodeQualifier = institutionCodeQualifier;
	}

	/**
	 * @return the institutionName
	 */
	public String getInstitutionName()
	{
		return institutionName;
	}

	/**
	 * @param institutionName the institutionName to set
	 */
	public void setInstitutionName(String institutionName)
	{
		this.institutionName = institutionName;
	}
}
