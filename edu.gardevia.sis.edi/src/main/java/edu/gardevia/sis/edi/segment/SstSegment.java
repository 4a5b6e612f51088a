package edu.gardevia.sis.edi.segment;

/**
 * SST segment with two format and date pairs plus status, grade and residency codes, all unparsed.
 */
public class SstSegment extends Segment {

    private String highSchoolGraduationTypeCode;
    private String highSchoolGraduationDateFormat;
    private String highSchoolGraduationDate; // in the format given by highSchoolGraduationDateFormat
    private String eligibleToReturnCode;
    private String eligibleToReturnDateFormat;
    private String eligibleToReturnDate; // in the format given by eligibleToReturnDateFormat
    private String currentEnrollmentStatusCode;
    private String studentGradeLevel;
    private String residencyCode;

    /**
     * Element 0, the tag, is skipped and element n fills the nth field above. The delimiter is a
     * regular expression for String.split. Split drops trailing empty elements, so "SST*A**" split
     * on "\\*" sets only highSchoolGraduationTypeCode and leaves the rest null, while an empty
     * element in the middle becomes "".
     */
    public SstSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: highSchoolGraduationTypeCode = segs[i]; break;
               // Elements 2 and 3, and elements 5 and 6, are format and date pairs. A date means
               // nothing without the format element before it, so the pair positions must stay
               // together.
               case 2: highSchoolGraduationDateFormat = segs[i]; break;
               case 3: highSchoolGraduationDate = segs[i]; break;
               case 4: eligibleToReturnCode = segs[i]; break;
               case 5: eligibleToReturnDateFormat = segs[i]; break;
               case 6: eligibleToReturnDate = segs[i]; break;
               // From element 7 on, the fields are plain codes with no format element.
               case 7: currentEnrollmentStatusCode = segs[i]; break;
               case 8: studentGradeLevel = segs[i]; break;
               case 9: residencyCode = segs[i]; break;                             
           }
       }
    }

    /**
     * @return the currentEnrollmentStatusCode
     */
    public String getCurrentEnrollmentStatusCode() {
        return currentEnrollmentStatusCode;
    }

    /**
     * @param currentEnrollmentStatusCode the currentEnrollmentStatusCode to set
     */
    public void setCurrentEnrollmentStatusCode(String currentEnrollmentStatusCode) {
        this.currentEnrollmentStatusCode = currentEnrollmentStatusCode;
    }

    /**
     * @return the eligibleToReturnCode
     */
    public String getEligibleToReturnCode() {
        return eligibleToReturnCode;
    }

    /**
     * @param eligibleToReturnCode the eligibleToReturnCode to set
     */
    public void setEligibleToReturnCode(String eligibleToReturnCode) {
        this.eligibleToReturnCode = eligibleToReturnCode;
    }

    /**
     * @return the eligibleToReturnDate
     */
    public String getEligibleToReturnDate() {
        return eligibleToReturnDate;
    }

    /**
     * @param eligibleToReturnDate the eligibleToReturnDate to set
     */
    public void setEligibleToReturnDate(String eligibleToReturnDate) {
        this.eligibleToReturnDate = eligibleToReturnDate;
    }

    /**
     * @return the highSchoolGraduationDate
     */
    public String getHighSchoolGraduationDate() {
        return highSchoolGraduationDate;
    }

    /**
     * @param highSchoolGraduationDate the highSchoolGraduationDate to set
     */
    public void setHighSchoolGraduationDate(String highSchoolGraduationDate) {
        this.highSchoolGraduationDate = highSchoolGraduationDate;
    }

    /**
     * @return the highSchoolGraduationDateFormat
     */
    public String getHighSchoolGraduationDateFormat() {
        return highSchoolGraduationDateFormat;
    }

    /**
     * @param highSchoolGraduationDateFormat the highSchoolGraduationDateFormat to set
     */
    public void setHighSchoolGraduationDateFormat(String highSchoolGraduationDateFormat) {
        this.highSchoolGraduationDateFormat = highSchoolGraduationDateFormat;
    }

    /**
     * @return the highSchoolGraduationTypeCode
     */
    public String getHighSchoolGraduationTypeCode() {
        return highSchoolGraduationTypeCode;
    }

    /**
     * @param highSchoolGraduationTypeCode the highSchoolGraduationTypeCode to set
     */
    public void setHighSchoolGraduationTypeCode(String highSchoolGraduationTypeCode) {
        this.highSchoolGraduationTypeCode = highSchoolGraduationTypeCode;
    }

    /**
     * @return the residencyCode
     */
    public String getResidencyCode() {
        return residencyCode;
    }

    /**
     * @param residencyCode the residencyCode to set
     */
    public void setResidencyCode(String residencyCode) {
        this.residencyCode = residencyCode;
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

    /**
     * @return the eligibleToReturnDateFormat
     */
    public String getEligibleToReturnDateFormat() {
        return eligibleToReturnDateFormat;
    }

    /**
     * @param eligibleToReturnDateFormat the eligibleToReturnDateFormat to set
     */
    public void setEligibleToReturnDateFormat(String eligibleToReturnDateFormat) {
        this.eligibleToReturnDateFormat = eligibleToReturnDateFormat;
    }  
}
