/*
 * Holds a student's academic status as raw code, date and format strings plus one Institution, and
 * turns three of those codes into readable text. Each text method reads its field at call time, so
 * it reflects the latest setter call. The three lookups agree on a null code, which yields null.
 * They differ on codes they do not list: the enrollment status lookup returns the code itself,
 * while the eligibility and graduation type lookups return an empty string. No setter checks or
 * converts its value.
 */
package edu.gardevia.sis.edi.model;

/*
 * AcademicStatus contains summary information regarding the academic status of the student.
 */
public class AcademicStatus
{
    /**
     * Read by getHighSchoolGraduationTypeText; the graduation date and its format are kept as two
     * separate strings and are never parsed here.
     */
    private String          highSchoolGraduationTypeCode;
    private String          highSchoolGraduationDateFormat;
    private String          highSchoolGraduationDate;
    /**
     * Read by getEligibleToReturnCodeText; as with graduation, the date and its format are stored
     * apart and left unparsed.
     */
    private String          eligibleToReturnCode;
    private String          eligibleToReturnDateFormat;
    private String          eligibleToReturnDate;
    private String          currentEnrollmentStatusCode;
    /**
     * Kept as given; unlike AcademicSession, this class has no text lookup for the grade level
     * code.
     */
    private String          studentGradeLevel; //code
    private String          residencyCode;
    /**
     * Holds the object passed to setInstitution itself, not a copy, so later changes to that
     * object show through getInstitution.
     */
    private Institution     institution;

