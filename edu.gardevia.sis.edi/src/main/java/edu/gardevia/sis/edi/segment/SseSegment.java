package edu.gardevia.sis.edi.segment;

/**
 * SSE segment; both dates are kept as unparsed strings with no format element.
 */
public class SseSegment extends Segment {

    private String dateEntry;
    private String dateExit;
    private String statusReasonCode;

    /**
     * Elements 1 to 3 fill entry date, exit date and status reason code; element 0 is skipped and
     * the delimiter is a regular expression. A missing trailing exit date or reason code stays
     * null.
     */
    public SseSegment(String seg, String delimeter){
       String[] segs = seg.split(delimeter);
       for(int i=0;i<segs.length;i++){
           switch(i){
               case 1: dateEntry = segs[i]; break;
               case 2: dateExit = segs[i]; break;
               case 3: statusReasonCode = segs[i]; break;
               
           }
       }
    }

    /**
     * @return the dateEntry
     */
    public String getDateEntry() {
        return dateEntry;
    }

    /**
     * @param dateEntry the dateEntry to set
     */
    public void setDateEntry(String dateEntry) {
        this.dateEntry = dateEntry;
    }

    /**
     * @return the dateExit
     */
    public String getDateExit() {
        return dateExit;
    }

    /**
     * @param dateExit the dateExit to set
     */
    public void setDateExit(String dateExit) {
        this.dateExit = dateExit;
    }

    /**
     * @return the statusReasonCode
     */
    public String getStatusReasonCode() {
        return statusReasonCode;
    }

    /**
     * @param statusReasonCode the statusReasonCode to set
     */
    public void setStatusReasonCode(String statusReasonCode) {
        this.statusReasonCode = statusReasonCode;
    }

}
