/*
 * Holds the twenty elements of one CRS segment as text, filled by position from a raw segment
 * string and then read or replaced through getters and setters. The constructor splits the string,
 * skips piece 0 and copies pieces 1 to 20 into the fields in declaration order. No value is
 * parsed, checked or converted, so a credit hours element such as 3.00 keeps its trailing zeros.
 * Unlike BgnSegment, this class declares neither a no-argument constructor nor a method that
 * writes the segment back out.
 */
package edu.gardevia.sis.edi.segment;

/**
*
* 
* EDI CRS segment.
* 
* EDI CRS segment
*/
public class CrsSegment extends Segment {
	
	//////////////////////////////////////
	//
	// Member Variables
	//
	//////////////////////////////////////
	private String basisForAcademicCreditCode;
	/**
	 * Each field starts null and stays null when the input has no piece at its position. An
	 * element that is present but empty between two separators is stored as an empty string
	 * instead.
	 */
	private String academicCreditType;
	private String courseCreditHours;
	private String courseCreditHoursEarned;
	private String gradeQualifier;
	private String grade;
	private String honorsIndicator;
	private String courseLevel;
	private String repeatOrNoCountIndicatorCode;
	private String curriculumCodeQualifier;
	private String curriculumCode;
	private String academicQualityPoints;
	private String courseGradeLevel;
	private String courseSubjectAbbreviation;
	private String courseNumber;
	private String courseTitle;
	private String daysAttended;
	private String daysAbsent;
	private String withdrawalDate;
	private String courseSourceCode;
	
