/*
 * Holds a quantity segment as four raw string fields and writes a subset of them back out as
 * segment text. An instance is filled either by the parsing constructor or through setters after
 * the no-argument constructor. toEdiSegment reads only the first two fields, so the unit and the
 * message never reach the output.
 */
package edu.gardevia.sis.edi.segment;

public class QtySegment extends Segment {

    private String segmentType;
    private String segmentCount;
    private String compositeUnitOfMeasure;
    private String freeFormMessage;

    public QtySegment(){}

    /**
     * Element 0 has no case and is ignored, and elements 1 to 4 go to the fields in declaration
     * order. The delimiter is a regular expression, and trailing empty elements are dropped, so
     * their fields stay null.
     */
    public QtySegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: segmentType = segs[i]; break;
               case 2: segmentCount = segs[i]; break;
               case 3: compositeUnitOfMeasure = segs[i]; break;
               case 4: freeFormMessage = segs[i]; break;               
           }
       }
    }

    /**
     * @return the compositeUnitOfMeasure
     */
    public String getCompositeUnitOfMeasure() {
        return compositeUnitOfMeasure;
    }

    /**
     * @param compositeUnitOfMeasure the compositeUnitOfMeasure to set
     */
    public void setCompositeUnitOfMeasure(String compositeUnitOfMeasure) {
        this.compositeUnitOfMeasure = compositeUnitOfMeasure;
    }

    /**
     * @return the freeFormMessage
     */
    public String getFreeFormMessage() {
        return freeFormMessage;
    }

    /**
     * @param freeFormMessage the freeFormMessage to set
     */
    public void setFreeFormMessage(String freeFormMessage) {
        this.freeFormMessage = freeFormMessage;
    }

    /**
     * @return the segmentCount
     */
    public String getSegmentCount() {
        return segmentCount;
    }

    /**
     * @param segmentCount the segmentCount to set
     */
    public void setSegmentCount(String segmentCount) {
        this.segmentCount = segmentCount;
    }

    /**
     * @return the segmentType
     */
    public String getSegmentType() {
        return segmentType;
    }

    /**
     * @param segmentType the segmentType to set
     */
    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }


    /**
     * Writes the tag, segmentType and segmentCount joined by the separator, with no terminator.
     * With "*", type "A" and count "5", the result is QTY*A*5. A null field is concatenated as the
     * text null, so both fields need values before this call.
     */
    public String toEdiSegment(String elementSeparator){
        
        StringBuffer text = new StringBuffer();

        text.append("QTY"+ elementSeparator );
        text.append(segmentType + elementSeparator );
        text.append(segmentCount );

        return text.toString();
    }


}
