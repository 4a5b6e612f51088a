/*
 * Parses an N4 segment into six fields by element position 1 through 6, with getters and setters
 * that use shorter names. getCity, getState, getZip, getCountry and getLocationId read cityName,
 * stateCode, postalCode, countryCode and locationIdentifier.
 */
package edu.gardevia.sis.edi.segment;

public class N4Segment extends Segment
{
	private String cityName;
	private String stateCode;
	private String postalCode;
	private String countryCode;
	private String locationQualifier;
	private String locationIdentifier;

	public N4Segment(String seg, String delimeter)
	{
		// The delimiter is a regular expression. For "N4*X*Y*Z", only the city, state and postal
		// code are set, and the other three fields remain null.
		String [] segs = seg.split(delimeter);
		for (int i=0; i < segs.length; i++)
		{
			switch (i)
			{
				case 1: cityName = segs[i]; break;
				case 2: stateCode = segs[i]; break;
				case 3: postalCode = segs[i]; break;
				case 4: countryCode = segs[i]; break;
				case 5: locationQualifier = segs[i]; break;
				case 6: locationIdentifier= segs[i]; break;
				default: break;
			}
		}
	}

	public String getCity()
	{
		return cityName;
	}

	public void setCity(String city)
	{
		this.cityName = city;
	}

	public String getCountry()
	{
		return countryCode;
	}

	public void setCountry(String country)
	{
		this.countryCode = country;
	}

	public String getLocationId()
	{
		return locationIdentifier;
	}

	public void setLocationId(String locationId)
	{
		this.locationIdentifier = locationId;
	}

	public String getLocationQualifier()
	{
		return locationQualifier;
	}

	public void setLocationQualifier(String locationQualifier)
	{
		this.locationQualifier = locationQualifier;
	}

	public String getState()
	{
		return stateCode;
	}

	public void setState(String state)
	{
		this.stateCode = state;
	}

	public String getZip()
	{
		return postalCode;
	}
	
	public void setZip(String zip)
	{
		this.postalCode = zip;
	}
}