	///////////////////////////////
	// 
	// Constructor
	//
	///////////////////////////////
	/*
	 * CrsSegment
	 */
	public CrsSegment(String seg, String delimeter) {
		// The delimiter is a regular expression, not literal text. With * as the separator the
		// caller passes \* because a bare * makes split throw PatternSyntaxException. Split also
		// drops trailing empty pieces, so CRS*R*C** gives three pieces and courseCreditHours stays
		// null. A null seg throws NullPointerException here.
		String[] segs = seg.split(delimeter);

		// Having no case 0 skips the identifier, and pieces past index 20 match no case and are
		// ignored. A five-piece input sets only indices 1 to 4 and leaves the other sixteen fields
		// null.
		for (int i=0; i<segs.length; i++) {
			switch (i) {
				// Case numbers are element positions, so renumbering or reordering them moves
				// elements into other fields.
				case 1: basisForAcademicCreditCode      = segs[i]; break;
				case 2: academicCreditType              = segs[i]; break;
				case 3: courseCreditHours               = segs[i]; break;
				case 4: courseCreditHoursEarned         = segs[i]; break;
				case 5: gradeQualifier                  = segs[i]; break;
				case 6: grade                           = segs[i]; break;
				case 7: honorsIndicator                 = segs[i]; break;
				case 8: courseLevel                     = segs[i]; break;
				case 9: repeatOrNoCountIndicatorCode    = segs[i]; break;
				// Indices 10 onward are reached only when the segment runs past the repeat
				// indicator. A segment that ends at grade leaves every field from honorsIndicator
				// on null.
				case 10: curriculumCodeQualifier         = segs[i]; break;
				case 11: curriculumCode                  = segs[i]; break;
				case 12: academicQualityPoints           = segs[i]; break;
				case 13: courseGradeLevel                = segs[i]; break;
				case 14: courseSubjectAbbreviation       = segs[i]; break;
				case 15: courseNumber                    = segs[i]; break;
				case 16: courseTitle                     = segs[i]; break;
				case 17: daysAttended                    = segs[i]; break;
				case 18: daysAbsent                      = segs[i]; break;
				case 19: withdrawalDate                  = segs[i]; break;
				// The last field needs 21 pieces: the identifier plus twenty elements.
				case 20: courseSourceCode                = segs[i]; break;
			}
		}
	}
	//////////////////////////////////////
	//
	// Getter And Setters
	//
	//////////////////////////////////////
	/*
	 * getAcademicCreditType
	 */
	public String getAcademicCreditType() {
		// Null when the split gave fewer than 3 pieces.
		return academicCreditType;
	}
	/*
	 * setAcademicCreditType
	 */
	public void setAcademicCreditType(String academicCreditType) {
		// Setters store the value as given, with no check, and passing null returns a field to its
		// unset state.
		this.academicCreditType = academicCreditType;
	}
	/*
	 * getAcademicQualityPoints
	 */
	public String getAcademicQualityPoints() {
		return academicQualityPoints;
	}
	/*
	 * setAcademicQualityPoints
	 */
	public void setAcademicQualityPoints(String academicQualityPoints) {
		this.academicQualityPoints = academicQualityPoints;
	}
	/*
	 * getBasisForAcademicCreditCode
	 */
	public String getBasisForAcademicCreditCode() {
		return basisForAcademicCreditCode;
	}
	/*
	 * setBasisForAcademicCreditCode
	 */
	public void setBasisForAcademicCreditCode(String basisForAcademicCreditCode) {
		this.basisForAcademicCreditCode = basisForAcademicCreditCode;
	}
	/*
	 * getCourseCreditHours
	 */
	public String getCourseCreditHours() {
		// Kept as text, for example 3.00 stays 3.00, so parse it where a number is needed.
		return courseCreditHours;
	}
	/*
	 * setCourseCreditHours
	 */
	public void setCourseCreditHours(String courseCreditHours) {
		this.courseCreditHours = courseCreditHours;
	}
	/*
	 * getCourseCreditHoursEarned
	 */
	public String getCourseCreditHoursEarned() {
		return courseCreditHoursEarned;
	}
	/*
	 * setCourseCreditHoursEarned
	 */
	public void setCourseCreditHoursEarned(String courseCreditHoursEarned) {
		this.courseCreditHoursEarned = courseCreditHoursEarned;
	}
	/*
	 * getCourseGradeLevel
	 */
	public String getCourseGradeLevel() {
		return courseGradeLevel;
	}
	/*
	 * setCourseGradeLevel
	 */
	public void setCourseGradeLevel(String courseGradeLevel) {
		this.courseGradeLevel = courseGradeLevel;
	}
	/*
	 * getCourseLevel
	 */
	public String getCourseLevel() {
		return courseLevel;
	}
	/*
	 * setCourseLevel
	 */
	public void setCourseLevel(String courseLevel) {
		this.courseLevel = courseLevel;
	}
	/*
	 * getCourseNumber
	 */
	public String getCourseNumber() {
		return courseNumber;
	}
	/*
	 * setCourseNumber
	 */
	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}
	/*
	 * getCourseSourceCode
	 */
	public String getCourseSourceCode() {
		return courseSourceCode;
	}
	/*
	 * setCourseSourceCode
	 */
	public void setCourseSourceCode(String courseSourceCode) {
		this.courseSourceCode = courseSourceCode;
	}
	/*
	 * getCourseSubjectAbbreviation
	 */
	public String getCourseSubjectAbbreviation() {
		return courseSubjectAbbreviation;
	}
	/*
	 * setCourseSubjectAbbreviation
	 */
	public void setCourseSubjectAbbreviation(String courseSubjectAbbreviation) {
		this.courseSubjectAbbreviation = courseSubjectAbbreviation;
	}
	/*
	 * getCourseTitle
	 */
	public String getCourseTitle() {
		// Null unless the split gave at least 17 pieces, since the title is at index 16.
		return courseTitle;
	}
	/*
	 * setCourseTitle
	 */
	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}
	/*
	 * getCurriculumCode
	 */
	public String getCurriculumCode() {
		return curriculumCode;
	}
	/*
	 * setCurriculumCode
	 */
	public void setCurriculumCode(String curriculumCode) {
		this.curriculumCode = curriculumCode;
	}
	/*
	 * getCurriculumCodeQualifier
	 */
	public String getCurriculumCodeQualifier() {
		return curriculumCodeQualifier;
	}
	/*
	 * setCurriculumCodeQualifier
	 */
	public void setCurriculumCodeQualifier(String curriculumCodeQualifier) {
		this.curriculumCodeQualifier = curriculumCodeQualifier;
	}
	/*
	 * getDaysAbsent
	 */
	public String getDaysAbsent() {
		return daysAbsent;
	}
	/*
	 * setDaysAbsent
	 */
	public void setDaysAbsent(String daysAbsent) {
		this.daysAbsent = daysAbsent;
	}
	/*
	 * getDaysAttended
	 */
	public String getDaysAttended() {
		return daysAttended;
	}
	/*
	 * setDaysAttended
	 */
	public void setDaysAttended(String daysAttended) {
		this.daysAttended = daysAttended;
	}
	/*
	 * getGrade
	 */
	public String getGrade() {
		// Pairs with getGradeQualifier, which holds the element just before it.
		return grade;
	}
	/*
	 * setGrade
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}
	/*
	 * getGradeQualifier
	 */
	public String getGradeQualifier() {
		return gradeQualifier;
	}
	/*
	 * setGradeQualifier
	 */
	public void setGradeQualifier(String gradeQualifier) {
		this.gradeQualifier = gradeQualifier;
	}
	/*
	 * getHonorsIndicator
	 */
	public String getHonorsIndicator() {
		return honorsIndicator;
	}
	/*
	 * setHonorsIndicator
	 */
	public void setHonorsIndicator(String honorsIndicator) {
		this.honorsIndicator = honorsIndicator;
	}
	/*
	 * getRepeatOrNoCountIndicatorCode
	 */
	public String getRepeatOrNoCountIndicatorCode() {
		return repeatOrNoCountIndicatorCode;
	}
	/*
	 * setRepeatOrNoCountIndicatorCode
	 */
	public void setRepeatOrNoCountIndicatorCode(String repeatOrNoCountIndicatorCode) {
		this.repeatOrNoCountIndicatorCode = repeatOrNoCountIndicatorCode;
	}
	/*
	 * getWithdrawalDate
	 */
	public String getWithdrawalDate() {
		// Null unless the split gave at least 20 pieces, since the date sits at index 19.
		return withdrawalDate;
	}
	/*
	 * setWithdrawalDate
	 */
	public void setWithdrawalDate(String withdrawalDate) {
		this.withdrawalDate = withdrawalDate;
	}

}
