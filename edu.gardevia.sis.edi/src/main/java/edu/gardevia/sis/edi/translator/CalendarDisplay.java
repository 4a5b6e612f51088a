package edu.gardevia.sis.edi.translator;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A class to get calendar information and format it for display purposes.  Some methods return 
 * Strings that contain the appropriate format/Locale values.
 * <p>
 * Currently only Time Zone options of U.S. are coded.  Others may be included.
 */
public class CalendarDisplay {

	/**
	 * Get the current date formatted as mm/dd/yy
	 * @return String date.
	 */
	public String getTodaysDateMmDdYyWithSlashes() {
		// The clock is read once, so day, month and year all come from the same instant even
		// across midnight.
		Calendar calendar = Calendar.getInstance();
		String day = null;
		// Single-digit days get a leading zero, so day 7 becomes "07" and the field is always two
		// characters.
		if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
			day = "0" + Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
		} else {
			day = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
		}
		String month = null;
		// Calendar.MONTH counts from zero, so one is added before padding; a MONTH value of 8
		// yields "09".
		if ((calendar.get(Calendar.MONTH) + 1) < 10) {
			month = "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
		} else {
			month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
		}
		// Characters 2 to 4 of the four-digit year are kept, dropping the century; this assumes
		// the year has at least four digits.
		String year = Integer.toString(calendar.get(Calendar.YEAR)).substring(2, 4);

		return month + "/" + day + "/" + year;		
	}

	/**
	 * Get the current date formatted as yymmdd
	 * @return String date.
	 */
	public String getTodaysDateYyMmDd() {
		Calendar calendar = Calendar.getInstance();
		String day = null;
		if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
			day = "0" + Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
		} else {
			day = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH));
		}
		String month = null;
		if ((calendar.get(Calendar.MONTH) + 1) < 10) {
			month = "0" + Integer.toString(calendar.get(Calendar.MONTH) + 1);
		} else {
			month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
		}
		String year = Integer.toString(calendar.get(Calendar.YEAR)).substring(2, 4);

		// No separators are used, so the result is always six characters: two for year, then
		// month, then day.
		return year + month + day;		
	}

	/**
	 * Get the time in a user-friendly format from a time in military format.
	 * Hours after noon are converted to 12-hour format; no am/pm marker is added.
	 * @param militaryTime String in format 'hhmm'
	 * @return String time formatted as 'hh:mm'.
	 */
	public String getTimeFromMilitary(String militaryTime) {
		// The input must hold at least four characters; a shorter string throws
		// StringIndexOutOfBoundsException, and a non-numeric hour throws NumberFormatException.
		String hour = militaryTime.substring(0, 2);
		String minute = militaryTime.substring(2, 4);
		
		Integer hourInt = Integer.valueOf(hour);
		// Only hours 13 to 23 are shifted, so "1730" gives "05:30", while "0015" stays "00:15" and
		// "1200" stays "12:00".
		if(hourInt > 12) {
			hourInt = hourInt - 12;
			hour = (hourInt < 10 ? "0" : "") + Integer.toString(hourInt);
		}
		
		return hour + ":" + minute;
	}

	/**
	 * Get the current time as the hour of day followed by the minute, without a separator.
	 * @return String time.
	 */
	public String getTimeHhMm() {
		Calendar calendar = Calendar.getInstance();
		// Both fields are zero-padded, so 9:05 gives "0905" and 14:30 gives "1430".
		String hour = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));		
		if (hour.length() == 1) {
			hour = "0" + hour;
		}
		String minute = Integer.toString(calendar.get(Calendar.MINUTE));
		if (minute.length() == 1) {
			minute = "0" + minute;
		}
		return hour + minute;		
	}

	/**
	 * Get the abbreviation of machines current time zone.
	 * @return String time zone abbreviation.
	 */
	public String getTimeZoneAbbr() {
		String zoneAbbr = null;		
		// The result depends on the JVM default time zone, and the display name is in the default
		// locale, so a non-English locale may match none of the names below.
		TimeZone timeZone = TimeZone.getDefault();
		// Interned so the identity comparisons below match the literals. The daylight name is
		// asked for while daylight saving time is in effect.
		String zone = timeZone.getDisplayName(timeZone.inDaylightTime(new java.util.Date()), TimeZone.LONG).intern();

		if (zone == "Alaska Daylight Time") {
			zoneAbbr = "AD";
		} else if (zone == "Alaska Standard Time") {
			zoneAbbr = "AS";
		} else if (zone == "Alaska Time") {
			zoneAbbr = "AT";

		} else if (zone == "Central Daylight Time") {
			zoneAbbr = "CD";
		} else if (zone == "Central Standard Time") {
			zoneAbbr = "CS";
		} else if (zone == "Central Time") {
			zoneAbbr = "CT";

		} else if (zone == "Eastern Daylight Time") {
			zoneAbbr = "ED";
		} else if (zone == "Eastern Standard Time") {
			zoneAbbr = "ES";
		} else if (zone == "Eastern Time") {
			zoneAbbr = "ET";

		} else if (zone == "Greenwich Mean Time") {
			zoneAbbr = "GM";

		} else if (zone == "Hawaii-Aleutian Daylight Time") {
			zoneAbbr = "HD";
		} else if (zone == "Hawaii-Aleutian Standard Time") {
			zoneAbbr = "HS";
		} else if (zone == "Hawaii-Aleutian Time") {
			zoneAbbr = "HT";

		} else if (zone == "Local Time") {
			zoneAbbr = "LT";

		} else if (zone == "Mountain Daylight Time") {
			zoneAbbr = "MD";
		} else if (zone == "Mountain Standard Time") {
			zoneAbbr = "MS";
		} else if (zone == "Mountain Time") {
			zoneAbbr = "MT";

		} else if (zone == "Newfoundland Daylight Time") {
			zoneAbbr = "ND";
		} else if (zone == "Newfoundland Standard Time") {
			zoneAbbr = "NS";
		} else if (zone == "Newfoundland Time") {
			zoneAbbr = "NT";

		} else if (zone == "Pacific Daylight Time") {
			zoneAbbr = "PD";
		} else if (zone == "Pacific Standard Time") {
			zoneAbbr = "PS";
		} else if (zone == "Pacific Time") {
			zoneAbbr = "PT";

		} else if (zone == "Atlantic Daylight Time") {
			// Atlantic zones use a T prefix because the A prefix is already used by the Alaska
			// zones above.
			zoneAbbr = "TD";
		} else if (zone == "Atlantic Standard Time") {
			zoneAbbr = "TS";
		} else if (zone == "Atlantic Time") {
			zoneAbbr = "TT";

		} else if (zone == "Universal Time Coordinate") {
			zoneAbbr = "UT";

		} else {
			// Any unmatched display name yields an empty string, never null.
			zoneAbbr = "";
		}

		return zoneAbbr;
	}	

	/**
	 * Get the name of machines current time zone.
	 * @return String time zone name.
	 */
	public String getTimeZoneName() {
		TimeZone timeZone = TimeZone.getDefault();
		String zone = timeZone.getDisplayName();
		return zone;
	}
}
