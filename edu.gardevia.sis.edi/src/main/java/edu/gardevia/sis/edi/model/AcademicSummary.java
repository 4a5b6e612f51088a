/*
 * Holds one academic summary record as plain strings: each setter stores its argument unchanged
 * and each getter returns it, with no parsing or range checking of GPAs, hours or counts. Three
 * methods turn a stored code into display text by exact, case-sensitive string comparison.
 * summaryInfoPresent reports whether any of a fixed set of core fields carries a non-empty value.
 * A note list, created empty by the constructor, collects attached notes in the order they are
 * added.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

/**     Academic Summary (SMA) records summarize academic work as follows:
 * <ul>
 * <li>For summaries at the end of the academic record, summarizing all credits and grades previously reported.
 * <li>In a transcript acknowledgement in response to an original transcript.
 * <li> For a student to indicate the credits and letter grades received in a given academic session.
 * </ul>
 * Fields in this class that require codes will have field names ending with <code>Code</code>.
 * In those instances, there will also be another field ending with <code>Text</code>. This text
 * field will be the human-readable text that corresponds to the coded value in the
 * other field.
 *
 */
public class AcademicSummary {
	/**
	 * getAcademicCreditTypeCodeText reads this field on every call, so its text always reflects
	 * the latest setter value; no text is stored alongside the code.
	 */
	private String academicCreditTypeCode;
	/**
	 * Holds codes of mixed form, the numbers "1" to "19" as well as letters such as "A" and "AR",
	 * all kept as strings; getAcademicGradeCodeText maps them.
	 */
	private String academicGradeCode;
	private String cumulativeSummaryIndicator;
	/**
	 * The credit-hour figures, GPAs and quality points are kept as text exactly as supplied, so
	 * any arithmetic on them must parse them first and handle empty or non-numeric values.
	 */
	private String academicCreditHoursGpa;
	private String academicCreditHoursAttempted;
	private String academicCreditHoursEarned;
	private String lowestPossibleGpa;
	private String highestPossibleGpa;
	private String gpa;
	/**
	 * Unlike cumulativeSummaryIndicator, this indicator has no Text method and is only ever
	 * returned exactly as stored.
	 */
	private String excessiveGpaIndicator;
	/**
	 * classRank and totalNumberStudents are independent strings; nothing here checks that the rank
	 * lies within the student count.
	 */
	private String classRank;
	private String totalNumberStudents;
	/**
	 * classRankDateFormat and classRankDate are set separately and are never compared or validated
	 * here.
	 */
	private String classRankDateFormat;
	private String classRankDate;
	private String daysAttended;
	private String daysAbsent;
	private String qualityPoints;
	private String academicSummarySource;
	
	/**
	 * Created empty in the constructor, so addNote works on a fresh instance without a prior
	 * setNote call.
	 */
	private ArrayList<Note> note;
	
	public AcademicSummary(){
		note = new ArrayList<Note>();
	}
	
	public String getAcademicCreditHoursAttempted() {
		return academicCreditHoursAttempted;
	}
	
	public void setAcademicCreditHoursAttempted(String academicCreditHoursAttempted) {
		this.academicCreditHoursAttempted = academicCreditHoursAttempted;
	}
	
	public String getAcademicCreditHoursEarned() {
		return academicCreditHoursEarned;
	}
	
	public void setAcademicCreditHoursEarned(String academicCreditHoursEarned) {
		this.academicCreditHoursEarned = academicCreditHoursEarned;
	}
	
	public String getAcademicCreditHoursGpa() {
		return academicCreditHoursGpa;
	}
	
