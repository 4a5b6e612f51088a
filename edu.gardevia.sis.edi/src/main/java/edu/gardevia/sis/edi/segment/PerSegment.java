/*
 * Parses one delimited segment string into nine named string fields by position, and exposes each
 * field through a getter and setter. The constructor is the only parser: it splits the text once,
 * then copies element 1 to the first field, element 2 to the second, and so on up to element 9.
 * Nothing is validated or converted, so every field keeps the raw text or stays null. The base
 * Segment constructor runs first, so each instance also starts with an empty child list and a null
 * parent and ID. This class has no method that writes the segment back out.
 */
package edu.gardevia.sis.edi.segment;

public class PerSegment extends Segment {

    /**
     * All nine fields hold raw element text. An element that is present but empty between two
     * delimiters is stored as "", and one that is missing stays null.
     */
    private String contactFunctionCode;
    private String contactPersonName;
    private String communicationNumberQualifier;
    private String communicationNumber;
    private String communicationNumberQualifier2;
    private String communicationNumber2;
    private String communicationNumberQualifier3;
    private String communicationNumber3;
    private String contactInquiryReference;

 

    /**
     * Element 0, the text before the first delimiter, has no case in the switch and is dropped;
     * indices above 9 are dropped too. For "PER,IC,X,TE,555" split on ",", segs has five entries,
     * so contactFunctionCode becomes "IC", contactPersonName "X", communicationNumberQualifier
     * "TE" and communicationNumber "555", while the other five fields stay null.
     */
    public PerSegment(String seg, String delimeter){
       // String.split reads the delimiter as a regular expression, so a metacharacter such as * or
       // | has to be passed escaped. It also drops trailing empty elements, so fields for empty
       // elements at the end of the segment stay null rather than becoming "".
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: contactFunctionCode = segs[i]; break;
               case 2: contactPersonName = segs[i]; break;
               case 3: communicationNumberQualifier = segs[i]; break;
               case 4: communicationNumber = segs[i]; break;
               case 5: communicationNumberQualifier2 = segs[i]; break;
               case 6: communicationNumber2 = segs[i]; break;
               case 7: communicationNumberQualifier3 = segs[i]; break;
               case 8: communicationNumber3 = segs[i]; break;
               case 9: contactInquiryReference = segs[i]; break;               
           }
       }
    }

    /**
     * @return the communicationNumber
     */
    public String getCommunicationNumber() {
        return communicationNumber;
    }

    /**
     * @param communicationNumber the communicationNumber to set
     */
    public void setCommunicationNumber(String communicationNumber) {
        this.communicationNumber = communicationNumber;
    }

    /**
     * @return the communicationNumber2
     */
    public String getCommunicationNumber2() {
        return communicationNumber2;
    }

    /**
     * @param communicationNumber2 the communicationNumber2 to set
     */
    public void setCommunicationNumber2(String communicationNumber2) {
        this.communicationNumber2 = communicationNumber2;
    }

    /**
     * @return the communicationNumber3
     */
    public String getCommunicationNumber3() {
        return communicationNumber3;
    }

    /**
     * @param communicationNumber3 the communicationNumber3 to set
     */
    public void setCommunicationNumber3(String communicationNumber3) {
        this.communicationNumber3 = communicationNumber3;
    }

    /**
     * @return the communicationNumberQualifier
     */
    public String getCommunicationNumberQualifier() {
        return communicationNumberQualifier;
    }

    /**
     * @param communicationNumberQualifier the communicationNumberQualifier to set
     */
    public void setCommunicationNumberQualifier(String communicationNumberQualifier) {
        this.communicationNumberQualifier = communicationNumberQualifier;
    }

    /**
     * @return the communicationNumberQualifier2
     */
    public String getCommunicationNumberQualifier2() {
        return communicationNumberQualifier2;
    }

    /**
     * @param communicationNumberQualifier2 the communicationNumberQualifier2 to set
     */
    public void setCommunicationNumberQualifier2(String communicationNumberQualifier2) {
        this.communicationNumberQualifier2 = communicationNumberQualifier2;
    }

    /**
     * @return the communicationNumberQualifier3
     */
    public String getCommunicationNumberQualifier3() {
        return communicationNumberQualifier3;
    }

    /**
     * @param communicationNumberQualifier3 the communicationNumberQualifier3 to set
     */
    public void setCommunicationNumberQualifier3(String communicationNumberQualifier3) {
        this.communicationNumberQualifier3 = communicationNumberQualifier3;
    }

    /**
     * @return the contactFunctionCode
     */
    public String getContactFunctionCode() {
        return contactFunctionCode;
    }

    /**
     * @param contactFunctionCode the contactFunctionCode to set
     */
    public void setContactFunctionCode(String contactFunctionCode) {
        this.contactFunctionCode = contactFunctionCode;
    }

    /**
     * @return the contactInquiryReference
     */
    public String getContactInquiryReference() {
        return contactInquiryReference;
    }

    /**
     * @param contactInquiryReference the contactInquiryReference to set
     */
    public void setContactInquiryReference(String contactInquiryReference) {
        this.contactInquiryReference = contactInquiryReference;
    }

    /**
     * @return the contactPersonName
     */
    public String getContactPersonName() {
        return contactPersonName;
    }

    /**
     * @param contactPersonName the contactPersonName to set
     */
    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

}
