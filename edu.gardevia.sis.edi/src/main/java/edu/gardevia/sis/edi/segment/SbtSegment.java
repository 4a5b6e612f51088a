/*
 * Holds three raw string fields parsed by position from one delimited segment string, with a
 * getter and setter for each. There is no writer method, and no field is checked or converted.
 */
package edu.gardevia.sis.edi.segment;

public class SbtSegment extends Segment {

    private String subtestCode;
    private String subtestName;
    private String testScoreInterpretationCode;

    /**
     * Elements 1, 2 and 3 fill subtestCode, subtestName and testScoreInterpretationCode. Element 0
     * and anything past element 3 are ignored. A field whose element is absent, including a
     * trailing empty element that split drops, stays null.
     */
    public SbtSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: subtestCode = segs[i]; break;
               case 2: subtestName = segs[i]; break;
               case 3: testScoreInterpretationCode = segs[i]; break;
               
           }
       }
    }

    /**
     * @return the subtestCode
     */
    public String getSubtestCode() {
        return subtestCode;
    }

    /**
     * @param subtestCode the subtestCode to set
     */
    public void setSubtestCode(String subtestCode) {
        this.subtestCode = subtestCode;
    }

    /**
     * @return the subtestName
     */
    public String getSubtestName() {
        return subtestName;
    }

    /**
     * @param subtestName the subtestName to set
     */
    public void setSubtestName(String subtestName) {
        this.subtestName = subtestName;
    }

    /**
     * @return the testScoreInterpretationCode
     */
    public String getTestScoreInterpretationCode() {
        return testScoreInterpretationCode;
    }

    /**
     * @param testScoreInterpretationCode the testScoreInterpretationCode to set
     */
    public void setTestScoreInterpretationCode(String testScoreInterpretationCode) {
        this.testScoreInterpretationCode = testScoreInterpretationCode;
    }
}
