/*
 * Holds the two elements of an ST segment, the identifier code and the control number, as raw
 * strings and writes them back as segment text. An instance comes either from the parsing
 * constructor, which fills ST01 from element 1 and ST02 from element 2, or from setters after the
 * no-argument constructor.
 */
package edu.gardevia.sis.edi.segment;

public class StSegment extends Segment {

    private String transactionSetIdentifierCode; // ST01
    private String transactionSetControlNumber; // ST02


    public StSegment(){}

    /**
     * Element 0 is skipped, and anything past element 2 is ignored. A missing element, including a
     * trailing empty one that split drops, leaves its field null.
     */
    public StSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: transactionSetIdentifierCode = segs[i]; break;
               case 2: transactionSetControlNumber = segs[i]; break;
               
           }
       }
    }

    /**
     * @return the transactionSetControlNumber
     */
    public String getTransactionSetControlNumber() {
        return transactionSetControlNumber;
    }

    /**
     * @param transactionSetControlNumber the transactionSetControlNumber to set
     */
    public void setTransactionSetControlNumber(String transactionSetControlNumber) {
        this.transactionSetControlNumber = transactionSetControlNumber;
    }

    /**
     * @return the transactionSetIdentifierCode
     */
    public String getTransactionSetIdentifierCode() {
        return transactionSetIdentifierCode;
    }

    /**
     * @param transactionSetIdentifierCode the transactionSetIdentifierCode to set
     */
    public void setTransactionSetIdentifierCode(String transactionSetIdentifierCode) {
        this.transactionSetIdentifierCode = transactionSetIdentifierCode;
    }

    /**
     * Writes ST, the identifier code and the control number joined by the separator, with no
     * terminator. Code "X" and number "0001" with "*" give ST*X*0001. Both values are copied as
     * given, and a null field prints as the text null.
     */
    public String toEdiSegment(String elementSeparator){
        
        StringBuffer text = new StringBuffer();

        text.append("ST"+ elementSeparator );
        text.append(transactionSetIdentifierCode + elementSeparator );
        text.append(transactionSetControlNumber );
         
        return text.toString();
    }
}