	public void setAcademicCreditHoursGpa(String academicCreditHoursGpa) {
		this.academicCreditHoursGpa = academicCreditHoursGpa;
	}
	/**Returns the human-readable text of the Academic Credit Type Code value.
	 * @return the human-readable text
	 */
	public String getAcademicCreditTypeCodeText() {
		// A null code, and any other unmatched value including the empty string, maps to the
		// generic unknown text.
		String text = null;
		if (academicCreditTypeCode == null) {
			text = "Unknown academic credit type used";
		} else if (academicCreditTypeCode.equals("A")) {
			text = "Adult Credits";
		} else if (academicCreditTypeCode.equals("C")) {
			text = "Continuing Education Unit";
		} else if (academicCreditTypeCode.equals("G")) {
			text = "Carnegie Units";
		} else if (academicCreditTypeCode.equals("N")) {
			text = "No Credit";
		} else if (academicCreditTypeCode.equals("Q")) {
			text = "Quarter Hour Credit";
		} else if (academicCreditTypeCode.equals("S")) {
			text = "Semester Hour Credit";
		} else if (academicCreditTypeCode.equals("U")) {
			text = "Units";
		} else if (academicCreditTypeCode.equals("V")) {
			text = "Vocational Credits";
		} else if (academicCreditTypeCode.equals("X")) {
			text = "Other Type of Credit";
		} else {
			text = "Unknown academic credit type used";
		}
		return text;
	}
	public String getAcademicCreditTypeCode() {
		return academicCreditTypeCode;
	}
	public void setAcademicCreditTypeCode(String academicCreditTypeCode) {
		this.academicCreditTypeCode = academicCreditTypeCode;
	}
	/**Returns the human-readable text of the Academic Grade Code value.
	 * @return the human-readable text
	 */
	public String getAcademicGradeCodeText() {
		String text = null;
		if (academicGradeCode == null) {
			text = "Unknown level of work";
		} else if (academicGradeCode.equals("1")) {
			text = "Remedial";
		} else if (academicGradeCode.equals("2")) {
			text = "Basic";
		} else if (academicGradeCode.equals("3")) {
			text = "Teacher's Aide";
		} else if (academicGradeCode.equals("4")) {
			text = "General";
		} else if (academicGradeCode.equals("5")) {
			text = "Applied";
		} else if (academicGradeCode.equals("6")) {
			text = "Survey";
		} else if (academicGradeCode.equals("7")) {
			text = "Regular";
		} else if (academicGradeCode.equals("8")) {
			text = "Specialized Topics";
		} else if (academicGradeCode.equals("9")) {
			text = "Advanced";
		} else if (academicGradeCode.equals("10")) {
			text = "Honors";
		} else if (academicGradeCode.equals("11")) {
			text = "Gifted and Talented";
		} else if (academicGradeCode.equals("12")) {
			text = "Advanced Placement";
		} else if (academicGradeCode.equals("13")) {
			text = "Special Education";
		} else if (academicGradeCode.equals("14")) {
			text = "Vocational Education";
		} else if (academicGradeCode.equals("15")) {
			text = "Independent Study";
		} else if (academicGradeCode.equals("16")) {
			text = "Work Experience";
		} else if (academicGradeCode.equals("17")) {
			text = "Adult Basic";
		} else if (academicGradeCode.equals("18")) {
			text = "Adult Secondary";
		} else if (academicGradeCode.equals("19")) {
			text = "International Baccalaureate";
		} else if (academicGradeCode.equals("A")) {
			text = "All courses taken at all institutions";
		} else if (academicGradeCode.equals("AR")) {
			text = "Academic Renewal";
		} else if (academicGradeCode.equals("B")) {
			text = "Summary of all courses taken at sending institution";
		} else if (academicGradeCode.equals("D")) {
			text = "Dual Level (Upper Division and Graduate)";
		} else if (academicGradeCode.equals("DL")) {
			text = "Dual Level (Graduate and Professional)";
		} else if (academicGradeCode.equals("E")) {
			text = "All Courses Taken at All Institutions, Excluding Repeated and/or Forgiven Courses";
		} else if (academicGradeCode.equals("F")) {
			text = "All Courses Taken at the Sending Institution, Excluding Repeated and/or Forgiven Courses";
		} else if (academicGradeCode.equals("G")) {
			text = "Graduate (postsecondary)";
		} else if (academicGradeCode.equals("H")) {
			text = "Higher or Upper division (postsecondary)";
		} else if (academicGradeCode.equals("I")) {
			text = "Institutional Credit";
		} else if (academicGradeCode.equals("L")) {
			text = "Lower division (postsecondary)";
		} else if (academicGradeCode.equals("M")) {
			text = "Work in the Major or Program";
		} else if (academicGradeCode.equals("P")) {
			text = "Professional";
		} else if (academicGradeCode.equals("R")) {
			text = "Remedial (postsecondary)";
		} else if (academicGradeCode.equals("T")) {
			text = "Transfer Work Only";
		} else if (academicGradeCode.equals("U")) {
			text = "Undergraduate";
		} else if (academicGradeCode.equals("V")) {
			text = "Transfer Work Only, Excluding Repeated and/or Forgiven Courses";
		} else {
			// Any unlisted value, including the empty string, gets the same text as a null code,
			// so callers cannot tell an absent code from an unrecognised one through this method.
			text = "Unknown level of work";
		}
		return text;
	}
	public String getAcademicGradeCode() {
		return academicGradeCode;
	}
	public void setAcademicGradeCode(String academicGradeCode) {
		this.academicGradeCode = academicGradeCode;
	}
	public String getAcademicSummarySource() {
		return academicSummarySource;
	}
	
	public void setAcademicSummarySource(String academicSummarySource) {
		this.academicSummarySource = academicSummarySource;
	}

	public String getClassRank() {
		return classRank;
	}

	public void setClassRank(String classRank) {
		this.classRank = classRank;
	}

	public String getClassRankDate() {
		return classRankDate;
	}

	public void setClassRankDate(String classRankDate) {
		this.classRankDate = classRankDate;
	}
	
	public String getClassRankDateFormat() {
		return classRankDateFormat;
	}
	
