/*
 * Holds two raw string fields parsed by position from one delimited segment string.
 */
package edu.gardevia.sis.edi.segment;

public class SreSegment extends Segment {

    private String testScoreQualifierCode;
    private String testScore;

    /**
     * Element 1 fills testScoreQualifierCode and element 2 fills testScore. Element 0 and later
     * elements are ignored.
     */
    public SreSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: testScoreQualifierCode = segs[i]; break;
               case 2: testScore = segs[i]; break;
               
           }
       }
    }

    /**
     * @return the testScore
     */
    public String getTestScore() {
        return testScore;
    }

    /**
     * @param testScore the testScore to set
     */
    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    /**
     * @return the testScoreType
     */
    public String getTestScoreType() {
        // The testScoreType getter and setter read and write testScoreQualifierCode. No field
        // named testScoreType exists, so both names refer to the same value.
        return testScoreQualifierCode;
    }

    /**
     * @param testScoreType the testScoreType to set
     */
    public void setTestScoreType(String testScoreType) {
        this.testScoreQualifierCode = testScoreType;
    }

  
}
