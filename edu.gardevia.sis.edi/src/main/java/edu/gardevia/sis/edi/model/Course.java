/*
 * Course holds one course record as plain strings, plus lists of reference numbers, Rap entries
 * and notes, and an optional override institution. Callers fill it through setters or the add
 * methods and read values back through getters; nothing is parsed or checked on the way in. Four
 * text methods turn stored codes into display labels by exact string comparison. Blank input gives
 * an empty label and unmatched input gives a fixed "Unknown" label. For a null code, two of them
 * return an empty string and two return null.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

public class Course {
	
    /**
     * Every scalar field is a String and stays null until its setter runs, so numeric-looking
     * values such as credit hours or days absent are kept exactly as given and never converted.
     */
    private String academicCreditCode;
    private String academicCreditType;
    private String courseCreditHours;
    private String courseCreditHoursEarned;
    private String gradeQualifier;
    private String grade;
    private String honorsIndicator;
    private String courseLevel;
    private String repeatIndicator;
    private String curriculumCodeQualifier;
    private String curriculumCode;
    private String academicQualityPoints;
    private String courseGradeLevel;
    private String courseSubject;
    private String courseNumber;
    private String courseTitle;
    private String daysAttended;
    private String daysAbsent;
    private String withdrawalDate;
    private String courseSourceCode;
    private String supplementalCourseAlphaPrefix;
    private String supplementalCourseNumber;
    /**
     * Each supplemental date is stored alongside a separate format string; the class never reads
     * one to interpret the other, so callers must keep the pair consistent themselves.
     */
    private String supplementalStartingDateFormat;
    private String supplementalStartingDate;
    private String supplementalEndingDateFormat;
    private String supplementalEndingDate;
    private String supplementalInstructionalSettingCode;
    private String supplementalAcademicCreditTypeCode;
    private String supplementalCourseDuration;
    private String supplementalCourseDurationUnit;
    /**
     * The three lists are created empty in the constructor, so a new Course always has non-null
     * lists until a setter replaces one.
     */
    private ArrayList<ReferenceNumber> referenceNumber; 
    private ArrayList<Rap> rap;
    private ArrayList<Note> note;
    /**
     * Not initialized by the constructor, so this stays null unless setOverrideInstitution is
     * called; readers must handle null.
     */
    private Institution overrideInstitution;

    /**
     * Creating the lists here lets addReferenceNumber, addRap and addNote work immediately without
     * a prior setter call.
     */
    public Course(){
    	referenceNumber = new ArrayList<ReferenceNumber>();
    	rap = new ArrayList<Rap>();
    	note = new ArrayList<Note>();
    }

	public String getAcademicCreditCode() {
		return academicCreditCode;
	}

	public void setAcademicCreditCode(String academicCreditCode) {
		this.academicCreditCode = academicCreditCode;
	}

	public String getAcademicCreditType() {
		return academicCreditType;
	}

	public void setAcademicCreditType(String academicCreditType) {
		this.academicCreditType = academicCreditType;
	}

	public String getAcademicQualityPoints() {
		return academicQualityPoints;
	}

	public void setAcademicQualityPoints(String academicQualityPoints) {
		this.academicQualityPoints = academicQualityPoints;
	}

	public String getCourseCreditHours() {
		return courseCreditHours;
	}

	public void setCourseCreditHours(String courseCreditHours) {
		this.courseCreditHours = courseCreditHours;
	}

	public String getCourseCreditHoursEarned() {
		return courseCreditHoursEarned;
	}

	public void setCourseCreditHoursEarned(String courseCreditHoursEarned) {
		this.courseCreditHoursEarned = courseCreditHoursEarned;
	}

	public String getCourseGradeLevel() {
		return courseGradeLevel;
	}

	public void setCourseGradeLevel(String courseGradeLevel) {
		this.courseGradeLevel = courseGradeLevel;
	}

	public String getCourseLevel() {
		return courseLevel;
	}
	
	/**
	 * Maps courseLevel to a label by exact, case-sensitive match with no trimming, so "g", " 7" or
	 * "07" all fall through to "Unknown". A null level returns an empty string rather than null,
	 * so callers can display the result directly.
	 */
	public String getCourseLevelText(){
		String text = null;
		// The null check must come before any equals call, because every branch below calls
		// courseLevel.equals and would throw on null.
		if(courseLevel == null){
			text = "";
			return text;
		}
			
		// Single-digit codes "1" to "9" map to levels from Remedial to Advanced; for example, a
		// level of "9" returns "Advanced".
		if(courseLevel.equals("1")){
			text = "Remedial";
		}
		else if(courseLevel.equals("2")){
			text = "Basic";
		}
		else if(courseLevel.equals("3")){
			text = "Teacher's Aide";
		}
		else if(courseLevel.equals("4")){
			text = "General";
		}
		else if(courseLevel.equals("5")){
			text = "Applied";
		}
		else if(courseLevel.equals("6")){
			text = "Survey";
		}
		else if(courseLevel.equals("7")){
			text = "Regular";
		}
		else if(courseLevel.equals("8")){
			text = "Specialized Topics";
		}
		else if(courseLevel.equals("9")){
			text = "Advanced";
		}
		else if(courseLevel.equals("D")){
			text = "Dual Level (Upper Division and Graduate)";
		}
		else if(courseLevel.equals("G")){
			text = "Graduate (postsecondary)";
		}
		else if(courseLevel.equals("H")){
			text = "Higher or Upper division (postsecondary)";
		}
		else if(courseLevel.equals("I")){
			text = "Institutional Credit";
		}
		else if(courseLevel.equals("L")){
			text = "Lower division (postsecondary)";
		}
		else if(courseLevel.equals("M")){
			text = "Work in the Major or Program";
		}
		else if(courseLevel.equals("P")){
			text = "Professional";
		}
		else if(courseLevel.equals("R")){
			text = "Remedial (postsecondary)";
		}
		else if(courseLevel.equals("U")){
			text = "Undergraduate (postsecondary)";
		}
		else if(courseLevel.equals("10")){
			text = "Honors";
		}
		else if(courseLevel.equals("11")){
			text = "Gifted and Talented";
		}
		else if(courseLevel.equals("12")){
			text = "Advanced Placement";
		}
		else if(courseLevel.equals("13")){
			text = "Special Education";
		}
		else if(courseLevel.equals("14")){
			text = "Vocational Education";
		}
		else if(courseLevel.equals("15")){
			text = "Independent Study";
		}
		else if(courseLevel.equals("16")){
			text = "Work Experience";
		}
		else if(courseLevel.equals("17")){
			text = "Adult Basic";
		}
		else if(courseLevel.equals("18")){
			text = "Adult Secondary";
		}
		else if(courseLevel.equals("19")){
			text = "International Baccalaureate";
		}
		else if(courseLevel.equals("AR")){
			text = "Academic Renewal";
		}
		else if(courseLevel.equals("DL")){
			text = "Dual Level (Graduate and Professional)";
		}
		else 
			if(courseLevel.equals("") 
					|| courseLevel.equals(" ")){
				// An empty or single-space level is treated as "no level" and yields an empty
				// label, not "Unknown"; two or more spaces still fall through to "Unknown".
				text = "";
			}
		else
			text = "Unknown";
		
		// Any value not matched above ends here as the literal "Unknown", so the method returns a
		// non-null string for every input.
		return text;
	}

	public void setCourseLevel(String courseLevel) {
		this.courseLevel = courseLevel;
	}

	public String getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	public String getCourseSourceCode() {
		return courseSourceCode;
	}

	public void setCourseSourceCode(String courseSourceCode) {
		this.courseSourceCode = courseSourceCode;
	}

	public String getCourseSubject() {
		return courseSubject;
	}

	public void setCourseSubject(String courseSubject) {
		this.courseSubject = courseSubject;
	}

	public String getCourseTitle() {
		return courseTitle;
	}

	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}

	public String getCurriculumCode() {
		return curriculumCode;
	}

	public void setCurriculumCode(String curriculumCode) {
		this.curriculumCode = curriculumCode;
	}

	public String getCurriculumCodeQualifier() {
		return curriculumCodeQualifier;
	}
	
	/**
	 * Translates curriculumCodeQualifier in the same way as getCourseLevelText: null, "" and " "
	 * give an empty string, the six listed codes give their labels, and anything else gives
	 * "Unknown".
	 */
	public String getCurriculumCodeQualifierText(){
		String text = null;
		// Returning early on null keeps the equals calls below from throwing.
		if(curriculumCodeQualifier == null){
			text = "";
			return text;
		}
			
		// The numeric qualifiers are compared as strings, so "075" or "75 " would not match and
		// would return "Unknown".
		if(curriculumCodeQualifier.equals("75")){
			text = "State or Province Assigned Number";
		}
		else if(curriculumCodeQualifier.equals("76")){
			text = "Local School District or Jurisdiction Number";
		}
		else if(curriculumCodeQualifier.equals("81")){
			text = "CIP Code";
		}
		else if(curriculumCodeQualifier.equals("82")){
			text = "HEGIS Code";
		}
		else if(curriculumCodeQualifier.equals("CA")){
			text = "Canadian College SIS Course Code";
		}
		else if(curriculumCodeQualifier.equals("CC")){
			text = "Canadian University SIS Curriculum Code";
		}
		else
			if(curriculumCodeQualifier.equals("") 
					|| curriculumCodeQualifier.equals(" ")){
				text = "";
			}
		else
			text = "Unknown";
		
		// The result is never null; it is empty for null or blank input and "Unknown" for an
		// unmatched code.
		return text;
	}

	public void setCurriculumCodeQualifier(String curriculumCodeQualifier) {
		this.curriculumCodeQualifier = curriculumCodeQualifier;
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

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getGradeQualifier() {
		return gradeQualifier;
	}

	public void setGradeQualifier(String gradeQualifier) {
		this.gradeQualifier = gradeQualifier;
	}

	public String getHonorsIndicator() {
		return honorsIndicator;
	}

	public void setHonorsIndicator(String honorsIndicator) {
		this.honorsIndicator = honorsIndicator;
	}

	/**
	 * Returns the live list, so changes a caller makes to it change this Course's notes.
	 */
	public ArrayList<Note> getNote() {
		return note;
	}

	/**
	 * Stores the given list reference itself; passing null here makes a later addNote call throw a
	 * NullPointerException.
	 */
	public void setNote(ArrayList<Note> note) {
		this.note = note;
	}
	
	/**
	 * Appends to whatever list is current, including one supplied through setNote, and does not
	 * check for duplicates or null entries.
	 */
	public void addNote(Note note){
		this.note.add(note);
	}

	public Institution getOverrideInstitution() {
		return overrideInstitution;
	}

	public void setOverrideInstitution(Institution overrideInstitution) {
		this.overrideInstitution = overrideInstitution;
	}

	/**
	 * Like getNote, this returns the stored list, so edits made through it are visible in this
	 * Course.
	 */
	public ArrayList<Rap> getRap() {
		return rap;
	}

	/**
	 * Replaces the list built in the constructor; a null argument breaks later addRap calls.
	 */
	public void setRap(ArrayList<Rap> rap) {
		this.rap = rap;
	}
	
	/**
	 * Appends to whatever list is current, including one supplied through setRap; duplicates and
	 * null entries are kept.
	 */
	public void addRap(Rap rap){
		this.rap.add(rap);
	}

	/**
	 * Returns the live list of reference numbers; callers share it with this Course.
	 */
	public ArrayList<ReferenceNumber> getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * The stored reference must be non-null for addReferenceNumber to work afterwards.
	 */
	public void setReferenceNumber(ArrayList<ReferenceNumber> referenceNumber) {
		this.referenceNumber = referenceNumber;
	}
	
	/**
	 * Entries keep the order in which they were added.
	 */
	public void addReferenceNumber(ReferenceNumber referenceNumber){
		this.referenceNumber.add(referenceNumber);
	}

	public String getRepeatIndicator() {
		return repeatIndicator;
	}

	public void setRepeatIndicator(String repeatIndicator) {
		this.repeatIndicator = repeatIndicator;
	}

	public String getWithdrawalDate() {
		return withdrawalDate;
	}

	public void setWithdrawalDate(String withdrawalDate) {
		this.withdrawalDate = withdrawalDate;
	}

	public String getSupplementalCourseAlphaPrefix() {
		return supplementalCourseAlphaPrefix;
	}

	public void setSupplementalCourseAlphaPrefix(
			String supplementalCourseAlphaPrefix) {
		this.supplementalCourseAlphaPrefix = supplementalCourseAlphaPrefix;
	}

	public String getSupplementalCourseNumber() {
		return supplementalCourseNumber;
	}

	public void setSupplementalCourseNumber(String supplementalCourseNumber) {
		this.supplementalCourseNumber = supplementalCourseNumber;
	}

	public String getSupplementalAcademicCreditTypeCode() {
		return supplementalAcademicCreditTypeCode;
	}

	public void setSupplementalAcademicCreditTypeCode(
			String supplementalAcademicCreditTypeCode) {
		this.supplementalAcademicCreditTypeCode = supplementalAcademicCreditTypeCode;
	}
	
	/**
	 * Translates the supplemental credit type code, but unlike the course level and curriculum
	 * qualifier methods it returns null, not an empty string, when the code is null. Callers must
	 * check for null before using the result.
	 */
	public String getSupplementalAcademicCreditTypeCodeText(){
		String text = null;
		// The early return passes along text, which is still null at this point.
		if(supplementalAcademicCreditTypeCode == null)
			return text;
			
		// Only uppercase single letters are recognised; for example, "S" returns "Semester Hour
		// Credit", while "s" returns "Unknown academic credit type".
		if(supplementalAcademicCreditTypeCode.equals("A")){
			text = "Adult Credits";
		}
		else if(supplementalAcademicCreditTypeCode.equals("C")){
			text = "Continuing Education Unit";
		}
		else if(supplementalAcademicCreditTypeCode.equals("G")){
			text = "Carnegie Units";
		}
		else if(supplementalAcademicCreditTypeCode.equals("N")){
			text = "No Credit";
		}
		else if(supplementalAcademicCreditTypeCode.equals("Q")){
			text = "Quarter Hour Credit";
		}
		else if(supplementalAcademicCreditTypeCode.equals("S")){
			text = "Semester Hour Credit";
		}
		else if(supplementalAcademicCreditTypeCode.equals("U")){
			text = "Units";
		}
		else if(supplementalAcademicCreditTypeCode.equals("V")){
			text = "Vocational Credits";
		}
		else if(supplementalAcademicCreditTypeCode.equals("X")){
			text = "Other Type of Credit";
		}
		else 
			if(supplementalAcademicCreditTypeCode.equals("") 
				|| supplementalAcademicCreditTypeCode.equals(" ")){
			// Blank input (empty or one space) yields an empty string, so the only null result
			// comes from a null code.
			text = "";
		}
		else
		text = "Unknown academic credit type";
		
		// Unmatched codes return the credit-type-specific fallback, which differs from the plain
		// "Unknown" used by the course level method.
		return text;
	}

	public String getSupplementalCourseDuration() {
		return supplementalCourseDuration;
	}

	public void setSupplementalCourseDuration(String supplementalCourseDuration) {
		this.supplementalCourseDuration = supplementalCourseDuration;
	}

	public String getSupplementalCourseDurationUnit() {
		return supplementalCourseDurationUnit;
	}

	public void setSupplementalCourseDurationUnit(
			String supplementalCourseDurationUnit) {
		this.supplementalCourseDurationUnit = supplementalCourseDurationUnit;
	}

	public String getSupplementalEndingDate() {
		return supplementalEndingDate;
	}

	public void setSupplementalEndingDate(String supplementalEndingDate) {
		this.supplementalEndingDate = supplementalEndingDate;
	}

	public String getSupplementalEndingDateFormat() {
		return supplementalEndingDateFormat;
	}

	public void setSupplementalEndingDateFormat(String supplementalEndingDateFormat) {
		this.supplementalEndingDateFormat = supplementalEndingDateFormat;
	}

	public String getSupplementalInstructionalSettingCode() {
		return supplementalInstructionalSettingCode;
	}

	public void setSupplementalInstructionalSettingCode(
			String supplementalInstructionalSettingCode) {
		this.supplementalInstructionalSettingCode = supplementalInstructionalSettingCode;
	}
	
	/**
	 * Maps the supplemental instructional setting code, "1" to "30", to a label. A null code
	 * returns null, blank input returns an empty string, and any other value returns "Unknown
	 * instructional setting".
	 */
	public String getSupplementalInstructionalSettingCodeText(){
		String text = null;
		// As in the credit type method, the null case returns null rather than an empty string.
		if(supplementalInstructionalSettingCode == null)
			return text;
		
		if(supplementalInstructionalSettingCode.equals("1")){
			text = "Self-contained (Regular Class)";
		}
		else if(supplementalInstructionalSettingCode.equals("2")){
			text = "Resource Class";
		}
		else if(supplementalInstructionalSettingCode.equals("3")){
			text = "Separate Class";
		}
		else if(supplementalInstructionalSettingCode.equals("4")){
			text = "Public Separate School Facility";
		}
		else if(supplementalInstructionalSettingCode.equals("5")){
			text = "Private Separate School Facility";
		}
		else if(supplementalInstructionalSettingCode.equals("6")){
			text = "Public Residential Facility";
		}
		else if(supplementalInstructionalSettingCode.equals("7")){
			text = "Private Residential Facility";
		}
		else if(supplementalInstructionalSettingCode.equals("8")){
			text = "Correction Facility";
		}
		else if(supplementalInstructionalSettingCode.equals("9")){
			text = "Homebound or Hospital Environment";
		}
		else if(supplementalInstructionalSettingCode.equals("10")){
			text = "Bilingual Class";
		}
		else if(supplementalInstructionalSettingCode.equals("11")){
			text = "Departmentalized (Regular Class)";
		}
		else if(supplementalInstructionalSettingCode.equals("12")){
			text = "Center-based Instruction";
		}
		else if(supplementalInstructionalSettingCode.equals("13")){
			text = "Televised Instruction";
		}
		else if(supplementalInstructionalSettingCode.equals("14")){
			text = "Individualized Instruction";
		}
		else if(supplementalInstructionalSettingCode.equals("15")){
			text = "Independent Study";
		}
		else if(supplementalInstructionalSettingCode.equals("16")){
			text = "Laboratory";
		}
		else if(supplementalInstructionalSettingCode.equals("17")){
			text = "English as a Second Language (ESL) Class";
		}
		else if(supplementalInstructionalSettingCode.equals("18")){
			text = "Discussion";
		}
		else if(supplementalInstructionalSettingCode.equals("19")){
			text = "Residency";
		}
		else if(supplementalInstructionalSettingCode.equals("20")){
			text = "Internship";
		}
		else if(supplementalInstructionalSettingCode.equals("21")){
			text = "Practicum";
		}
		else if(supplementalInstructionalSettingCode.equals("22")){
			text = "Work Study";
		}
		else if(supplementalInstructionalSettingCode.equals("23")){
			text = "Co-operative Education";
		}
		else if(supplementalInstructionalSettingCode.equals("24")){
			text = "Clinic";
		}
		else if(supplementalInstructionalSettingCode.equals("25")){
			text = "Lecture and Laboratory";
		}
		else if(supplementalInstructionalSettingCode.equals("26")){
			text = "Lecture and Discussion";
		}
		else if(supplementalInstructionalSettingCode.equals("27")){
			text = "Lecture";
		}
		else if(supplementalInstructionalSettingCode.equals("28")){
			text = "Other";
		}
		else if(supplementalInstructionalSettingCode.equals("29")){
			text = "Classroom";
		}
		else if(supplementalInstructionalSettingCode.equals("30")){
			text = "Home Study";
		}
		else
			if(supplementalInstructionalSettingCode.equals("") 
					|| supplementalInstructionalSettingCode.equals(" ")){
				text = "";
			}
		else
			text = "Unknown instructional setting";
		
		// For a non-null code the result is always one of the listed labels, an empty string or
		// the unknown-setting fallback.
		return text;
	}

	public String getSupplementalStartingDate() {
		return supplementalStartingDate;
	}

	public void setSupplementalStartingDate(String supplementalStartingDate) {
		this.supplementalStartingDate = supplementalStartingDate;
	}

	public String getSupplementalStartingDateFormat() {
		return supplementalStartingDateFormat;
	}

	public void setSupplementalStartingDateFormat(
			String supplementalStartingDateFormat) {
		this.supplementalStartingDateFormat = supplementalStartingDateFormat;
	}
    

}
