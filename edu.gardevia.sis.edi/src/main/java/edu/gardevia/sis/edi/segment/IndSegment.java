/*
 * Parses an IND segment into twelve string fields, one per element position from 1 to 12, and
 * offers a getter and setter for each. Several accessor names differ from their fields:
 * getCountyCode reads countyDesignator, and the getOriginCode family reads the ethnicOriginCode
 * fields. Nothing here writes the segment back to text.
 */
package edu.gardevia.sis.edi.segment;

public class IndSegment extends Segment
{
	private String countryCode;
	private String stateCode;
	private String countyDesignator;
	private String cityName;
	private String writtenLanguageCode;
	private String languageProficiencyIndicator;
	private String spokenLanguageCode;
	private String correspondenceLanguageCode;
	private String ethnicOriginCodeQualifier;
	private String ethnicOriginCode;
	private String ethnicOriginCodeQualifier2;
	private String ethnicOriginCode2;


	public IndSegment(String seg, String delimeter)
	{
		// Split treats the delimiter as a regular expression. Elements missing at the end leave
		// their fields null, and any element past index 12 is ignored.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: countryCode = segs[i]; break;
				case 2: stateCode = segs[i]; break;
				case 3: countyDesignator = segs[i]; break;
				case 4: cityName = segs[i]; break;
				// Language elements come in the order spoken (5), proficiency (6), written (7) and
				// correspondence (8). This differs from the order the fields are declared in, so a
				// new field must be placed by its element index, not by where it is declared.
				case 5: spokenLanguageCode = segs[i]; break;
				case 6: languageProficiencyIndicator = segs[i]; break;
				case 7: writtenLanguageCode = segs[i]; break;
				case 8: correspondenceLanguageCode = segs[i]; break;
				// Two qualifier and code pairs follow: elements 9 and 10 fill the first pair, and
				// 11 and 12 fill the second. With "IND*a*b*c*d*e*f*g*h*q*x", only the first pair
				// is set and the second stays null.
				case 9: ethnicOriginCodeQualifier = segs[i]; break;
				case 10: ethnicOriginCode = segs[i]; break;
				case 11: ethnicOriginCodeQualifier2 = segs[i]; break;
				case 12: ethnicOriginCode2 = segs[i]; break;
				default: break;
			}
		}
	}


	public String getCityName()
	{
		return cityName;
	}


	public void setCityName(String cityName)
	{
		this.cityName = cityName;
	}


	public String getCorrespondenceLanguageCode()
	{
		return correspondenceLanguageCode;
	}


	public void setCorrespondenceLanguageCode(String correspondenceLanguageCode)
	{
		this.correspondenceLanguageCode = correspondenceLanguageCode;
	}


	public String getCountryCode()
	{
		return countryCode;
	}


	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}


	public String getCountyCode()
	{
		return countyDesignator;
	}


	public void setCountyCode(String countyCode)
	{
		this.countyDesignator = countyCode;
	}


	public String getLanguageProficiencyIndicator()
	{
		return languageProficiencyIndicator;
	}


	public void setLanguageProficiencyIndicator(String languageProficiencyIndicator)
	{
		this.languageProficiencyIndicator = languageProficiencyIndicator;
	}


	public String getOriginCode()
	{
		return ethnicOriginCode;
	}


	public void setOriginCode(String originCode)
	{
		this.ethnicOriginCode = originCode;
	}


	public String getOriginCode2()
	{
		return ethnicOriginCode2;
	}


	public void setOriginCode2(String originCode2)
	{
		this.ethnicOriginCode2 = originCode2;
	}


	public String getOriginCodeQualifier()
	{
		return ethnicOriginCodeQualifier;
	}


	public void setOriginCodeQualifier(String originCodeQualifier)
	{
		this.ethnicOriginCodeQualifier = originCodeQualifier;
	}


	public String getOriginCodeQualifier2()
	{
		return ethnicOriginCodeQualifier2;
	}


	public void setOriginCodeQualifier2(String originCodeQualifier2)
	{
		this.ethnicOriginCodeQualifier2 = originCodeQualifier2;
	}


	public String getSpokenLanguageCode()
	{
		return spokenLanguageCode;
	}


	public void setSpokenLanguageCode(String spokenLanguageCode)
	{
		this.spokenLanguageCode = spokenLanguageCode;
	}


	public String getStateCode()
	{
		return stateCode;
	}


	public void setStateCode(String stateCode)
	{
		this.stateCode = stateCode;
	}


	public String getWrittenLanguageCode()
	{
		return writtenLanguageCode;
	}


	public void setWrittenLanguageCode(String writtenLanguageCode)
	{
		this.writtenLanguageCode = writtenLanguageCode;
	}
}
