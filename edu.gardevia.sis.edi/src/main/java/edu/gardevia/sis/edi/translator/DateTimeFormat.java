package edu.gardevia.sis.edi.translator;

/**
 * Date/Time String formatter.
 * XML to EDI.
 */
public class DateTimeFormat {

	/**
	 * Return a date/time string formatted using its existing value and
	 * its existing format as found in an XML transcript.
	 * @param dateTimeFormat String format code incoming from an XML transcript.
	 * @param dateTime String to be formatted which was found in an XML transcript.
	 * @return String The dateTime string formatted with slashes, or unchanged for other format codes.
	 */
	public static String formatDateTime(String dateTimeFormat, String dateTime) {
		String dateTimeFormatted = "";
		// A null format code falls through to the final branch, so dateTime is returned unchanged
		// instead of throwing.
		if (dateTimeFormat == null) {dateTimeFormat = "";}		
		
		// The inputs are read by position. CM "yyyymm" becomes "mm/yyyy", D8 "yyyymmdd" becomes
		// "mm/dd/yyyy", DB "mmddyyyy" becomes "mm/dd/yyyy", and MD "mmdd" becomes "mm/dd". A
		// shorter or null dateTime throws for these codes.
		if (dateTimeFormat.equals("CM")) {
			dateTimeFormatted = dateTime.substring(4, 6) + "/" + dateTime.substring(0, 4); 
		} else if (dateTimeFormat.equals("CY")) {
			dateTimeFormatted = dateTime;
		} else if (dateTimeFormat.equals("D8")) {
			dateTimeFormatted = dateTime.substring(4, 6) + "/" + dateTime.substring(6, 8) + "/" + dateTime.substring(0, 4); 
		} else if (dateTimeFormat.equals("DB")) {
			dateTimeFormatted = dateTime.substring(0, 2) + "/" + dateTime.substring(2, 4) + "/" + dateTime.substring(4, 8); 
		} else if (dateTimeFormat.equals("MD")) {
			dateTimeFormatted = dateTime.substring(0, 2) + "/" + dateTime.substring(2, 4); 
		} else {
			dateTimeFormatted = dateTime;
		}
		
		return dateTimeFormatted;
	}

}
