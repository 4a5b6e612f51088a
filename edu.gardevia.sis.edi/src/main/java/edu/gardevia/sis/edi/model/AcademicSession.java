package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

/*
 * AcademicSession represent a grouping of courses taken within a period of time.  This period 
 * of time could be for example Spring 2005, or 2005 Spring semester.  Within a session there is
 * a list of courses taken by the student.
 * 
 */
public class AcademicSession
{
    /**
     * The dates and their format fields are all kept as raw strings. Nothing in this class parses
     * a date or checks it against its format, so each date has to be read together with its
     * matching format field.
     */
    private String                sessionStartingDateToIdentifySession;
    /**
     * The count is held as text, so any numeric use has to parse it and cope with blank or
     * non-numeric values.
     */
    private String                count;
    private String                schoolYear;
    private String                sessionCode;
    private String                sessionName;
    private String                sessionStartingDateFormat;
    private String                sessionStartingDate;
    private String                sessionEndingDateFormat;
    private String                sessionEndingDate;
    /**
     * This holds the raw code that getStudentGradeLevelText translates; the stored value is never
     * replaced by its text.
     */
    private String                studentGradeLevel;                            // code
    private String                curriculumCodeQualifier;
    private String                curriculumCode;
    private String                curriculumName;
    private String                honorsDelinquencyCode;
    /**
     * The lists start empty rather than null, so the add methods work on a new session before any
     * setter is called.
     */
    private ArrayList<Note>       note                         = new ArrayList<Note>();
    private ArrayList<AcademicSummary> academicSummary = new ArrayList<AcademicSummary>();
    /**
     * This has no default and stays null until setOverrideInstitution is called.
     */
    private Institution           overrideInstitution;
    private ArrayList<Course>     course              = new ArrayList<Course>();
    private ArrayList<Degree>     degree              = new ArrayList<Degree>();

    /**
     * @return the academicSummary
     */
    public ArrayList<AcademicSummary> getAcademicSummary()
    {
        // This returns the live list, not a copy, so changes the caller makes to it show up in
        // this session.
        return academicSummary;
    }

    /**
     * @param inAcademicSummary the academicSummary to set
     */
    public void setAcademicSummary(
            ArrayList<AcademicSummary> inAcademicSummary)
    {
        // The given list is stored by reference and replaces the starting empty one; after a null
        // is passed here, addAcademicSummary throws NullPointerException.
        this.academicSummary = inAcademicSummary;
    }
    
