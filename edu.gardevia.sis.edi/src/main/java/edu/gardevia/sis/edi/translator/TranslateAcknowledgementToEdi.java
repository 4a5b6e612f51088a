package edu.gardevia.sis.edi.translator;

import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.Institution;
import edu.gardevia.sis.edi.model.ReferenceNumber;
import edu.gardevia.sis.edi.model.Routing;
import edu.gardevia.sis.edi.segment.BgnSegment;
import edu.gardevia.sis.edi.segment.GeSegment;
import edu.gardevia.sis.edi.segment.GsSegment;
import edu.gardevia.sis.edi.segment.IeaSegment;
import edu.gardevia.sis.edi.segment.In2Segment;
import edu.gardevia.sis.edi.segment.IsaSegment;
import edu.gardevia.sis.edi.segment.N1Segment;
import edu.gardevia.sis.edi.segment.QtySegment;
import edu.gardevia.sis.edi.segment.RefSegment;
import edu.gardevia.sis.edi.segment.SeSegment;
import edu.gardevia.sis.edi.segment.StSegment;
import edu.gardevia.sis.edi.segment.SumSegment;

import java.util.ListIterator;

/**
 * An acknowledgement translator to convert from the transcript model to an EDI acknowledgement.
 */
public class TranslateAcknowledgementToEdi extends Translator {	
	/**
	 * The counter is reset at the start of every translate() call.
	 */
	private int stSegCtr = 0; // Must keep a count from ST to SE to get total nbr segments for SE
	
	/**
	 * Constructor for class.  Will need to set the acknowledgement for translation.  
	 */
	public TranslateAcknowledgementToEdi() {
		super();
		// Without an eduDoc, translate() throws until a document is assigned.
		setDefaultEndOfLine();
		setBlankAndWhiteSpace(" ");	
	}	

	/**
	 * Constructor for class.
	 * @param eduDoc EduDoc (Assigned acknowledgement document to be translated.)
	 * @throws Exception when eduDoc is not an instance of Acknowledgement.
	 */
	public TranslateAcknowledgementToEdi(EduDoc eduDoc) throws Exception {
		super();
		// Rejecting other document types here is what lets the create methods cast eduDoc to
		// Acknowledgement without checking.
		if (eduDoc instanceof Acknowledgement) {
			this.eduDoc = eduDoc;
			setDefaultEndOfLine();
			setBlankAndWhiteSpace(" ");	
		} else {
			throw new Exception("This translator is only for acknowledgements");
		}
	}	

