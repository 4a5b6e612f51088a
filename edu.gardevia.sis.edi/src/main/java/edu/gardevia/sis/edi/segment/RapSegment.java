package edu.gardevia.sis.edi.segment;

/**
 * RAP segment kept as unparsed strings; the date is not parsed or checked against its format.
 */
public class RapSegment extends Segment {

    private String educationalRequirementCode;
    private String mainRequirementCategoryName;
    private String lesserRequirementCategoryName;
    private String usageIndicator;
    private String rapResponseCode;
    private String dateFormat;
    private String date; // in the format given by dateFormat

    /**
     * Element 0, the tag, is skipped, element n fills the nth field above and anything after
     * element 7 is ignored. The delimiter is a regular expression for String.split. Because split
     * drops trailing empty elements, a segment ending in "**" leaves dateFormat and date null
     * rather than "".
     */
    public RapSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: educationalRequirementCode = segs[i]; break;
               case 2: mainRequirementCategoryName = segs[i]; break;
               case 3: lesserRequirementCategoryName = segs[i]; break;
               case 4: usageIndicator = segs[i]; break;
               case 5: rapResponseCode = segs[i]; break;
               // Element 6 tells how to read element 7; the two are stored separately and either
               // can be present without the other.
               case 6: dateFormat = segs[i]; break;
               case 7: date = segs[i]; break;

               
           }
       }
    }

    /**
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return the dateFormat
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @param dateFormat the dateFormat to set
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * @return the educationalRequirementCode
     */
    public String getEducationalRequirementCode() {
        return educationalRequirementCode;
    }

    /**
     * @param educationalRequirementCode the educationalRequirementCode to set
     */
    public void setEducationalRequirementCode(String educationalRequirementCode) {
        this.educationalRequirementCode = educationalRequirementCode;
    }

    /**
     * @return the lesserRequirementCategoryName
     */
    public String getLesserRequirementCategoryName() {
        return lesserRequirementCategoryName;
    }

    /**
     * @param lesserRequirementCategoryName the lesserRequirementCategoryName to set
     */
    public void setLesserRequirementCategoryName(String lesserRequirementCategoryName) {
        this.lesserRequirementCategoryName = lesserRequirementCategoryName;
    }

    /**
     * @return the mainRequirementCategoryName
     */
    public String getMainRequirementCategoryName() {
        return mainRequirementCategoryName;
    }

    /**
     * @param mainRequirementCategoryName the mainRequirementCategoryName to set
     */
    public void setMainRequirementCategoryName(String mainRequirementCategoryName) {
        this.mainRequirementCategoryName = mainRequirementCategoryName;
    }

    /**
     * @return the rapResponseCode
     */
    public String getRapResponseCode() {
        return rapResponseCode;
    }

    /**
     * @param rapResponseCode the rapResponseCode to set
     */
    public void setRapResponseCode(String rapResponseCode) {
        this.rapResponseCode = rapResponseCode;
    }

    /**
     * @return the usageIndicator
     */
    public String getUsageIndicator() {
        return usageIndicator;
    }

    /**
     * @param usageIndicator the usageIndicator to set
     */
    public void setUsageIndicator(String usageIndicator) {
        this.usageIndicator = usageIndicator;
    }

}