    /**
     * add an academic summary to the academic summary list.
     *
     * @param inAcademicSummary the academicSummary to add
     */
    public void addAcademicSummary(AcademicSummary inAcademicSummary)
    {
        // Entries are appended in call order; duplicates and null entries are not rejected.
        this.academicSummary.add(inAcademicSummary);
    }
    /**
     * @return the count
     */
    public String getCount()
    {
        return count;
    }
    /**
     * @param count the count to set
     */
    public void setCount(String count)
    {
        this.count = count;
    }
    /**
     * @return the course
     */
    public ArrayList<Course> getCourse()
    {
        // This returns the live list, so the caller and this session share the same courses.
        return course;
    }
    /**
     * @param course the course to set
     */
    public void setCourse(ArrayList<Course> course)
    {
        // The same reference rule as setAcademicSummary applies: a null list makes addCourse throw
        // afterward.
        this.course = course;
    }
    /**
     * Adds a course to the session.
     *
     * @param inCourse the course to add
     */
    public void addCourse(Course inCourse)
    {
        // Courses keep insertion order; nothing here sorts them or removes duplicates.
        this.course.add(inCourse);
    }
    /**
     * @return the curriculumCode
     */
    public String getCurriculumCode()
    {
        return curriculumCode;
    }
    /**
     * @param curriculumCode the curriculumCode to set
     */
    public void setCurriculumCode(String curriculumCode)
    {
        this.curriculumCode = curriculumCode;
    }
    /**
     * @return the curriculumCodeQualifier
     */
    public String getCurriculumCodeQualifier()
    {
        return curriculumCodeQualifier;
    }
    /**
     * Returns the text description associated with the code.
     * 
     * @return the text description of the curriculum code qualifier
     */
    public String getCurriculumCodeQualifierText()
    {
        // Null, empty and a single space all give an empty string, while any other unmatched value
        // gives "Unknown", so a caller can tell a missing qualifier from an unrecognized one.
        String text = null;
        // This check comes first because every later branch calls equals on the field.
        if (this.curriculumCodeQualifier == null){
            text="";
            return text;
        }
    
        
        // Matching is exact and case-sensitive, so "ca" or a padded " 75" falls through to
        // "Unknown".
        if (this.curriculumCodeQualifier.equals("75"))
        {
            text = "State or Province Assigned Number";
        }
        else
        if (this.curriculumCodeQualifier.equals("76"))
        {
            text = "Local School District or Jurisdiction Number";
        }
        else
        if (this.curriculumCodeQualifier.equals("81"))
        {
            text = "CIP Code";
        }
        else
        if (this.curriculumCodeQualifier.equals("82"))
        {
            text = "HEGIS Code";
        }
        else
        if (this.curriculumCodeQualifier.equals("CA"))
        {
            text = "Canadian College SIS Course Code";
        }
        else
        if (this.curriculumCodeQualifier.equals("CC"))
        {
            text = "Canadian University SIS Curriculum Code";
        } else if (this.curriculumCodeQualifier.equals( ""))
        {
            // Blank input is treated like a null qualifier rather than reported as "Unknown".
            text = "";
        } else  if (this.curriculumCodeQualifier.equals(" "))
        {
            // Only a single space is caught here; two or more spaces fall through to "Unknown".
            text = "";
        }
        else
        {
            text = "Unknown";
        }
        return text;
    }
    /**
     * @param curriculumCodeQualifier the curriculumCodeQualifier to set
     */
    public void setCurriculumCodeQualifier(String curriculumCodeQualifier)
    {
        this.curriculumCodeQualifier = curriculumCodeQualifier;
    }
    /**
     * @return the curriculumName
     */
    public String getCurriculumName()
    {
        return curriculumName;
    }
    /**
     * @param curriculumName the curriculumName to set
     */
    public void setCurriculumName(String curriculumName)
    {
        this.curriculumName = curriculumName;
    }
    /**
     * @return the degree
     */
    public ArrayList<Degree> getDegree()
    {
        return degree;
    }
    /**
     * @param degree the degree to set
     */
    public void setDegree(ArrayList<Degree> degree)
    {
        this.degree = degree;
    }
    /**
     * Adds a degree to the session.
     *
     * @param inDegree the degree to set
     */
    public void addDegree(Degree inDegree)
    {
        this.degree.add(inDegree);
    }
    /**
     * @return the honorsDelinquencyCode
     */
    public String getHonorsDelinquencyCode()
    {
        return honorsDelinquencyCode;
    }
    /**
     * @param honorsDelinquencyCode the honorsDelinquencyCode to set
     */
    public void setHonorsDelinquencyCode(String honorsDelinquencyCode)
    {
        this.honorsDelinquencyCode = honorsDelinquencyCode;
    }
    /**
     * @return the note
     */
    public ArrayList<Note> getNote()
    {
        return note;
    }
    /**
     * @param note the note to set
     */
    public void setNote(ArrayList<Note> note)
    {
        // The same reference rule applies: a null list makes addNote throw afterward.
        this.note = note;
    }
    /**
     * Adds a note to the list.
     *
     * @param inNote the note to set
     */
    public void addNote(Note inNote)
    {
        this.note.add(inNote);
    }
    /**
     * @return the overrideInstitution
     */
    public Institution getOverrideInstitution()
    {
        // This returns null until setOverrideInstitution has been called.
        return overrideInstitution;
    }
    /**
     * @param overrideInstitution the overrideInstitution to set
     */
    public void setOverrideInstitution(Institution overrideInstitution)
    {
        this.overrideInstitution = overrideInstitution;
    }
    /**
     * @return the schoolYear
     */
    public String getSchoolYear()
    {
        return schoolYear;
    }
    /**
     * @param schoolYear the schoolYear to set
     */
    public void setSchoolYear(String schoolYear)
    {
        this.schoolYear = schoolYear;
    }
    /**
     * @return the sessionCode
     */
    public String getSessionCode()
    {
        return sessionCode;
    }
    /**
     * @param sessionCode the sessionCode to set
     */
    public void setSessionCode(String sessionCode)
    {
        this.sessionCode = sessionCode;
    }
    /**
     * @return the sessionEndingDate
     */
    public String getSessionEndingDate()
    {
        return sessionEndingDate;
    }
    /**
     * @param sessionEndingDate the sessionEndingDate to set
     */
    public void setSessionEndingDate(String sessionEndingDate)
    {
        this.sessionEndingDate = sessionEndingDate;
    }
    /**
     * @return the sessionEndingDateFormat
     */
    public String getSessionEndingDateFormat()
    {
        return sessionEndingDateFormat;
    }
    /**
     * @param sessionEndingDateFormat the sessionEndingDateFormat to set
     */
    public void setSessionEndingDateFormat(String sessionEndingDateFormat)
    {
        this.sessionEndingDateFormat = sessionEndingDateFormat;
    }
    /**
     * @return the sessionName
     */
    public String getSessionName()
    {
        return sessionName;
    }
    /**
     * @param sessionName the sessionName to set
     */
    public void setSessionName(String sessionName)
    {
        this.sessionName = sessionName;
    }
    /**
     * @return the sessionStartingDate
     */
    public String getSessionStartingDate()
    {
        return sessionStartingDate;
    }
    /**
     * @param sessionStartingDate the sessionStartingDate to set
     */
    public void setSessionStartingDate(String sessionStartingDate)
    {
        this.sessionStartingDate = sessionStartingDate;
    }
    /**
     * @return the sessionStartingDateToIdentifySession
     */
    public String getSessionStartingDateToIdentifySession()
    {
        return sessionStartingDateToIdentifySession;
    }
    /**
     * @param sessionStartingDateToIdentifySession the sessionStartingDateToIdentifySession to set
     */
    public void setSessionStartingDateToIdentifySession(
            String sessionStartingDateToIdentifySession)
    {
        this.sessionStartingDateToIdentifySession = sessionStartingDateToIdentifySession;
    }
    /**
     * @return the sessionStartingDateFormat
     */
    public String getSessionStartingDateFormat()
    {
        return sessionStartingDateFormat;
    }
    /**
     * @param sessionStartingDateFormat the sessionStartingDateFormat to set
     */
    public void setSessionStartingDateFormat(String sessionStartingDateFormat)
    {
        this.sessionStartingDateFormat = sessionStartingDateFormat;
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
     * Returns the text description associated with the code.
     * 
     * @return the text description of the student grade level
     */
    public String getStudentGradeLevelText()
    {
        // Like the qualifier lookup, a null code gives an empty string.
        String text = null;
        if (this.studentGradeLevel == null){
            text="";
            return text;
        }

        // Codes are matched as exact two-character strings, so "1" does not match "01" and leading
        // zeros must be kept.
        if (this.studentGradeLevel.equals("01"))
        {
            text = "First grade";
        }
        else
        if (this.studentGradeLevel.equals("02"))
        {
            text = "Second grade";
        }
        else
        if (this.studentGradeLevel.equals("03"))
        {
            text = "Third grade";
        }
        else
        if (this.studentGradeLevel.equals("04"))
        {
            text = "Fourth grade";
        }
        else
        if (this.studentGradeLevel.equals("05"))
        {
            text = "Fifth grade";
        }
        else
        if (this.studentGradeLevel.equals("06"))
        {
            text = "Sixth grade";
        }
        else
        if (this.studentGradeLevel.equals("07"))
        {
            text = "Seventh grade";
        }
        else
        if (this.studentGradeLevel.equals("08"))
        {
            text = "Eighth grade";
        }
        else
        if (this.studentGradeLevel.equals("09"))
        {
            text = "Ninth grade";
        }
        else
        if (this.studentGradeLevel.equals("0K"))
        {
            // The code "0K" starts with the digit zero, not the letter O.
            text = "Kindergarten";
        }
        else
        if (this.studentGradeLevel.equals("10"))
        {
            text = "Tenth grade";
        }
        else
        if (this.studentGradeLevel.equals("11"))
        {
            text = "Eleventh grade";
        }
        else
        if (this.studentGradeLevel.equals("12"))
        {
            text = "Twelfth grade";
        }
        else
        if (this.studentGradeLevel.equals("20"))
        {
            text = "Non-Degree or Temporary Undergraduate in Postsecondary school";
        }
        else
        if (this.studentGradeLevel.equals("21"))
        {
            text = "Postsecondary First Year Student";
        }
        else
        if (this.studentGradeLevel.equals("22"))
        {
            text = "Postsecondary Sophomore";
        }
        else
        if (this.studentGradeLevel.equals("23"))
        {
            text = "Postsecondary Junior";
        }
        else
        if (this.studentGradeLevel.equals("24"))
        {
            text = "Postsecondary Senior";
        }
        else
        if (this.studentGradeLevel.equals("25"))
        {
            text = "Postsecondary Post-Baccalaureate Student";
        }
        else
        if (this.studentGradeLevel.equals("26"))
        {
            text = "Postsecondary Non-Degree Graduate Student";
        }
        else
        if (this.studentGradeLevel.equals("27"))
        {
            text = "Postsecondary Professional Student";
        }
        else
        if (this.studentGradeLevel.equals("28"))
        {
            text = "Postsecondary Master's Degree Student";
        }
        else
        if (this.studentGradeLevel.equals("29"))
        {
            text = "Postsecondary Doctoral Student";
        }
        else
        if (this.studentGradeLevel.equals("30"))
        {
            text = "Postdoctoral Student";
        }
        else
        if (this.studentGradeLevel.equals("31"))
        {
            text = "Postsecondary Bachelor Preliminary Year";
        }
        else
        if (this.studentGradeLevel.equals("32"))
        {
            text = "Postsecondary Fifth Year Student";
        }
        else
        if (this.studentGradeLevel.equals("33"))
        {
            text = "Postsecondary Masters Qualifying Year";
        }
        else
        if (this.studentGradeLevel.equals("AD"))
        {
            text = "Adult";
        }
        else
        if (this.studentGradeLevel.equals("P0"))
        {
            text = "Pre-Kindergarten Level 0";
        }
        else
        if (this.studentGradeLevel.equals("P1"))
        {
            text = "Pre-Kindergarten Level 1";
        }
        else
        if (this.studentGradeLevel.equals("P2"))
        {
            text = "Pre-Kindergarten Level 2";
        }
        else
        if (this.studentGradeLevel.equals("P3"))
        {
            text = "Pre-Kindergarten Level 3";
        }
        else
        if (this.studentGradeLevel.equals("P4"))
        {
            text = "Pre-Kindergarten Level 4";
        }
        else
        if (this.studentGradeLevel.equals("P5"))
        {
            text = "Pre-Kindergarten Level 5";
        }
        else
        if (this.studentGradeLevel.equals("PF"))
        {
            text = "Professional";
        }
        else
        if (this.studentGradeLevel.equals("PK"))
        {
            text = "Pre-Kindergarten";
        }
        else
        if (this.studentGradeLevel.equals("UN"))
        {
            text = "Ungraded";
        }
        else
        {
            // Any unmatched code, including an empty string, gives "Unknown code". This differs
            // from the "Unknown" returned for an unmatched curriculum qualifier, so callers
            // comparing against either literal must use the right one.
            text = "Unknown code";
        }
        return text;
    }
}