	/**
	 * Method to perform the translation to EDI. 
	 * @return A String containing the EDI document.
	 * @throws Exception when eduDoc is not an instance of Acknowledgement, 
	 * or eduDoc has not been set.
	 */
	@Override
	public String translate() throws Exception {	
		if (eduDoc instanceof Acknowledgement) {
			Acknowledgement ack = (Acknowledgement) eduDoc;
			if(ack != null) {
				// Every segment is joined with the same element separator and ended with the same
				// segment separator taken from the routing, so the routing must be non-null.
				String The_ISA_Element_Separator = eduDoc.getRouting().getInterchangeElementSeparator();
				String The_ISA_Segment_Separator = eduDoc.getRouting().getInterchangeSegmentSeparator();
				// Do not set the End Of Line character.  Use the default.
	
				addOutputTextLine(createIsaSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				addOutputTextLine(createGsSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				// TRANSACTION SET
				stSegCtr = 0;
				stSegCtr++;
				addOutputTextLine(createStSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createBgnSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				// The recipient N1 is written before the sender N1.
				addOutputTextLine(createN1RecipientSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createN1SenderSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createRefStudentIdSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createRefOriginalReferenceNumberSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createQtyCourseCountSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				stSegCtr++;
				addOutputTextLine(createQtyDegreeCountSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				// SUM is written only when a summary exists. The SE count is therefore 10 without
				// it (ST, BGN, two N1, two REF, two QTY, IN2, SE) and 11 with it.
				if (ack.getAcademicSummary() != null) {
					stSegCtr++;
					addOutputTextLine(createSumSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				}
				
				stSegCtr++;
				addOutputTextLine(createIn2Segment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				// SE counts itself, so this increment must come before createSeSegment reads the
				// total.
				stSegCtr++;
				addOutputTextLine(createSeSegment(stSegCtr).toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				// FUNCTIONAL GROUP COUNT
				addOutputTextLine(createGeSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
	
				// INTERCHANGE CONTROL GROUP
				addOutputTextLine(createIeaSegment().toEdiSegment(The_ISA_Element_Separator) + The_ISA_Segment_Separator);
				
				return getOutputTextAsString();
			} else {
				throw new Exception("No assigned acknowledgement to translate");
			}
		} else {
			// A null eduDoc also lands here, because instanceof is false for null.
			throw new Exception("Cannot translate a non-acknowledgement document.");
		}
	}	

	/**
	 * Creates the ISA Segment of the EDI. 
	 * @return IsaSegment
	 */
	private IsaSegment createIsaSegment() {
		IsaSegment isa = new IsaSegment();
		Routing routing = eduDoc.getRouting();
		
		isa.setAuthorizationInformationQualifier(routing.getInterchangeAuthorizationInformationQualifier());
		isa.setAuthorizationInformation(routing.getInterchangeAuthorizationInformation());
		isa.setSecurityInformationQualifier(routing.getInterchangeSecurityInformationQualifier());
		isa.setSecurityInformation(routing.getInterchangeSecurityInformation());
		isa.setSenderInterchangeIdQualifier(routing.getInterchangeSenderIdQualifier());
		isa.setSenderInterchangeId(routing.getInterchangeSenderId());
		isa.setRecipientInterchangeIdQualifier(routing.getInterchangeRecipientIdQualifier());
		isa.setRecipientInterchangeId(routing.getInterchangeRecipientId());
		isa.setDate(routing.getInterchangeDate());
		isa.setTime(routing.getInterchangeTime());
		isa.setInterchangeControlStandardsIdentifier(routing.getInterchangeControlStandardsIdentifier());
		isa.setVersionNumber(routing.getInterchangeControlVersionNumber());
		// The acknowledgment-requested flag is always "0", whatever the routing holds.
		isa.setAcknowledgmentRequested("0");
		isa.setTestIndicator(routing.getInterchangeTestIndicator());
		isa.setSubElementSeparator(routing.getInterchangeSubElementSeparator());
		isa.setInterchangeControlNumber(routing.getInterchangeControlNumber());
		
		return isa;
	}	
	
	/**
	 * Creates the GS Segment of the EDI. 
	 * @return GsSegment
	 */
	private GsSegment createGsSegment() {
		GsSegment gs = new GsSegment();
		Routing routing = eduDoc.getRouting();
		
		gs.setFunctionalIdentifierCode(routing.getFunctionalGroupIdCode());
		gs.setSenderCode(routing.getFunctionalGroupSenderCode());
		gs.setRecipientCode(routing.getFunctionalGroupRecipientCode());
		gs.setDate(routing.getFunctionalGroupDate());
		gs.setTime(routing.getFunctionalGroupTime());
		gs.setResponsibleAgencyCode(routing.getFunctionalGroupResponsibleAgencyCode());
		gs.setVersion(routing.getFunctionalGroupVersionIdCode());
		gs.setGroupControlNumber(routing.getFunctionalGroupControlNumber());
		
		return gs;	
	}
	
	/**
	 * Creates the ST Segment of the EDI. 
	 * @return StSegment
	 */
	private StSegment createStSegment() {
		StSegment st = new StSegment();
		Routing routing = eduDoc.getRouting();
		
		st.setTransactionSetIdentifierCode(routing.getTransactionSetIdCode());
		// The ST control number comes from eduDoc and SE reuses it; GE and IEA repeat the GS and
		// ISA control numbers of the routing.
		st.setTransactionSetControlNumber(eduDoc.getControlNumber());
		
		return st;	
	}		
	
	/**
	 * Creates the BGN Segment of the EDI. 
	 * @return BgnSegment
	 */
	private BgnSegment createBgnSegment() {
		BgnSegment bgn = new BgnSegment();
		Routing routing = eduDoc.getRouting();
		
		bgn.setTransactionSetPurposeCode(routing.getDocumentPurposeCode()); 
		// The BGN reference comes from the routing's transaction set control number, not from
		// eduDoc.getControlNumber().
		bgn.setReferenceIdentification(routing.getTransactionSetControlNumber());
		bgn.setDate(routing.getDocumentDate());
		bgn.setTime(routing.getDocumentTime());
		bgn.setTimeCode(routing.getDocumentTimeZone());
		
		return bgn;	
	}		

	/**
	 * Creates the N1 Segment of the EDI. 
	 * @return N1Segment
	 */
	private N1Segment createN1SenderSegment() {
		N1Segment n1 = new N1Segment();
		Institution sender = eduDoc.getRouting().getSender();
		
		n1.setEntityIdentifierCode(sender.getIdentifierCode()); 
		n1.setInstitutionName(sender.getName());
		n1.setInstitutionCodeQualifier(sender.getInstitutionCodeQualifier());
		n1.setInstitutionCode(sender.getInstitutionCode());
		
		return n1;	
	}		

	/**
	 * Creates the N1 Segment of the EDI. 
	 * @return N1Segment
	 */
	private N1Segment createN1RecipientSegment() {
		N1Segment n1 = new N1Segment();
		Institution recipient = eduDoc.getRouting().getRecipient();
		
		n1.setEntityIdentifierCode(recipient.getIdentifierCode()); 
		n1.setInstitutionName(recipient.getName());
		n1.setInstitutionCodeQualifier(recipient.getInstitutionCodeQualifier());
		n1.setInstitutionCode(recipient.getInstitutionCode());
		
		return n1;	
	}

	/**
	 * Creates a Student REF Segment of the EDI. 
	 * @return RefSegment
	 */
	private RefSegment createRefStudentIdSegment() throws Exception {
		RefSegment ref = new RefSegment();
		// The student's reference number list must be non-null; only its first entry is written.
		ListIterator referenceNumbers = eduDoc.getStudent().getReferenceNumber().listIterator();
		
		// An empty list throws, so the student REF segment is never emitted without a value.
		if (referenceNumbers.hasNext()) {
			// At least one reference number is present.
		} else {
			throw new Exception("Cannot form an EDI acknowledgment without student reference number.");
		}
		ReferenceNumber refNum = null;
		if (referenceNumbers.hasNext()) {
			refNum = (ReferenceNumber) referenceNumbers.next();
			ref.setReferenceIdentificationQualifier(refNum.getReferenceIdentificationQualifier());
			ref.setReferenceIdentification(refNum.getReferenceIdentification());
			ref.setDescription(refNum.getDescription());
		}
			
		return ref;
	}		

	/**
	 * Creates a REF reference Number Segment of the EDI. 
	 * @return RefSegment
	 */
	private RefSegment createRefOriginalReferenceNumberSegment() throws Exception {
		RefSegment ref = new RefSegment();

		// The F8 qualifier carries the routing's document reference id, and its description is
		// always empty.
		ref.setReferenceIdentificationQualifier("F8");
		ref.setReferenceIdentification(eduDoc.getRouting().getDocumentReferenceId());
		ref.setDescription("");
			
		return ref;
	}		

	/**
	 * Creates a QTY Segment of the EDI. 
	 * This segment is for course count.
	 * @return QtySegment
	 */
	private QtySegment createQtyCourseCountSegment() {
		QtySegment qty = new QtySegment();
		// E1 marks the course count; the int is written as its decimal string.
		qty.setSegmentType("E1");
		qty.setSegmentCount(Integer.toString(((Acknowledgement)eduDoc).getCourseCount()));
		
		return qty;
	}	

	/**
	 * Creates a QTY Segment of the EDI. 
	 * This segment is for degree count.
	 * @return QtySegment
	 */
	private QtySegment createQtyDegreeCountSegment() {
		QtySegment qty = new QtySegment();
		// E2 marks the degree count, which is distinct from the E1 course count above.
		qty.setSegmentType("E2");
		qty.setSegmentCount(Integer.toString(((Acknowledgement)eduDoc).getDegreeCount()));
		
		return qty;
	}	
	
	/**
	 * Creates a SUM Segment of the EDI. 
	 * @return SumSegment
	 */
	private SumSegment createSumSegment() {
		SumSegment sum = new SumSegment();
		Acknowledgement ack = (Acknowledgement) eduDoc;
		
		// With no summary an unpopulated segment is returned, although translate() only calls this
		// method when a summary is present.
		if (ack.getAcademicSummary() == null) {
			return sum;
		}		
		// Null summary fields become empty strings, so the segment receives "" rather than null.
		if (ack.getAcademicSummary().getAcademicCreditTypeCode() == null) {
			sum.setAcademicCreditTypeCode("");
		} else {
			sum.setAcademicCreditTypeCode(ack.getAcademicSummary().getAcademicCreditTypeCode());
		}
		if (ack.getAcademicSummary().getAcademicGradeCode() == null) {
			sum.setAcademicGradeCode("");
		} else {
			sum.setAcademicGradeCode(ack.getAcademicSummary().getAcademicGradeCode());
		}		
		if (ack.getAcademicSummary().getCumulativeSummaryIndicator() == null) {
			sum.setCumulativeSummaryIndicator("");
		} else {
			sum.setCumulativeSummaryIndicator(ack.getAcademicSummary().getCumulativeSummaryIndicator());
		}		
		if (ack.getAcademicSummary().getAcademicCreditHoursGpa() == null) {
			sum.setAcademicCreditHoursGpa("");
		} else {
			sum.setAcademicCreditHoursGpa(ack.getAcademicSummary().getAcademicCreditHoursGpa());
		}		
		if (ack.getAcademicSummary().getAcademicCreditHoursAttempted() == null) {
			sum.setAcademicCreditHoursAttempted("");
		} else {
			sum.setAcademicCreditHoursAttempted(ack.getAcademicSummary().getAcademicCreditHoursAttempted());
		}		
		if (ack.getAcademicSummary().getAcademicCreditHoursEarned() == null) {
			sum.setAcademicCreditHoursEarned("");
		} else {
			sum.setAcademicCreditHoursEarned(ack.getAcademicSummary().getAcademicCreditHoursEarned());
		}		
		if (ack.getAcademicSummary().getLowestPossibleGpa() == null) {
			sum.setLowestPossibleGpa("");
		} else {
			sum.setLowestPossibleGpa(ack.getAcademicSummary().getLowestPossibleGpa());
		}		
		if (ack.getAcademicSummary().getHighestPossibleGpa() == null) {
			sum.setHighestPossibleGpa("");
		} else {
			sum.setHighestPossibleGpa(ack.getAcademicSummary().getHighestPossibleGpa());
		}		
		if (ack.getAcademicSummary().getGpa() == null) {
			sum.setGpa("");
		} else {
			sum.setGpa(ack.getAcademicSummary().getGpa());
		}		
		if (ack.getAcademicSummary().getExcessiveGpaIndicator() == null) {
			sum.setExcessiveGpaIndicator("");
		} else {
			sum.setExcessiveGpaIndicator(ack.getAcademicSummary().getExcessiveGpaIndicator());
		}		
		if (ack.getAcademicSummary().getClassRank() == null) {
			sum.setClassRank("");
		} else {
			sum.setClassRank(ack.getAcademicSummary().getClassRank());
		}		
		if (ack.getAcademicSummary().getTotalNumberStudents() == null) {
			sum.setTotalNumberStudents("");
		} else {
			sum.setTotalNumberStudents(ack.getAcademicSummary().getTotalNumberStudents());
		}		
		if (ack.getAcademicSummary().getClassRankDateFormat() == null) {
			sum.setClassRankDateFormat("");
		} else {
			sum.setClassRankDateFormat(ack.getAcademicSummary().getClassRankDateFormat());
		}		
		if (ack.getAcademicSummary().getClassRankDate() == null) {
			sum.setClassRankDate("");
		} else {
			sum.setClassRankDate(ack.getAcademicSummary().getClassRankDate());
		}		
		if (ack.getAcademicSummary().getDaysAttended() == null) {
			sum.setDaysAttended("");
		} else {
			sum.setDaysAttended(ack.getAcademicSummary().getDaysAttended());
		}		
		if (ack.getAcademicSummary().getDaysAbsent() == null) {
			sum.setDaysAbsent("");
		} else {
			sum.setDaysAbsent(ack.getAcademicSummary().getDaysAbsent());
		}		
		if (ack.getAcademicSummary().getQualityPoints() == null) {
			sum.setQualityPoints("");
		} else {
			sum.setQualityPoints(ack.getAcademicSummary().getQualityPoints());
		}
		
		return sum;
	}	
	
	/**
	 * Creates a IN2 Segment of the EDI. 
	 * @return In2Segment
	 */
	private In2Segment createIn2Segment() {
		In2Segment in2 = new In2Segment();
		
		// The IN2 name and qualifier come straight from eduDoc's confirmation fields.
		in2.setNameComponentQualifier(eduDoc.getConfirmationNameQualifier());
		in2.setName(eduDoc.getConfirmationName());
		
		return in2;
	}	
	
	/**
	 * Creates the SE Segment of the EDI. 
	 * @param numSegments int of the number of EDI segments between ST and SE segments, inclusive.
	 * @return SeSegment
	 */
	private SeSegment createSeSegment(int numSegments) {
		SeSegment se = new SeSegment();	
		
		// The count is passed as a decimal string, such as "10".
		se.setNumSegments(Integer.toString(numSegments));
		se.setControlNumber(eduDoc.getControlNumber());
		
		return se;	
	}		
	
	/**
	 * Creates the GE Segment of the EDI. 
	 * @return GeSegment
	 */
	private GeSegment createGeSegment() {
		GeSegment ge = new GeSegment();	
		
		// The count is fixed at "1" because exactly one ST/SE transaction set is written per
		// translation.
		ge.setNumTransactionSets("1");
		ge.setGroupControlNumber(eduDoc.getRouting().getFunctionalGroupControlNumber());
		
		return ge;	
	}
	
	/**
	 * Creates the IEA Segment of the EDI. 
	 * This fixed version of the IeaSegment is for 1 functional group per interchange envelope.
	 * @return IeaSegment
	 */
	private IeaSegment createIeaSegment() {
		IeaSegment iea = new IeaSegment();	
		
		// The count is fixed at "1" because exactly one GS/GE functional group is written per
		// interchange.
		iea.setNumFunctionalGroups("1");
		iea.setInterchangeControlNumber(eduDoc.getRouting().getInterchangeControlNumber());
		
		return iea;	
	}	
}
