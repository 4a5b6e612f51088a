/*
 * Holds a reference segment as four raw string fields and renders it back to segment text. An
 * instance comes either from the parsing constructor, which maps elements 1 to 4 by position, or
 * from the no-argument constructor plus setters. toEdiSegment always writes the qualifier and the
 * identification, and adds the description only when it has real content. It never writes
 * referenceIdentifier.
 */
package edu.gardevia.sis.edi.segment;

public class RefSegment extends Segment {

    private String referenceIdentificationQualifier;
    private String referenceIdentification;
    private String description;
    private String referenceIdentifier;

    public RefSegment(){}

    /**
     * Element 0 is skipped. For "REF,A,123,Note" split on ",", the qualifier is "A", the
     * identification "123" and the description "Note", while referenceIdentifier stays null.
     */
    public RefSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: referenceIdentificationQualifier = segs[i]; break;
               case 2: referenceIdentification = segs[i]; break;
               case 3: description = segs[i]; break;
               case 4: referenceIdentifier = segs[i]; break;
               
           }
       }
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the referenceIdentification
     */
    public String getReferenceIdentification() {
        return referenceIdentification;
    }

    /**
     * @param referenceIdentification the referenceIdentification to set
     */
    public void setReferenceIdentification(String referenceIdentification) {
        this.referenceIdentification = referenceIdentification;
    }

    /**
     * @return the referenceIdentificationQualifier
     */
    public String getReferenceIdentificationQualifier() {
        return referenceIdentificationQualifier;
    }

    /**
     * @param referenceIdentificationQualifier the referenceIdentificationQualifier to set
     */
    public void setReferenceIdentificationQualifier(String referenceIdentificationQualifier) {
        this.referenceIdentificationQualifier = referenceIdentificationQualifier;
    }

    /**
     * @return the referenceIdentifier
     */
    public String getReferenceIdentifier() {
        return referenceIdentifier;
    }

    /**
     * @param referenceIdentifier the referenceIdentifier to set
     */
    public void setReferenceIdentifier(String referenceIdentifier) {
        this.referenceIdentifier = referenceIdentifier;
    }

    /**
     * The output has no terminator. A null qualifier or identification comes out as the text null
     * through string concatenation.
     */
    public String toEdiSegment(String elementSeparator){

        StringBuffer text = new StringBuffer();

        text.append("REF" + elementSeparator );
        text.append(referenceIdentificationQualifier + elementSeparator );
        text.append(referenceIdentification );
        // The separator and description are appended only when the description is non-null and is
        // neither empty nor a single space. With "*", qualifier "A" and identification "123", a
        // description of " " yields REF*A*123, while "Note" yields REF*A*123*Note.
        if((description != null) && (!description.equals("")) && (!description.equals(" "))){
            text.append(elementSeparator);
            text.append(description );
        }
                
        return text.toString();
    }
}
