/*
 * Reads an X12 EDI stream one line per segment, checks the ISA, GS and ST envelope order, and
 * builds each transaction set's body segments into a parent-child tree. The stream constructor
 * reads the element and segment delimiters from each ISA line, turns every line into a typed
 * segment through SegmentFactory, and tracks the open ISA, GS and ST. Each body segment is hung
 * under an ancestor found by walking up from the previously attached segment, using the transcript
 * (130) or acknowledgement (131) rules. A set is stored in the list only when its SE arrives.
 * Lines with unknown tags are logged at debug level and skipped, through a file appender that
 * createLogFile attaches once.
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

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

/**
 * EdiFileEnvelope contains the information from the entire EDI document
 * 
 */
public class EdiFileEnvelope {
	/**
	 * Static and named after EdiParser, so every envelope writes through one logger and
	 * createLogFile attaches its file appender to it only once.
	 */
	static Logger logger = Logger.getLogger(EdiParser.class);
	
	/**
	 * Completed transaction sets in the order their SE segments were read; a set whose SE never
	 * arrives is never added.
	 */
	private ArrayList<TransactionSet> transactionSet = new ArrayList<TransactionSet>();

	/**
	 * This creates an empty EDIFile Envelope
	 */
	public EdiFileEnvelope() {
		// Only prepares logging; the list stays empty until addTransactionSet or setTransactionSet
		// is called.
		createLogFile();
	}

