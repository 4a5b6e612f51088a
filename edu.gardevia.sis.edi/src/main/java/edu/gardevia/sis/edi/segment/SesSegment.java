package edu.gardevia.sis.edi.segment;

/**
 * SES segment; all fourteen elements are kept as unparsed strings.
 */
public class SesSegment extends Segment {


    private String sessionStartingDateCcyymm;
    private String count;
    private String schoolYear;
    private String sessionCode;
    private String sessionName;
    private String sessionStartingDateFormat;
    private String sessionStartingDate; // in the format given by sessionStartingDateFormat
    private String sessionEndingDateFormat;
    private String sessionEndingDate; // in the format given by sessionEndingDateFormat
    private String studentGradeLevel;
    private String curriculumCodeQualifier;
    private String curriculumCode;
    private String curriculumName;
    private String honorsDelinquencyCode;


    /**
     * Element 0, the tag, is skipped, element n fills the nth field above and anything after
     * element 14 is ignored. The delimiter goes to String.split as a regular expression, so "*" or
     * "|" must be escaped, for example "\\*"; an unescaped "*" throws PatternSyntaxException.
     * Split drops trailing empty elements, so a segment that stops after the session name leaves
     * every date, grade and curriculum field null, while an empty element in the middle becomes
     * "".
     */
    public SesSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               // Element 1 is stored as given; it is not compared with the starting date in
               // elements 6 and 7.
               case 1: sessionStartingDateCcyymm = segs[i]; break;
               case 2: count = segs[i]; break;
               case 3: schoolYear = segs[i]; break;
               case 4: sessionCode = segs[i]; break;
               case 5: sessionName = segs[i]; break;
               // Elements 6 and 7, and elements 8 and 9, are format and value pairs. A date is
               // only readable with the format element in front of it, so these positions must
               // move together.
               case 6: sessionStartingDateFormat = segs[i]; break;
               case 7: sessionStartingDate = segs[i]; break;
               case 8: sessionEndingDateFormat = segs[i]; break;
               case 9: sessionEndingDate = segs[i]; break;
               case 10: studentGradeLevel = segs[i]; break;
               // The qualifier in element 11 governs the code in element 12.
               case 11: curriculumCodeQualifier = segs[i]; break;
               case 12: curriculumCode = segs[i]; break;
               case 13: curriculumName = segs[i]; break;
               case 14: honorsDelinquencyCode = segs[i]; break;

           }
       }
    }

    /**
     * @return the count
     */
    public String getCount() {
        return count;
    }

    /**
     * @param count the count to set
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * @return the curriculumCode
     */
    public String getCurriculumCode() {
        return curriculumCode;
    }

    /**
     * @param curriculumCode the curriculumCode to set
     */
    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    /**
     * @return the curriculumCodeQualifier
     */
    public String getCurriculumCodeQualifier() {
        return curriculumCodeQualifier;
    }

    /**
     * @param curriculumCodeQualifier the curriculumCodeQualifier to set
     */
    public void setCurriculumCodeQualifier(String curriculumCodeQualifier) {
        this.curriculumCodeQualifier = curriculumCodeQualifier;
    }

    /**
     * @return the curriculumName
     */
    public String getCurriculumName() {
        return curriculumName;
    }

    /**
     * @param curriculumName the curriculumName to set
     */
    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    /**
     * @return the honorsDelinquencyCode
     */
    public String getHonorsDelinquencyCode() {
        return honorsDelinquencyCode;
    }

    /**
     * @param honorsDelinquencyCode the honorsDelinquencyCode to set
     */
    public void setHonorsDelinquencyCode(String honorsDelinquencyCode) {
        this.honorsDelinquencyCode = honorsDelinquencyCode;
    }

    /**
     * @return the schoolYear
     */
    public String getSchoolYear() {
        return schoolYear;
    }

    /**
     * @param schoolYear the schoolYear to set
     */
    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    /**
     * @return the sessionCode
     */
    public String getSessionCode() {
        return sessionCode;
    }

    /**
     * @param sessionCode the sessionCode to set
     */
    public void setSessionCode(String sessionCode) {
        this.sessionCode = sessionCode;
    }

    /**
     * @return the sessionEndingDate
     */
    public String getSessionEndingDate() {
        return sessionEndingDate;
    }

    /**
     * @param sessionEndingDate the sessionEndingDate to set
     */
    public void setSessionEndingDate(String sessionEndingDate) {
        this.sessionEndingDate = sessionEndingDate;
    }

    /**
     * @return the sessionEndingDateFormat
     */
    public String getSessionEndingDateFormat() {
        return sessionEndingDateFormat;
    }

    /**
     * @param sessionEndingDateFormat the sessionEndingDateFormat to set
     */
    public void setSessionEndingDateFormat(String sessionEndingDateFormat) {
        this.sessionEndingDateFormat = sessionEndingDateFormat;
    }

    /**
     * @return the sessionName
     */
    public String getSessionName() {
        return sessionName;
    }

    /**
     * @param sessionName the sessionName to set
     */
    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    /**
     * @return the sessionStartingDate
     */
    public String getSessionStartingDate() {
        return sessionStartingDate;
    }

    /**
     * @param sessionStartingDate the sessionStartingDate to set
     */
    public void setSessionStartingDate(String sessionStartingDate) {
        this.sessionStartingDate = sessionStartingDate;
    }

    /**
     * @return the sessionStartingDateCcyymm
     */
    public String getSessionStartingDateCcyymm() {
        return sessionStartingDateCcyymm;
    }

    /**
     * @param sessionStartingDateCcyymm the sessionStartingDateCcyymm to set
     */
    public void setSessionStartingDateCcyymm(String sessionStartingDateCcyymm) {
        this.sessionStartingDateCcyymm = sessionStartingDateCcyymm;
    }

    /**
     * @return the sessionStartingDateFormat
     */
    public String getSessionStartingDateFormat() {
        return sessionStartingDateFormat;
    }

    /**
     * @param sessionStartingDateFormat the sessionStartingDateFormat to set
     */
    public void setSessionStartingDateFormat(String sessionStartingDateFormat) {
        this.sessionStartingDateFormat = sessionStartingDateFormat;
    }

    /**
     * @return the studentGradeLevel
     */
    public String getStudentGradeLevel() {
        return studentGradeLevel;
    }

    /**
     * @param studentGradeLevel the studentGradeLevel to set
     */
    public void setStudentGradeLevel(String studentGradeLevel) {
        this.studentGradeLevel = studentGradeLevel;
    }

}
