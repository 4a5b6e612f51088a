/*
 * Holds one immunization entry as five strings, filled by setters and read back by getters. Only
 * the status code has a text lookup, getImmunizationStatusCodeText, which turns the stored code
 * into a readable label; the type, date, date format and record source are returned exactly as
 * stored.
 */
package edu.gardevia.sis.edi.model;

public class Immunization {
	private String immunizationTypeCode;
	private String immunizationDateFormat;
	private String immunizationDate;
	private String immunizationStatusCode;
	private String immunizationRecordSourceCode;
	public String getImmunizationDate() {
		return immunizationDate;
	}
	public void setImmunizationDate(String immunizationDate) {
		this.immunizationDate = immunizationDate;
	}
	public String getImmunizationDateFormat() {
		return immunizationDateFormat;
	}
	public void setImmunizationDateFormat(String immunizationDateFormat) {
		this.immunizationDateFormat = immunizationDateFormat;
	}
	public String getImmunizationRecordSourceCode() {
		return immunizationRecordSourceCode;
	}
	public void setImmunizationRecordSourceCode(
			String immunizationRecordSourceCode) {
		this.immunizationRecordSourceCode = immunizationRecordSourceCode;
	}
	public String getImmunizationStatusCode() {
		return immunizationStatusCode;
	}
	public String getImmunizationStatusCodeText()
	{
		String text = null;
		// A null code returns an empty string before any equals call, as does a code of "" or a
		// single space further down, so callers get "" rather than "Unknown" for a missing status.
		if( immunizationStatusCode == null) {
			text = "";
			return text;
		}
		// Codes match exactly as strings: "1" to "9" name the inoculation's order, "10" to "14"
		// name exemptions or disease history, and a padded form such as "01" or "1 " falls through
		// to "Unknown".
		if ( immunizationStatusCode.equals("1") )
		{
			text = "First Inoculation";
		}
		else if ( immunizationStatusCode.equals("2") )
		{
			text = "Second Inoculation";
		}
		else if ( immunizationStatusCode.equals("3") )
		{
			text = "Third Inoculation";
		}
		else if ( immunizationStatusCode.equals("4") )
		{
			text = "Fourth Inoculation";
		}
		else if ( immunizationStatusCode.equals("5") )
		{
			text = "Fifth Inoculation";
		}
		else if ( immunizationStatusCode.equals("6") )
		{
			text = "Sixth Inoculation";
		}
		else if ( immunizationStatusCode.equals("7") )
		{
			text = "Seventh Inoculation";
		}
		else if ( immunizationStatusCode.equals("8") )
		{
			text = "Eighth Inoculation";
		}
		else if ( immunizationStatusCode.equals("9") )
		{
			text = "Ninth Inoculation";
		}
		else if ( immunizationStatusCode.equals("10") )
		{
			text = "Medical Exemption";
		}
		else if ( immunizationStatusCode.equals("11") )
		{
			text = "Personal Exemption";
		}
		else if ( immunizationStatusCode.equals("12") )
		{
			text = "Religious Exemption";
		}
		else if ( immunizationStatusCode.equals("13") )
		{
			text = "Had the Disease";
		}
		else if ( immunizationStatusCode.equals("14") )
		{
			text = "Has Not Had the Disease";
		}
		else if ( immunizationStatusCode.equals("") || immunizationStatusCode.equals(" ") ) 
		{
			text = "";
		}
		else
		{
			text = "Unknown";
		}
		return text;
	}
	
	public void setImmunizationStatusCode(String immunizationStatusCode) {
		this.immunizationStatusCode = immunizationStatusCode;
	}
	public String getImmunizationTypeCode() {
		return immunizationTypeCode;
	}
	public void setImmunizationTypeCode(String immunizationTypeCode) {
		this.immunizationTypeCode = immunizationTypeCode;
	}
}
