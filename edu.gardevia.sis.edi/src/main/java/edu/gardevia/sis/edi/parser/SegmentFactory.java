/*
 * Turns one raw EDI line into the typed segment class that matches its leading tag. PARSE prepares
 * the element delimiter as a regular expression, since String.split takes a regex, then hands off
 * to tryToParse. tryToParse strips the segment terminator, splits out the tag, builds the matching
 * subclass and stamps it with that tag as its segment ID. An unknown tag raises
 * SegmentNotFoundException, which the envelope reader catches to skip the line.
 */
package edu.gardevia.sis.edi.parser;

import edu.gardevia.sis.edi.segment.BgnSegment;
import edu.gardevia.sis.edi.segment.CrsSegment;
import edu.gardevia.sis.edi.segment.CsuSegment;
import edu.gardevia.sis.edi.segment.DegSegment;
import edu.gardevia.sis.edi.segment.DmgSegment;
import edu.gardevia.sis.edi.segment.ErpSegment;
import edu.gardevia.sis.edi.segment.FosSegment;
import edu.gardevia.sis.edi.segment.GeSegment;
import edu.gardevia.sis.edi.segment.GsSegment;
import edu.gardevia.sis.edi.segment.IeaSegment;
import edu.gardevia.sis.edi.segment.ImmSegment;
import edu.gardevia.sis.edi.segment.In1Segment;
import edu.gardevia.sis.edi.segment.In2Segment;
import edu.gardevia.sis.edi.segment.IndSegment;
import edu.gardevia.sis.edi.segment.IsaSegment;
import edu.gardevia.sis.edi.segment.LxSegment;
import edu.gardevia.sis.edi.segment.N1Segment;
import edu.gardevia.sis.edi.segment.N2Segment;
import edu.gardevia.sis.edi.segment.N3Segment;
import edu.gardevia.sis.edi.segment.N4Segment;
import edu.gardevia.sis.edi.segment.NteSegment;
import edu.gardevia.sis.edi.segment.PclSegment;
import edu.gardevia.sis.edi.segment.PerSegment;
import edu.gardevia.sis.edi.segment.QtySegment;
import edu.gardevia.sis.edi.segment.RapSegment;
import edu.gardevia.sis.edi.segment.RefSegment;
import edu.gardevia.sis.edi.segment.SbtSegment;
import edu.gardevia.sis.edi.segment.SeSegment;
import edu.gardevia.sis.edi.segment.Segment;
import edu.gardevia.sis.edi.segment.SesSegment;
import edu.gardevia.sis.edi.segment.SreSegment;
import edu.gardevia.sis.edi.segment.SseSegment;
import edu.gardevia.sis.edi.segment.SstSegment;
import edu.gardevia.sis.edi.segment.StSegment;
import edu.gardevia.sis.edi.segment.SumSegment;
import edu.gardevia.sis.edi.segment.TstSegment;

import java.util.regex.PatternSyntaxException;

public class SegmentFactory {

	

	/**
	 * Creates a specific segment depending on the segment String
	 * 
	 * @param seg
	 *            segment string
	 * 
	 * @return segment
	 */
	public static Segment PARSE(String seg, String elementDelimeter,String segmentDelimeter) throws SegmentNotFoundException {
		Segment s;
		try {
			// '^' and '|' compile as regexes without error but split wrongly unescaped ('|'
			// matches between every character), so they are escaped up front.
			if ("^".equals(elementDelimeter)) {
				elementDelimeter = "\\" + elementDelimeter;
			} else if ("|".equals(elementDelimeter)) {
				elementDelimeter = "\\" + elementDelimeter;
			}
			// Whichever form is used, escaped or raw, is also what the segment constructor
			// receives as its delimiter.
			s = tryToParse(seg, elementDelimeter,segmentDelimeter);
		} catch (PatternSyntaxException e) {
			// Metacharacters such as '*' or '+' fail to compile on their own; the retry puts a
			// backslash before them so they match literally.
			elementDelimeter = "\\" + elementDelimeter;
			s = tryToParse(seg, elementDelimeter,segmentDelimeter);
		}
		return s;
	}

