/*
 * Parses one TST segment line into fifteen string fields by position and exposes each through a
 * getter and setter. The constructor splits the raw text on the given delimiter and assigns
 * element 1 to testCode, element 2 to testName and so on through element 15, dropping element 0,
 * the segment label. A field whose position is missing from the input stays null, and the setters
 * let callers overwrite any parsed value afterward.
 */
package edu.gardevia.sis.edi.segment;

public class TstSegment extends Segment {
	private String testCode;
	private String testName;
	private String testDateFormat;
	private String testDate;
	private String testVersion;
	private String testLevel;
	private String studentGradeLevel;
	private String testGradeLevel;
	private String normYear;
	private String testNormTypeCode;
	private String testNormingPeriodCode;
	private String testLanguageCode;
	private String dateTimePeriod;
	private String testInformationRevised;
	private String testAdministrationInvalidated;

	/**
     * Constructor
     */
	public TstSegment(String seg, String delimeter)
	{
		//break segment at delimiter char
		String[] segs = seg.split(delimeter);
		// String.split reads the delimiter as a regular expression and discards trailing empty
		// strings, so a pipe delimiter must arrive as "\|", and empty fields at the end leave
		// their members null. For example, splitting "TST|A|B" with "\|" gives three elements,
		// setting testCode to A and testName to B while every later field stays null.
		for(int i=0; i<segs.length; i++)
		{
			// The switch maps each position to its field. Positions beyond 15 match no case and
			// are ignored, and an empty element in the middle is stored as an empty string rather
			// than null.
			switch(i) {
			//case 0 is just the "TST" label
			case 0: 
				break;
			case 1: 
				this.testCode = segs[i];
				break;
			case 2: 
				this.testName = segs[i];
				break;
			case 3: 
				this.testDateFormat = segs[i];
				break;
			case 4: 
				this.testDate = segs[i];
				break;
			case 5: 
				this.testVersion = segs[i];
				break;
			case 6: 
				this.testLevel = segs[i];
				break;
			case 7: 
				this.studentGradeLevel = segs[i];
				break;
			case 8: 
				this.testGradeLevel = segs[i];
				break;
			case 9: 
				this.normYear = segs[i];
				break;
			case 10: 
				this.testNormTypeCode = segs[i];
				break;
			case 11: 
				this.testNormingPeriodCode = segs[i];
				break;
			case 12: 
				this.testLanguageCode = segs[i];
				break;
			case 13: 
				this.dateTimePeriod = segs[i];
				break;
			case 14: 
				this.testInformationRevised = segs[i];
				break;
			case 15: 
				this.testAdministrationInvalidated = segs[i];
			}
		}
	}

	/**
	 * Every value is kept as the raw text of its element; neither the constructor nor any setter
	 * parses or checks it.
	 */
	public String getDateTimePeriod() {
		return dateTimePeriod;
	}

	public void setDateTimePeriod(String dateTimePeriod) {
		this.dateTimePeriod = dateTimePeriod;
	}

	/**
	 * The getters and setters for the language, norming period and norm type codes use shorter
	 * names than their fields, which keep the test prefix.
	 */
	public String getLanguageCode() {
		return testLanguageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.testLanguageCode = languageCode;
	}

	public String getNormingPeriodCode() {
		return testNormingPeriodCode;
	}

	public void setNormingPeriodCode(String normingPeriodCode) {
		this.testNormingPeriodCode = normingPeriodCode;
	}

	public String getNormTypeCode() {
		return testNormTypeCode;
	}

	public void setNormTypeCode(String normTypeCode) {
		this.testNormTypeCode = normTypeCode;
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

}