	public void setClassRankDateFormat(String classRankDateFormat) {
		this.classRankDateFormat = classRankDateFormat;
	}
	public String getCumulativeSummaryIndicator() {
		return cumulativeSummaryIndicator;
	}
	/**Returns a Plain English meaning of the Academic Cumulative Summary Indicator code.
	 * @return the Plain English meaning
	 */
	public String getCumulativeSummaryIndicatorText() {
		String text = null;
		// "Y" marks a cumulative summary and "N" a single session; anything else, such as null or
		// lowercase "y", is reported as unknown.
		if(cumulativeSummaryIndicator == null){
			text = "Unknown type of summary";
		} else if(cumulativeSummaryIndicator.equals("Y")){
			text = "Summary to this point";
		} else if(cumulativeSummaryIndicator.equals("N")){
			text = "Session Summary";
		} else {
			text = "Unknown type of summary";
		}
		return text;
	}
	public void setCumulativeSummaryIndicator(String cumulativeSummaryIndicator) {
		this.cumulativeSummaryIndicator = cumulativeSummaryIndicator;
	}
	public String getDaysAbsent() {
		return daysAbsent;
	}

	public void setDaysAbsent(String daysAbsent) {
		this.daysAbsent = daysAbsent;
	}

	public String getDaysAttended() {
		return daysAttended;
	}

	public void setDaysAttended(String daysAttended) {
		this.daysAttended = daysAttended;
	}
	
	public String getExcessiveGpaIndicator() {
		return excessiveGpaIndicator;
	}

	public void setExcessiveGpaIndicator(String excessiveGpaIndicator) {
		this.excessiveGpaIndicator = excessiveGpaIndicator;
	}

	public String getGpa() {
		return gpa;
	}

	public void setGpa(String gpa) {
		this.gpa = gpa;
	}

	public String getHighestPossibleGpa() {
		return highestPossibleGpa;
	}

	public void setHighestPossibleGpa(String highestPossibleGpa) {
		this.highestPossibleGpa = highestPossibleGpa;
	}

	public String getLowestPossibleGpa() {
		return lowestPossibleGpa;
	}

	public void setLowestPossibleGpa(String lowestPossibleGpa) {
		this.lowestPossibleGpa = lowestPossibleGpa;
	}
	public String getQualityPoints() {
		return qualityPoints;
	}
	
	public void setQualityPoints(String qualityPoints) {
		this.qualityPoints = qualityPoints;
	}
	
	public String getTotalNumberStudents() {
		return totalNumberStudents;
	}

	public void setTotalNumberStudents(String totalNumberStudents) {
		this.totalNumberStudents = totalNumberStudents;
	}
	
	/**
	 * Returns the stored list itself, so additions made through the returned list show up in later
	 * getNote calls.
	 */
	public ArrayList<Note> getNote() {
		return note;
	}
	
	/**
	 * Replaces the list that addNote appends to; if null is passed, addNote throws
	 * NullPointerException until a list is set again.
	 */
	public void setNote(ArrayList<Note> note) {
		this.note = note;
	}
	
	/**
	 * Appends without checking for null or duplicates, so the same Note added twice appears twice.
	 */
	public void addNote(Note note) {
		this.note.add(note);
	}
	/**Has any summary information been set?
	 * @return <code>true</code> if any of the summary fields contain data, otherwise <code>false</code>
	 */
	public boolean summaryInfoPresent() {
		// Checks eleven fields in a fixed order and returns at the first one that is neither null
		// nor the exact empty string; the order affects only which check ends the search, not the
		// result. A value of a single space counts as data.
		if (getAcademicGradeCode() != null && !getAcademicGradeCode().equals("")) {
			return true;
		} else if (getAcademicCreditTypeCode() != null && !getAcademicCreditTypeCode().equals("")) {
			return true;
		} else if (getLowestPossibleGpa() != null && !getLowestPossibleGpa().equals("")) {
			return true;
		} else if (getHighestPossibleGpa() != null && !getHighestPossibleGpa().equals("")) {
			return true;
		} else if (getGpa() != null && !getGpa().equals("")) {
			return true;
		} else if (getAcademicCreditHoursGpa() != null && !getAcademicCreditHoursGpa().equals("")) {
			return true;
		} else if (getAcademicCreditHoursAttempted() != null && !getAcademicCreditHoursAttempted().equals("")) {
			return true;
		} else if (getAcademicCreditHoursEarned() != null && !getAcademicCreditHoursEarned().equals("")) {
			return true;
		} else if (getQualityPoints() != null && !getQualityPoints().equals("")) {
			return true;
		} else if (getClassRank() != null && !getClassRank().equals("")) {
			return true;
		} else if (getTotalNumberStudents() != null && !getTotalNumberStudents().equals("")) {
			return true;
		} else {
			// Fields outside the checked set, such as days attended and absent, the class rank
			// date and its format, both indicators, the source and the notes, never make this true
			// on their own: a summary whose only value is daysAttended "180" returns false.
			return false;
		}
	}
}
