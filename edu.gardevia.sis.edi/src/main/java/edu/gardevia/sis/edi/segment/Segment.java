package edu.gardevia.sis.edi.segment;

import java.util.ArrayList;

/**
 * Base node of a segment tree. Both constructors create the child list, so addChildSegment works
 * on every subclass built through the implicit no-arg super().
 */
public class Segment {

    private String segmentId;
    private Segment parentSegment;
    private ArrayList<Segment> childSegment;

    public Segment(){
        this.childSegment = new ArrayList<>();
    }

    /**
     * The argument is not used; only the child list is created.
     */
    public Segment(String seg){
        
       this.childSegment = new ArrayList<>();
   
    }

    /**
     * @return the segmentId
     */
    public String getSegmentId() {
        return segmentId;
    }

    /**
     * @param segmentId the segmentId to set
     */
    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    /**
     * @return the parentSegment
     */
    public Segment getParentSegment() {
        return parentSegment;
    }

    /**
     * @param parentSegment the parentSegment to set
     */
    public void setParentSegment(Segment parentSegment) {
        this.parentSegment = parentSegment;
    }

    /**
     * Does not set the child's parentSegment; the caller has to link both sides.
     */
    public void addChildSegment(Segment childSegment){
        this.childSegment.add(childSegment);
    }

    /**
     * @return the childSegment
     */
    public ArrayList<Segment> getChildSegment() {
        // Returns the stored list itself, so changes made through it change this segment.
        return childSegment;
    }

    /**
     * @param childSegment the childSegment to set
     */
    public void setChildSegment(ArrayList<Segment> childSegment) {
        // Passing null makes later addChildSegment calls throw NullPointerException.
        this.childSegment = childSegment;
    }

   
}