	/**
	 * This loads information from an input stream into transaction sets
	 * 
	 * @param inputStream
	 * @throws Exception
	 */
	public EdiFileEnvelope(InputStream inputStream) throws Exception {
		createLogFile();
		// No charset is given, so bytes are decoded with the platform default. Each readLine
		// result is treated as one segment; further segments sharing that line are cut off by
		// SegmentFactory.
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		String ediSegmentString = null;
		// Holds the last ST or body segment attached, not a fixed parent; the parent finders walk
		// up from it to place the next segment.
		Segment parentSegment = null;
		IsaSegment holdIsa = null;
		GsSegment holdGs = null;
		StSegment holdSt = null;
		String elementDelimeter = null;
		String segmentDelimeter = null;
		TransactionSet newTransactionSet = null;

		while ((ediSegmentString = bufferedReader.readLine()) != null) {
			//skips empty lines
			if (ediSegmentString.length() != 0) {
				
				// Delimiters are unknown until the first ISA, so that line must be an ISA; a line
				// shorter than three characters makes substring throw
				// StringIndexOutOfBoundsException here or in the check below.
				if (elementDelimeter == null) {
					
					if (!"ISA".equals(ediSegmentString.substring(0, 3))) {
						throw new Exception(
								"First segment in EDI document must be an ISA segment");
					}
					// ISA is fixed width: index 3 holds the element separator and index 105, its
					// last character, the segment terminator. For a line starting 'ISA*00*' and
					// ending in '~' these are '*' and '~'.
					char ed = ediSegmentString.charAt(3);
					elementDelimeter = Character.toString(ed);
					char sd = ediSegmentString.charAt(105);
					segmentDelimeter = Character.toString(sd);
				} else if ("ISA".equals(ediSegmentString.substring(0, 3))) {
					char ed = ediSegmentString.charAt(3);
					elementDelimeter = Character.toString(ed);
					char sd = ediSegmentString.charAt(105);
					segmentDelimeter = Character.toString(sd);
				}

				Segment currentSegment = null;
				try {
					// An unknown tag raises SegmentNotFoundException; the line is logged and
					// skipped, and no envelope state changes.
					currentSegment = SegmentFactory.PARSE(ediSegmentString , elementDelimeter, segmentDelimeter);
				} catch (SegmentNotFoundException segNotFound) {
					logger.debug(ediSegmentString, segNotFound);
					continue;
				}

				// Also fires for any non-ISA segment that comes after an IEA and before the next
				// ISA, because IEA clears holdIsa.
				if (holdIsa == null && !(currentSegment instanceof IsaSegment)) {
					throw new Exception(
							"File does not begin with ISA envelope.");
				}
				else if(currentSegment instanceof IsaSegment){
					holdIsa = (IsaSegment) currentSegment;
					// The ISA keeps the raw single-character delimiters, not the regex-escaped
					// form SegmentFactory may build from them.
					holdIsa.setSegmentSeparator(segmentDelimeter);
					holdIsa.setElementSeparator(elementDelimeter);
					// A new interchange closes any open group and set, so an ST must follow a
					// fresh GS.
					holdGs = null;
					holdSt = null;
				}
				else if(currentSegment instanceof GsSegment){
					if(holdIsa == null)
					{
						throw new Exception("GS segment found without ISA segment");
					}
					holdGs = (GsSegment) currentSegment;
				}
				else if(currentSegment instanceof StSegment){
					if(holdIsa == null)
					{
						throw new Exception("ST segment found without ISA segment");
					}
					if(holdGs == null)
					{
						throw new Exception("ST segment found without GS segment");
					}
					holdSt = (StSegment)currentSegment;
					// Each ST opens a new set bound to the current ISA and GS and becomes the root
					// that body segments hang under.
					newTransactionSet = new TransactionSet();
					newTransactionSet.setIsaSegment(holdIsa);
					newTransactionSet.setGsSegment(holdGs);
					newTransactionSet.setStSegment(holdSt);
					parentSegment = currentSegment;
				}
				
				else if(currentSegment instanceof SeSegment)
				{
					if(newTransactionSet == null)
					{
						throw new Exception("SE segment found without ST segment");
					}
					// The set is stored only once its SE arrives; the SE joins no tree and is not
					// put in the body segment list.
					newTransactionSet.setSeSegment((SeSegment)currentSegment);
					addTransactionSet(newTransactionSet);
				}
				else if(currentSegment instanceof GeSegment)
				{
					// Once a group is closed, the next ST needs a new GS first.
					holdGs = null;
				}
				else if(currentSegment instanceof IeaSegment)
				{
					// After IEA only an ISA may follow, as enforced by the holdIsa check above.
					holdIsa = null;
				}
				else{
					// parentSegment is null only before the first ST in the stream, so body
					// segments that come earlier throw.
					if(parentSegment == null)
					{
						throw new Exception("Found segment without a parent ST"+ currentSegment.getSegmentId());
					}

					// The ST's code selects the rule set; for any code other than 130 or 131
					// parentSegment stays the previous segment, so each segment nests under the
					// one read before it.
					if (newTransactionSet.getStSegment().getTransactionSetIdentifierCode().equals(Constants.TRANSCRIPT)) {
						parentSegment = findParentSegmentForTranscript(currentSegment,parentSegment);
					}
					else if (newTransactionSet.getStSegment().getTransactionSetIdentifierCode().equals(Constants.ACKNOWLEDGEMENT)){
						parentSegment = findParentSegmentForAcknowledgement(currentSegment,parentSegment);
					}
					
					// Links both ways and records the segment in read order, then makes it the
					// starting point for the next parent search.
					currentSegment.setParentSegment(parentSegment);
					parentSegment.addChildSegment(currentSegment);
					newTransactionSet.addToTransactionSegments(currentSegment);
					parentSegment = currentSegment;
				}
			}
		}

	}

