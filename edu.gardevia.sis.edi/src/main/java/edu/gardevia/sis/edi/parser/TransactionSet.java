/*
 * Holds one ST-to-SE transaction set together with the ISA and GS that enclosed it, as filled in
 * by the envelope reader. ST and SE stay in their own fields, while the body list keeps the
 * segments between them in read order.
 */
package edu.gardevia.sis.edi.parser;

import edu.gardevia.sis.edi.segment.GsSegment;
import edu.gardevia.sis.edi.segment.IsaSegment;
import edu.gardevia.sis.edi.segment.SeSegment;
import edu.gardevia.sis.edi.segment.Segment;
import edu.gardevia.sis.edi.segment.StSegment;

import java.util.ArrayList;

/**
 * This represents one ST element in an EDI document. This is required to keep
 * track of the multiple transactionset in one EDI document
 *
 */
public class TransactionSet {
	private IsaSegment isaSegment;
	private GsSegment gsSegment;
	private StSegment stSegment;
	private SeSegment seSegment;
	/**
	 * The tree structure lives in each segment's parent and child links, not in this list.
	 */
	private ArrayList<Segment> transactionSegments = new ArrayList<Segment>();

	public void addToTransactionSegments(Segment segment) {
		transactionSegments.add(segment);
	}

	public GsSegment getGsSegment() {
		return gsSegment;
	}

	public void setGsSegment(GsSegment gsSegment) {
		this.gsSegment = gsSegment;
	}

	public IsaSegment getIsaSegment() {
		return isaSegment;
	}

	public void setIsaSegment(IsaSegment isaSegment) {
		this.isaSegment = isaSegment;
	}

	public SeSegment getSeSegment() {
		return seSegment;
	}

	public void setSeSegment(SeSegment seSegment) {
		this.seSegment = seSegment;
	}

	public StSegment getStSegment() {
		return stSegment;
	}

	public void setStSegment(StSegment stSegment) {
		this.stSegment = stSegment;
	}

	public ArrayList<Segment> getTransactionSegments() {
		// Returns the live list, so changes made through it change this set.
		return transactionSegments;
	}

	public void setTransactionSegments(ArrayList<Segment> transactionSegments) {
		this.transactionSegments = transactionSegments;
	}
}
