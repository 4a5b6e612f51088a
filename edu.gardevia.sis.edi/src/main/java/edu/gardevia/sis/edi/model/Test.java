/*
 * Holds one test administration's descriptive fields as the raw strings the caller supplies, plus
 * an ordered list of SubTest entries. The setters store values without parsing or checking, so
 * dates, norm years and codes keep whatever format they arrive in. getStudentGradeLevelText is the
 * only method that reads a field's meaning: it turns the student grade level code into readable
 * text through a chain of exact string comparisons. Sub-tests build up through addSubTest on
 * whichever list the object currently holds, and setSubTest can replace that list.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

public class Test {
	private String testCode;
	private String testName;
	/**
	 * Stored next to testDate but never applied to it here; callers have to read the two strings
	 * together to interpret the date.
	 */
	private String testDateFormat;
	private String testDate;
	private String testVersion;
	private String testLevel;
	private String studentGradeLevel;
	private String testGradeLevel;
	private String normYear;
	private String normTypeCode;
	private String normingPeriodCode;
	private String languageCode;
	private String dateTimePeriod;
	private String testInformationRevised;
	private String testAdministrationInvalidated;
	/**
	 * Starts as an empty, non-null list so addSubTest works on a freshly built Test without any
	 * setup call.
	 */
	private ArrayList<SubTest> subTest = new ArrayList<SubTest>();

	public String getDateTimePeriod() {
		return dateTimePeriod;
	}
	public void setDateTimePeriod(String dateTimePeriod) {
		this.dateTimePeriod = dateTimePeriod;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	public String getNormingPeriodCode() {
		return normingPeriodCode;
	}
	public void setNormingPeriodCode(String normingPeriodCode) {
		this.normingPeriodCode = normingPeriodCode;
	}
	public String getNormTypeCode() {
		return normTypeCode;
	}
	public void setNormTypeCode(String normTypeCode) {
		this.normTypeCode = normTypeCode;
	}
	public String getNormYear() {
		return normYear;
	}
	public void setNormYear(String normYear) {
		this.normYear = normYear;
	}
	public String getStudentGradeLevel() {
		return studentGradeLevel;
	}
	/**
	 * Requires studentGradeLevel to be non-null, because equals is called on the field itself; a
	 * null value throws NullPointerException before any branch is tested. Matching is exact and
	 * case-sensitive: "01" gives "First grade", but "1" or "ad" fall through to the final else.
	 * Every branch assigns text, so the initial null is never returned.
	 */
	public String getStudentGradeLevelText() {
		String text = null;
		if (studentGradeLevel.equals("01")) { 
			text = "First grade"; 
		} else if (studentGradeLevel.equals("02")) { 
			text = "Second grade"; 
		} else if (studentGradeLevel.equals("03")) { 
			text = "Third grade"; 
		} else if (studentGradeLevel.equals("04")) { 
			text = "Fourth grade"; 
		} else if (studentGradeLevel.equals("05")) { 
			text = "Fifth grade"; 
		} else if (studentGradeLevel.equals("06")) { 
			text = "Sixth grade"; 
		} else if (studentGradeLevel.equals("07")) { 
			text = "Seventh grade"; 
		} else if (studentGradeLevel.equals("08")) { 
			text = "Eighth grade"; 
		} else if (studentGradeLevel.equals("09")) { 
			text = "Ninth grade"; 
		} else if (studentGradeLevel.equals("10")) { 
			text = "Tenth grade"; 
		} else if (studentGradeLevel.equals("11")) { 
			text = "Eleventh grade"; 
		} else if (studentGradeLevel.equals("12")) { 
			text = "Twelfth grade"; 
		} else if (studentGradeLevel.equals("20")) { 
			text = "Non-Degree or Temporary Undergraduate in Postsecondary school"; 
		} else if (studentGradeLevel.equals("21")) { 
			text = "Postsecondary First Year Student"; 
		} else if (studentGradeLevel.equals("22")) { 
			text = "Postsecondary Sophomore"; 
		} else if (studentGradeLevel.equals("23")) { 
			text = "Postsecondary Junior"; 
		} else if (studentGradeLevel.equals("24")) { 
			text = "Postsecondary Senior"; 
		} else if (studentGradeLevel.equals("25")) { 
			text = "Postsecondary Post-Baccalaureate Student"; 
		} else if (studentGradeLevel.equals("26")) { 
			text = "Postsecondary Non-Degree Graduate Student" ; 
		} else if (studentGradeLevel.equals("27")) { 
			text = "Postsecondary Professional Student" ; 
		} else if (studentGradeLevel.equals("28")) { 
			text = "Postsecondary Master's Degree Student" ; 
		} else if (studentGradeLevel.equals("29")) { 
			text = "Postsecondary Doctoral Student"; 
		} else if (studentGradeLevel.equals("30")) { 
			text = "Postdoctoral Student"; 
		} else if (studentGradeLevel.equals("31")) { 
			text = "Postsecondary Bachelor Preliminary Year"; 
		} else if (studentGradeLevel.equals("32")) { 
			text = "Postsecondary Fifth Year Student"; 
		} else if (studentGradeLevel.equals("33")) { 
			text = "Postsecondary Masters Qualifying Year"; 
		} else if (studentGradeLevel.equals("AD")) { 
			text = "Adult"; 
		} else if (studentGradeLevel.equals("AS")) { 
			text = "Associate Degree"; 
		} else if (studentGradeLevel.equals("BD")) { 
			text = "Baccalaureate (Bachelor's) Degree"; 
		} else if (studentGradeLevel.equals("DD")) { 
			text = "Doctoral Degree"; 
		} else if (studentGradeLevel.equals("EL")) { 
			text = "Elementary School"; 
		} else if (studentGradeLevel.equals("HG")) { 
			text = "High School Graduate or Equivalent"; 
		} else if (studentGradeLevel.equals("HS")) { 
			text = "Attended high school, but did not graduate"; 
		} else if (studentGradeLevel.equals("IF")) { 
			text = "Infant (0 to age 2)"; 
		} else if (studentGradeLevel.equals("MD")) { 
			text = "Master's Degree"; 
		} else if (studentGradeLevel.equals("MS")) { 
			text = "Middle or Junior High School"; 
		} else if (studentGradeLevel.equals("P0")) { 
			text = "Pre-Kindergarten Level 0"; 
		} else if (studentGradeLevel.equals("P1")) { 
			text = "Pre-Kindergarten Level 1"; 
		} else if (studentGradeLevel.equals("P2")) { 
			text = "Pre-Kindergarten Level 2"; 
		} else if (studentGradeLevel.equals("P3")) { 
			text = "Pre-Kindergarten Level 3"; 
		} else if (studentGradeLevel.equals("P4")) { 
			text = "Pre-Kindergarten Level 4"; 
		} else if (studentGradeLevel.equals("P5")) { 
			text = "Pre-Kindergarten Level 5"; 
		} else if (studentGradeLevel.equals("PF")) { 
			text = "Professional"; 
		} else if (studentGradeLevel.equals("PK")) { 
			text = "Pre-Kindergarten";  
		} else if (studentGradeLevel.equals("PS")) { 
			text = "Some Postsecondary (e.g. college)"; 
		} else if (studentGradeLevel.equals("SS")) { 
			text = "Secondary School"; 
		} else if (studentGradeLevel.equals("UN")) { 
			text = "Ungraded"; 
		} else if (studentGradeLevel.equals("VS")) { 
			text = "Vocational School";
		} else {
			text = "Unknown code";
		}
		return text;
	}
	public void setStudentGradeLevel(String studentGradeLevel) {
		this.studentGradeLevel = studentGradeLevel;
	}
	public String getTestAdministrationInvalidated() {
		return testAdministrationInvalidated;
	}
	public void setTestAdministrationInvalidated(
			String testAdministrationInvalidated) {
		this.testAdministrationInvalidated = testAdministrationInvalidated;
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		this.testCode = testCode;
	}
	public String getTestDate() {
		return testDate;
	}
	public void setTestDate(String testDate) {
		this.testDate = testDate;
	}
	public String getTestDateFormat() {
		return testDateFormat;
	}
	public void setTestDateFormat(String testDateFormat) {
		this.testDateFormat = testDateFormat;
	}
	public String getTestGradeLevel() {
		return testGradeLevel;
	}
	public void setTestGradeLevel(String testGradeLevel) {
		this.testGradeLevel = testGradeLevel;
	}
	public String getTestInformationRevised() {
		return testInformationRevised;
	}
	public void setTestInformationRevised(String testInformationRevised) {
		this.testInformationRevised = testInformationRevised;
	}
	public String getTestLevel() {
		return testLevel;
	}
	public void setTestLevel(String testLevel) {
		this.testLevel = testLevel;
	}
	public String getTestName() {
		return testName;
	}
	public void setTestName(String testName) {
		this.testName = testName;
	}
	public String getTestVersion() {
		return testVersion;
	}
	public void setTestVersion(String testVersion) {
		this.testVersion = testVersion;
	}
	/**
	 * Returns the live list rather than a copy, so adding to or removing from the returned list
	 * changes this Test directly.
	 */
	public ArrayList<SubTest> getSubTest() {
		return subTest;
	}
	/**
	 * Replaces the list reference; later addSubTest calls append to the list passed in, and
	 * passing null makes the next addSubTest throw NullPointerException.
	 */
	public void setSubTest(ArrayList<SubTest> subTest) {
		this.subTest = subTest;
	}
	/**
	 * Appends at the end, so sub-tests keep the order in which they were added; ArrayList accepts
	 * duplicates and null entries.
	 */
	public void addSubTest(SubTest subTest) {
		this.subTest.add(subTest);
	}
}
