/*
 * Holds the two values of an SE segment, a segment count and a control number, as raw strings and
 * renders them back as segment text. The values come either from the parsing constructor or from
 * setters after the no-argument constructor.
 */
package edu.gardevia.sis.edi.segment;

public class SeSegment extends Segment {
    
    private String numSegments;
    private String controlNumber;

    public SeSegment(){}

    /**
     * Element 1 fills numSegments and element 2 fills controlNumber. Element 0 and any later
     * elements are ignored.
     */
    public SeSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
              case 1: numSegments = segs[i]; break;
              case 2: controlNumber = segs[i]; break;
              
           }
       }
    }

    /**
     * @return the controlNumber
     */
    public String getControlNumber() {
        return controlNumber;
    }

    /**
     * @param controlNumber the controlNumber to set
     */
    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }

    /**
     * @return the numSegments
     */
    public String getNumSegments() {
        return numSegments;
    }

    /**
     * @param numSegments the numSegments to set
     */
    public void setNumSegments(String numSegments) {
        this.numSegments = numSegments;
    }

    /**
     * Writes SE, numSegments and controlNumber joined by the separator, with no terminator. Count
     * "12" and number "0001" with "*" give SE*12*0001. The count is copied as given and is not
     * computed here, and a null field prints as null.
     */
    public String toEdiSegment(String elementSeparator){
        
        StringBuffer text = new StringBuffer();

        text.append("SE"+ elementSeparator );
        text.append(numSegments + elementSeparator );
        text.append(controlNumber );

        return text.toString();
    }


}