	/**
	 * Creates a segment
	 * 
	 * @param seg
	 * @param elementDelimeter
	 * @return
	 * @throws SegmentNotFoundException
	 */
	private static Segment tryToParse(String seg, String elementDelimeter,String segmentDelimeter)
			throws SegmentNotFoundException {
		Segment s;
		String segment = null;
		// Dropping the last character assumes a one-character terminator, as the envelope reader
		// supplies. A null terminator leaves the line as it is.
		if(segmentDelimeter != null)
		{
			if(!seg.endsWith(segmentDelimeter))
			{
				// A line without the terminator at its end is cut at an inner terminator, if
				// any, and is otherwise used whole.
				segment = seg;
				// The last character is skipped because it is known not to be the terminator.
				// Example: with '~', 'N1*AS*X~REF*1' becomes 'N1*AS*X' and the REF part is
				// dropped.
				for(int i = 0; i < seg.length() - 1; i++)
				{
					if(segmentDelimeter.equals(Character.toString(seg.charAt(i))))
					{
						segment = seg.substring(0, i);
						break;
					}
				}
			}
			else
				segment = seg.substring(0, seg.length()-1);
		}
		else
		{
			segment = seg;
		}
			
		// segs[0] always exists; an empty segment gives the tag '' and ends in
		// SegmentNotFoundException.
		String[] segs = segment.split(elementDelimeter);

		String tag = segs[0];
		// Tags are matched exactly and case-sensitively; a type added here also needs a rule in
		// the envelope's parent finders, or transcript sets reject it.
		if ("ISA".equals(tag)) {
			s = new IsaSegment(segment,elementDelimeter);
		} else

		if ("GS".equals(tag)) {
			s = new GsSegment(segment,elementDelimeter);
		} else

		if ("ST".equals(tag)) {
			s = new StSegment(segment,elementDelimeter);
		} else

		if ("BGN".equals(tag)) {
			s = new BgnSegment(segment,elementDelimeter);
		} else

		if ("ERP".equals(tag)) {
			s = new ErpSegment(segment,elementDelimeter);
		} else

		if ("REF".equals(tag)) {
			s = new RefSegment(segment,elementDelimeter);
		} else

		if ("DMG".equals(tag)) {
			s = new DmgSegment(segment,elementDelimeter);
		} else

		if ("RAP".equals(tag)) {
			s = new RapSegment(segment,elementDelimeter);
		} else

		if ("N1".equals(tag)) {
			s = new N1Segment(segment,elementDelimeter);
		} else

		if ("N2".equals(tag)) {
			s = new N2Segment(segment,elementDelimeter);
		} else

		if ("N3".equals(tag)) {
			s = new N3Segment(segment,elementDelimeter);
		} else

		if ("N4".equals(tag)) {
			s = new N4Segment(segment,elementDelimeter);
		} else

		if ("NTE".equals(tag)) {
			s = new NteSegment(segment,elementDelimeter);
		} else

		if ("PER".equals(tag)) {
			s = new PerSegment(segment,elementDelimeter);
		} else

		if ("IN1".equals(tag)) {
			s = new In1Segment(segment,elementDelimeter);
		} else

		if ("IN2".equals(tag)) {
			s = new In2Segment(segment,elementDelimeter);
		} else

		if ("SST".equals(tag)) {
			s = new SstSegment(segment,elementDelimeter);
		} else

		if ("TST".equals(tag)) {
			s = new TstSegment(segment,elementDelimeter);
		} else

		if ("SBT".equals(tag)) {
			s = new SbtSegment(segment,elementDelimeter);
		} else

		if ("SRE".equals(tag)) {
			s = new SreSegment(segment,elementDelimeter);
		}

		else if ("SUM".equals(tag)) {
			s = new SumSegment(segment,elementDelimeter);
		} else

		if ("LX".equals(tag)) {
			s = new LxSegment(segment,elementDelimeter);
		} else

		if ("SES".equals(tag)) {
			s = new SesSegment(segment,elementDelimeter);
		} else

		if ("CRS".equals(tag)) {
			s = new CrsSegment(segment,elementDelimeter);
		} else

		if ("DEG".equals(tag)) {
			s = new DegSegment(segment,elementDelimeter);
		} else

		if ("FOS".equals(tag)) {
			s = new FosSegment(segment,elementDelimeter);
		} else

		if ("CSU".equals(tag)) {
			s = new CsuSegment(segment,elementDelimeter);
		} else

		if ("PCL".equals(tag)) {
			s = new PclSegment(segment,elementDelimeter);
		} else

		if ("SE".equals(tag)) {
			s = new SeSegment(segment,elementDelimeter);
		} else

		if ("GE".equals(tag)) {
			s = new GeSegment(segment,elementDelimeter);
		} else

		if ("IEA".equals(tag)) {
			s = new IeaSegment(segment,elementDelimeter);
		} else

		if ("QTY".equals(tag)) {
			s = new QtySegment(segment,elementDelimeter);
		} else
		
		if ("IND".equals(tag)) {
			s = new IndSegment(segment,elementDelimeter);
		} else
			
		if ("SSE".equals(tag)) {
			s = new SseSegment(segment,elementDelimeter);
		} else
			
		if ("IMM".equals(tag)) {
			s = new ImmSegment(segment,elementDelimeter);
		} else 
		{
			throw new SegmentNotFoundException();
		}

		// This ID is the string the envelope's ancestor search compares against, such as 'CRS'.
		s.setSegmentId(tag);
		return s;
	}
}