	/**
	 * this determines what will be the parent segment of a given transcript segment
	 * @param segment
	 * @param parentSegment
	 * @return
	 * @throws Exception
	 */
	private Segment findParentSegmentForTranscript(Segment segment,
			Segment parentSegment) throws Exception {
		// Each branch lists candidate ancestor IDs and takes the first one found by walking up
		// from the previous segment. Example: with ST, LX, SES, CRS and an NTE under CRS read
		// last, a new REF finds CRS and sits beside that NTE, while a REF read right after BGN
		// finds no CRS or IN1 above it and falls back to ST.
		Segment newParentSegment = null;
		if (segment instanceof BgnSegment || segment instanceof ErpSegment
				|| segment instanceof DmgSegment
				|| segment instanceof IndSegment
				|| segment instanceof PclSegment
				|| segment instanceof In1Segment
				|| segment instanceof SstSegment
				|| segment instanceof TstSegment
				|| segment instanceof LxSegment
				|| segment instanceof SeSegment) {
			// These segments sit directly under the open ST.
			newParentSegment = getParentSegment(parentSegment,"ST");

			// Writes the owning ST's control number to standard output for each such segment,
			// separately from the log file.
			System.out.println("TransactionSetControlNumber:"
					+ ((StSegment) newParentSegment).getTransactionSetControlNumber());
		} else if (segment instanceof RefSegment) {

			// REF goes under the nearest CRS above, else an IN1, else the ST.
			newParentSegment = getParentSegment(parentSegment,"CRS");

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"IN1");
			}

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"ST");
			}

		} else if (segment instanceof RapSegment) {

			newParentSegment = getParentSegment(parentSegment,"CRS");

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"ST");
			}
		} else if (segment instanceof NteSegment) {

			// Preference follows list order, not distance: an ancestor ID listed earlier wins even
			// when a later-listed one is closer.
			newParentSegment = getParentSegment(parentSegment,"DEG");

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"CRS");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SES");
			}

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SUM");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SBT");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"IN1");
			}

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"ST");
			}

		} else

		if (segment instanceof N1Segment) {

			newParentSegment = getParentSegment(parentSegment,"DEG");

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"CRS");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SES");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SST");
			}

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"ST");
			}

		}

		else if (segment instanceof N2Segment) {

			// N2 has no fallback, so it needs an N1 above it or the null check at the end throws.
			newParentSegment = getParentSegment(parentSegment,"N1");
		} else if (segment instanceof N3Segment) {

			// Like N4, an N3 after a course's N1 goes under that CRS.
			newParentSegment = getParentSegment(parentSegment,"CRS");
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SES");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SST");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"IN1");
			}
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"N1");
			}

		} 

		else if (segment instanceof N4Segment) {
			// An N4 read right after an N3 that sits under IN1 goes under that N3; otherwise it
			// looks for CRS, SES, SST, then N1, and IN1 is not a candidate.
			if (parentSegment instanceof N3Segment
					&& parentSegment.getParentSegment() instanceof In1Segment) {
				newParentSegment = getParentSegment(parentSegment,"N3");
				
			} else {
				newParentSegment = getParentSegment(parentSegment,"CRS");
				if (newParentSegment == null) {
					newParentSegment = getParentSegment(parentSegment,"SES");
				}
				if (newParentSegment == null) {
					newParentSegment = getParentSegment(parentSegment,"SST");
				}
				if (newParentSegment == null) {
					newParentSegment = getParentSegment(parentSegment,"N1");
				}
			}

		} else

		if (segment instanceof PerSegment) {

			newParentSegment = getParentSegment(parentSegment,"IN1");
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"N1");
			}

		} 

		else if (segment instanceof In2Segment) {
			newParentSegment = getParentSegment(parentSegment,"IN1");

		} else if (segment instanceof SbtSegment) {
			// SBT needs a TST above and SRE an SBT, so these nest three deep as TST, SBT, SRE.
			newParentSegment = getParentSegment(parentSegment,"TST");

		} else if (segment instanceof SreSegment) {
			newParentSegment = getParentSegment(parentSegment,"SBT");

		} else if (segment instanceof ImmSegment) {
			newParentSegment = getParentSegment(parentSegment,"LX");

		} else

		if (segment instanceof SumSegment) {
			newParentSegment = getParentSegment(parentSegment,"DEG");
			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SES");
			}

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"ST");
			}

		} else

		if (segment instanceof SesSegment) {

			// SES must come under an LX, and CRS or DEG must then come under an SES; each takes
			// the nearest such ancestor.
			newParentSegment = getParentSegment(parentSegment,"LX");

		}

		else if (segment instanceof SseSegment) {
			newParentSegment = getParentSegment(parentSegment,"SES");

			if (newParentSegment == null) {
				newParentSegment = getParentSegment(parentSegment,"SST");
			}

		} else if (segment instanceof CrsSegment
				|| segment instanceof DegSegment) {
			newParentSegment = getParentSegment(parentSegment,"SES");

		} else

		if (segment instanceof CsuSegment) {
			newParentSegment = getParentSegment(parentSegment,"CRS");

		} else

		if (segment instanceof FosSegment) {
			newParentSegment = getParentSegment(parentSegment,"DEG");

		} else

		{
			// A type the factory knows but this rule set does not, such as QTY, is rejected here.
			throw new Exception("Unidentifiable segment: "
					+ segment.getSegmentId());

		}

		// Reached when no listed ancestor exists above the previous segment, for example an SRE
		// with no SBT above it.
		if (newParentSegment == null) {
			throw new Exception(
					"newParentSegment is null while processing segment "
							+ segment.getSegmentId());
		}
		return newParentSegment;
	}

	/**
	 * this determines what will be the parent segment of a given acknowledgement segment
	 * @param segment
	 * @param parentSegment
	 * @return
	 * @throws Exception
	 */
	private Segment findParentSegmentForAcknowledgement(Segment segment,
			Segment parentSegment) throws Exception {
		// Acknowledgement sets are flat: each accepted segment goes directly under ST, and any
		// other type is rejected.
		Segment newParentSegment = null;
		if (segment instanceof BgnSegment || segment instanceof N1Segment
				|| segment instanceof RefSegment
				|| segment instanceof QtySegment
				|| segment instanceof SumSegment
				|| segment instanceof In2Segment 
				|| segment instanceof SeSegment) {
			newParentSegment = getParentSegment(parentSegment,"ST");



		} else {
			throw new Exception("Unidentifiable acknowledgement segment: "
					+ segment.getSegmentId());

		}

	
		if (newParentSegment == null) {
			throw new Exception(
					"newParentSegment is null while processing segment "
							+ segment.getSegmentId());
		}
		return newParentSegment;
	}
	/**
	 * Goes up the tree and checks to see if parent equals id
	 * If not, it goes up one more level
	 * @param parentSegment
	 * @param id
	 * @return
	 */
	private Segment getParentSegment(Segment parentSegment, String id) {
		// Starts at the given segment itself, so that segment is returned when its own ID matches;
		// the argument must be non-null. Example: from an NTE whose parents are CRS, SES, LX and
		// ST, id SES is reached after two steps up, while id IN1 runs off the top and yields null.
		Segment newParentSegment = parentSegment;
		while (!newParentSegment.getSegmentId().equals(id)) 
		{
			if( newParentSegment.getParentSegment() == null)
			{
				return null;
			}
			newParentSegment = newParentSegment.getParentSegment();
		}
		return newParentSegment;
	}

	/**
	 * Adds TransactionSet to an array to allow for multiple ST elements in one file to be tracked
	 * @param transactionSet
	 */
	public void addTransactionSet(TransactionSet transactionSet) {
		// Called by the stream constructor at each SE, so sets appear in SE order.
		this.transactionSet.add(transactionSet);
	}

	public ArrayList<TransactionSet> getTransactionSet() {
		// Returns the live list, so changes made by callers show up in this envelope.
		return transactionSet;
	}

	public void setTransactionSet(ArrayList<TransactionSet> transactionSet) {
		// Replaces the list outright; later addTransactionSet calls append to the list passed in.
		this.transactionSet = transactionSet;
	}
	/**
	 * Logging method for errors
	 */
	public void createLogFile() {
		// Appends to errorlog.txt in the working directory and keeps earlier contents. The shared
		// static logger gets this appender once, however many envelopes are made.
		if (logger.getAppender("errorlog") != null) {
			// An earlier envelope already attached the appender.
			return;
		}
		SimpleLayout layout = new SimpleLayout();
		FileAppender appender = null;
		try {
			appender = new FileAppender(layout,"errorlog.txt",true);
		} catch (Exception e) {
			// The envelope goes on without a file log, and the next envelope tries again because
			// no appender was registered.
			System.err.println("Cannot open errorlog.txt: " + e);
			return;
		}
		appender.setName("errorlog");
		logger.addAppender(appender);
	}
}
