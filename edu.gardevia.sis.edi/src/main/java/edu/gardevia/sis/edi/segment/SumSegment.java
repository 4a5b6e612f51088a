/*
 * Reads and writes one SUM segment as plain text. The two-argument constructor splits a delimited
 * string and stores each element by its position in a string field. The getters and setters read
 * or replace those fields one at a time. toEdiSegment joins the fields back in the same order with
 * a separator the caller supplies. Both directions rely on one shared positional layout, and the
 * fields below are declared in that same order, positions 1 to 18.
 */
package edu.gardevia.sis.edi.segment;

/**
 * Holds one SUM segment as raw strings, one field per element position; no element is parsed or
 * checked here.
 */
public class SumSegment extends Segment {
	/**
	 * Each field stays null until the constructor finds its position or a setter assigns it.
	 */
	private String academicCreditTypeCode;
	private String academicGradeCode;
	private String cumulativeSummaryIndicator;
	private String academicCreditHoursGpa;
	private String academicCreditHoursAttempted;
	private String academicCreditHoursEarned;
	private String lowestPossibleGpa;
	private String highestPossibleGpa;
	private String gpa;
	private String excessiveGpaIndicator;
	private String classRank;
	private String totalNumberStudents;
	private String classRankDateFormat;
	private String classRankDate;
	private String daysAttended;
	private String daysAbsent;
	private String qualityPoints;
	private String academicSummarySource;

	/**
     * Constructor
     */
	public SumSegment(){}
	/**
     * Constructor
     */
	public SumSegment(String seg, String delimeter)
	{
		//break segment at delimiter char
		String[] segs = seg.split(delimeter);
		// The delimiter is used as a regular expression by split, so a separator with regex
		// meaning must arrive escaped. Trailing empty elements are dropped by split, and any
		// position not present leaves its field null.
		for(int i=0; i<segs.length; i++)
		{
			// Position decides the field: index 1 is the first element after the label, and
			// indexes past 18 are ignored.
			switch(i) {
			//case 0 is just the "SUM" label
			case 0: 
				// The first element is not compared to "SUM", so input with any other label still
				// fills every field.
				break;
			case 1: 
				// Example: "SUM*X*Y" split on "\\*" gives ["SUM","X","Y"], so this field gets "X",
				// academicGradeCode gets "Y", and positions 3 to 18 stay null.
				this.academicCreditTypeCode = segs[i];
				break;
			case 2: 
				// An empty element in the middle, as in "SUM**Y", stores "" here rather than null,
				// because split keeps inner empty strings.
				this.academicGradeCode = segs[i];
				break;
			case 3: 
				this.cumulativeSummaryIndicator = segs[i];
				break;
			case 4: 
				this.academicCreditHoursGpa = segs[i];
				break;
			case 5: 
				this.academicCreditHoursAttempted = segs[i];
				break;
			case 6: 
				this.academicCreditHoursEarned = segs[i];
				break;
			case 7: 
				this.lowestPossibleGpa = segs[i];
				break;
			case 8: 
				this.highestPossibleGpa = segs[i];
				break;
			case 9: 
				this.gpa = segs[i];
				break;
			case 10: 
				this.excessiveGpaIndicator = segs[i];
				break;
			case 11: 
				this.classRank = segs[i];
				break;
			case 12: 
				this.totalNumberStudents = segs[i];
				break;
			case 13: 
				this.classRankDateFormat = segs[i];
				break;
			case 14: 
				this.classRankDate = segs[i];
				break;
			case 15: 
				this.daysAttended = segs[i];
				break;
			case 16: 
				this.daysAbsent = segs[i];
				break;
			case 17: 
				this.qualityPoints = segs[i];
				break;
			case 18: 
				// Index 18 is the last position mapped, so a 20-element input fills every field
				// and drops index 19.
				this.academicSummarySource = segs[i];
			}
		}
	}
	
	/**
	 * Returns null for a position the parsed input lacked or no setter has filled.
	 */
	public String getAcademicCreditHoursAttempted() {
		return academicCreditHoursAttempted;
	}
	/**
	 * Setters store the string as given with no format or length check, and null is accepted.
	 */
	public void setAcademicCreditHoursAttempted(
			String academicCreditHoursAttempted) {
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
	public String getAcademicCreditTypeCode() {
		return academicCreditTypeCode;
	}
	public void setAcademicCreditTypeCode(String academicCreditTypeCode) {
		this.academicCreditTypeCode = academicCreditTypeCode;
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
	/**
	 * Rank and student count are kept as text, so any numeric comparison needs the caller to parse
	 * them first.
	 */
	public String getClassRank() {
		return classRank;
	}
	public void setClassRank(String classRank) {
		this.classRank = classRank;
	}
	/**
	 * The date and its format code are held separately, and nothing here checks that they agree.
	 */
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
	/**
	 * The GPA stays exactly as it arrived, with no rounding or range check against the lowest and
	 * highest possible values.
	 */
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
	 * Elements are written in the same positional order the constructor reads them, so moving one
	 * line here shifts every later field.
	 */
	public String toEdiSegment(String elementSeparator)
	{		
		// The separator is appended literally here, while the constructor treats its delimiter as
		// a regex. Writing takes "*" where reading needs "\\*".
		StringBuffer text = new StringBuffer();
		
		// The label goes first so the element that follows sits at position 1, matching the
		// constructor's index.
		text.append("SUM"+elementSeparator);
		// Every field goes through value, so an unset element leaves nothing between its two
		// separators.
		text.append(value(academicCreditTypeCode)+elementSeparator);
		text.append(value(academicGradeCode)+elementSeparator);
		text.append(value(cumulativeSummaryIndicator)+elementSeparator);
		text.append(value(academicCreditHoursGpa)+elementSeparator);
		text.append(value(academicCreditHoursAttempted)+elementSeparator);
		text.append(value(academicCreditHoursEarned)+elementSeparator);
		text.append(value(lowestPossibleGpa)+elementSeparator);
		text.append(value(highestPossibleGpa)+elementSeparator);
		text.append(value(gpa)+elementSeparator);
		text.append(value(excessiveGpaIndicator)+elementSeparator);
		text.append(value(classRank)+elementSeparator);
		text.append(value(totalNumberStudents)+elementSeparator);
		text.append(value(classRankDateFormat)+elementSeparator);
		text.append(value(classRankDate)+elementSeparator);
		text.append(value(daysAttended)+elementSeparator);
		text.append(value(daysAbsent)+elementSeparator);
		// Example with only gpa set to "3" and "*" as separator: the output is
		// "SUM*********3*********". That is nine separators, the value, then nine more.
		text.append(value(qualityPoints)+elementSeparator);
		// No separator follows the last element written.
		text.append(value(academicSummarySource));
		
		// The string ends with the last element, or with a separator when that element is unset.
		// Re-reading it drops those trailing empties, so their fields come back null.
		return text.toString();
	}	

	/**
	 * An element that was never set is written empty.
	 */
	private static String value(String element)
	{
		// A null and an empty string are written identically, so the output cannot tell an absent
		// element from an empty one.
		return element == null ? "" : element;
	}
}