    /**
     * @return the currentEnrollmentStatusCode
     */
    public String getCurrentEnrollmentStatusCode()
    {
        return currentEnrollmentStatusCode;
    }
    /**
     * Returns the text associated with the code.
     * @return the text associated with the code.
     */
    public String getCurrentEnrollmentStatusCodeText()
    {
        // Starting from null means an unset code returns null, not the empty string
        // AcademicSession gives for a null code.
        String text = null;
        if (currentEnrollmentStatusCode == null)
        {
            return text;
        }
        
        // Matching uses equals, so it is exact: "b30" or " B30" match nothing and fall through to
        // the final branch.
        if (currentEnrollmentStatusCode.equals("B30"))
        {
            text = "Currently enrolled but courses in progress not included";
        } else
            if (currentEnrollmentStatusCode.equals("B31"))
            {
                text = "Not currently enrolled";
            } else
            if (currentEnrollmentStatusCode.equals("B33"))
            {
                text = "Unreported - Information is not available in record";
            } else 
            if (currentEnrollmentStatusCode.equals("B34"))
            {
                text = "Currently enrolled and courses in progress are included";
            } else {
                // An unlisted code passes through unchanged, so "B99" returns "B99" and callers
                // still see the raw value rather than a blank.
                text = currentEnrollmentStatusCode;
            }
        return text;
    }
    /**
     * @param currentEnrollmentStatusCode the currentEnrollmentStatusCode to set
     */
    public void setCurrentEnrollmentStatusCode(
            String currentEnrollmentStatusCode)
    {
        // Replacing the code changes what getCurrentEnrollmentStatusCodeText returns on its next
        // call, since no text is cached.
        this.currentEnrollmentStatusCode = currentEnrollmentStatusCode;
    }
    /**
     * @return the eligibleToReturnCode
     */
    public String getEligibleToReturnCode()
    {
        return eligibleToReturnCode;
    }
    /**
     * @param eligibleToReturnCode the eligibleToReturnCode to set
     */
    public void setEligibleToReturnCode(String eligibleToReturnCode)
    {
        this.eligibleToReturnCode = eligibleToReturnCode;
    }
    /**
     * @return the eligibleToReturnDate
     */
    public String getEligibleToReturnDate()
    {
        return eligibleToReturnDate;
    }
    /**
     * @param eligibleToReturnDate the eligibleToReturnDate to set
     */
    public void setEligibleToReturnDate(String eligibleToReturnDate)
    {
        this.eligibleToReturnDate = eligibleToReturnDate;
    }
    /**
     * @return the eligibleToReturnDateFormat
     */
    public String getEligibleToReturnDateFormat()
    {
        return eligibleToReturnDateFormat;
    }
    /**
     * @param eligibleToReturnDateFormat the eligibleToReturnDateFormat to set
     */
    public void setEligibleToReturnDateFormat(String eligibleToReturnDateFormat)
    {
        this.eligibleToReturnDateFormat = eligibleToReturnDateFormat;
    }
    /**
     * @return the highSchoolGraduationDate
     */
    public String getHighSchoolGraduationDate()
    {
        return highSchoolGraduationDate;
    }
    /**
     * @param highSchoolGraduationDate the highSchoolGraduationDate to set
     */
    public void setHighSchoolGraduationDate(String highSchoolGraduationDate)
    {
        this.highSchoolGraduationDate = highSchoolGraduationDate;
    }
    /**
     * @return the highSchoolGraduationDateFormat
     */
    public String getHighSchoolGraduationDateFormat()
    {
        return highSchoolGraduationDateFormat;
    }
    /**
     * @param highSchoolGraduationDateFormat the highSchoolGraduationDateFormat to set
     */
    public void setHighSchoolGraduationDateFormat(
            String highSchoolGraduationDateFormat)
    {
        this.highSchoolGraduationDateFormat = highSchoolGraduationDateFormat;
    }
    /**
     * @return the highSchoolGraduationTypeCode
     */
    public String getHighSchoolGraduationTypeCode()
    {
        return highSchoolGraduationTypeCode;
    }
    /**
     * @param highSchoolGraduationTypeCode the highSchoolGraduationTypeCode to set
     */
    public void setHighSchoolGraduationTypeCode(String highSchoolGraduationTypeCode)
    {
        this.highSchoolGraduationTypeCode = highSchoolGraduationTypeCode;
    }
    /**
     * @return the institution
     */
    public Institution getInstitution()
    {
        return institution;
    }
    /**
     * @param overrideInstitution the institution to set
     */
    public void setInstitution(Institution overrideInstitution)
    {
        // The parameter name differs from the field, but the value lands in institution, the same
        // field getInstitution returns.
        this.institution = overrideInstitution;
    }
    /**
     * @return the residencyCode
     */
    public String getResidencyCode()
    {
        return residencyCode;
    }
    /**
     * @param residencyCode the residencyCode to set
     */
    public void setResidencyCode(String residencyCode)
    {
        this.residencyCode = residencyCode;
    }
    /**
     * @return the studentGradeLevel
     */
    public String getStudentGradeLevel()
    {
        return studentGradeLevel;
    }
    /**
     * @param studentGradeLevel the studentGradeLevel to set
     */
    public void setStudentGradeLevel(String studentGradeLevel)
    {
        this.studentGradeLevel = studentGradeLevel;
    }
    /**
     * Returns the text associated with the code.
     * 
     * @return the text associated with the code.
     */
    public String getEligibleToReturnCodeText()
    {
        String text = null;
        // As in the enrollment lookup, an unset code returns null here.
        if (eligibleToReturnCode == null)
        {
            return text;
        }
        
        // Four codes are recognized, B27, B28, B29 and B32; the branches are exclusive, so their
        // order does not change the result.
        if (eligibleToReturnCode.equals("B27"))
        {
            text = "Student is eligible to continue or return or both";
        } else
            if (eligibleToReturnCode.equals("B28"))
            {
                text = "Student is on suspension or dismissal";
            } else
            if (eligibleToReturnCode.equals("B29"))
            {
                text = "Student is expelled (from PreK - grade 12)";
            } else if (eligibleToReturnCode.equals("B32"))
            {
                text = "Student on Suspension or Dismissal; Eligible to Apply for Reentry";
            } else {
                // Any other value, including "" or an enrollment code such as "B30", becomes an
                // empty string rather than being echoed back.
                text = "";
            }
        return text;
    }
    /**
     * Returns the text associated with the code.
     * 
     * @return the text associated with the code.
     */
    public String getHighSchoolGraduationTypeText()
    {
        String text = null;
        // An unset graduation type code returns null; only an unlisted non-null code reaches the
        // empty-string case below.
        if (highSchoolGraduationTypeCode == null)
        {
            return text;
        }
        
        // The ten codes B17 through B26 are tested in sequence, and the first exact match sets the
        // text.
        if (highSchoolGraduationTypeCode.equals("B17"))
        {
            text = "Did not complete secondary school";
        } else
            if (highSchoolGraduationTypeCode.equals("B18"))
            {
                text = "Standard high school diploma";
            } else
            if (highSchoolGraduationTypeCode.equals("B19"))
            {
                text = "Advanced or honors diploma";
            } else
            if (highSchoolGraduationTypeCode.equals("B20"))
            {
                text = "Vocational diploma";
            } else
            if (highSchoolGraduationTypeCode.equals("B21"))
            {
                text = "Special education diploma";
            } else
            if (highSchoolGraduationTypeCode.equals("B22"))
            {
                text = "Certificate of completion or attendance";
            } else
            if (highSchoolGraduationTypeCode.equals("B23"))
            {
                text = "Special certificate of completion";
            } else
            if (highSchoolGraduationTypeCode.equals("B24"))
            {
                text = "General Education Development Diploma (GED)";
            } else
            if (highSchoolGraduationTypeCode.equals("B25"))
            {
                text = "Other high school equivalency diploma";
            } else
            if (highSchoolGraduationTypeCode.equals("B26"))
            {
                text = "International diploma or certificate (such as International Baccalaureate)";
            }                else {
                // An unlisted code such as "B27" returns "", so a caller sees null for a missing
                // code but an empty string for an unrecognized one.
                text = "";
            }
        return text;
    }
}
