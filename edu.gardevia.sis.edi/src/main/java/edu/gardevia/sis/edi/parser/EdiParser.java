/*
 * Turns an EDI input stream into a list of transcript objects. parse hands the stream to
 * EdiFileEnvelope and walks the resulting transaction sets in order. For each transcript set it
 * copies the ISA, GS and ST envelope fields into a Routing. It then dispatches every top-level
 * segment by its class into the Transcript, its Student or its Routing. Nested loops are handled
 * by private extract methods, each of which walks a segment's child list and builds one model
 * object; extractSesLoop calls extractSumLoop, extractCrsLoop and extractDegLoop, and
 * extractDegLoop calls extractSumLoop again. Only transcripts are added to the returned list, and
 * each one gets a control number built from the current two-digit year, the day of year and the
 * instance counter controlNumber.
 */
package edu.gardevia.sis.edi.parser;

import edu.gardevia.sis.edi.model.AcademicSession;
import edu.gardevia.sis.edi.model.AcademicStatus;
import edu.gardevia.sis.edi.model.AcademicSummary;
import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.Address;
import edu.gardevia.sis.edi.model.Contact;
import edu.gardevia.sis.edi.model.ContactInformation;
import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.Degree;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.FieldOfStudy;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Immunization;
import edu.gardevia.sis.edi.model.Institution;
import edu.gardevia.sis.edi.model.Name;
import edu.gardevia.sis.edi.model.Note;
import edu.gardevia.sis.edi.model.PreviousEducation;
import edu.gardevia.sis.edi.model.Rap;
import edu.gardevia.sis.edi.model.ReferenceNumber;
import edu.gardevia.sis.edi.model.Routing;
import edu.gardevia.sis.edi.model.Student;
import edu.gardevia.sis.edi.model.SubTest;
import edu.gardevia.sis.edi.model.Test;
import edu.gardevia.sis.edi.model.TestScore;
import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.segment.BgnSegment;
import edu.gardevia.sis.edi.segment.CrsSegment;
import edu.gardevia.sis.edi.segment.CsuSegment;
import edu.gardevia.sis.edi.segment.DegSegment;
import edu.gardevia.sis.edi.segment.DmgSegment;
import edu.gardevia.sis.edi.segment.ErpSegment;
import edu.gardevia.sis.edi.segment.FosSegment;
import edu.gardevia.sis.edi.segment.GsSegment;
import edu.gardevia.sis.edi.segment.ImmSegment;
import edu.gardevia.sis.edi.segment.In1Segment;
import edu.gardevia.sis.edi.segment.In2Segment;
import edu.gardevia.sis.edi.segment.IsaSegment;
import edu.gardevia.sis.edi.segment.LxSegment;
import edu.gardevia.sis.edi.segment.N1Segment;
import edu.gardevia.sis.edi.segment.N2Segment;
import edu.gardevia.sis.edi.segment.N3Segment;
import edu.gardevia.sis.edi.segment.N4Segment;
import edu.gardevia.sis.edi.segment.NteSegment;
import edu.gardevia.sis.edi.segment.PclSegment;
import edu.gardevia.sis.edi.segment.PerSegment;
import edu.gardevia.sis.edi.segment.RapSegment;
import edu.gardevia.sis.edi.segment.RefSegment;
import edu.gardevia.sis.edi.segment.SbtSegment;
import edu.gardevia.sis.edi.segment.Segment;
import edu.gardevia.sis.edi.segment.SesSegment;
import edu.gardevia.sis.edi.segment.SreSegment;
import edu.gardevia.sis.edi.segment.SstSegment;
import edu.gardevia.sis.edi.segment.StSegment;
import edu.gardevia.sis.edi.segment.SumSegment;
import edu.gardevia.sis.edi.segment.TstSegment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ListIterator;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;

/**
 * An instance keeps controlNumber across calls to parse, so transcripts from several files parsed
 * by the same parser are numbered consecutively, while a new parser starts again at 1. The extract
 * methods touch no instance state and depend only on the segment passed in.
 */
public class EdiParser {
	/**
	 * The logger is static, so every parser instance writes to it. createLogFile adds its file
	 * appender to this shared logger, not to one instance.
	 */
	static Logger logger = Logger.getLogger(EdiParser.class) ;
	
	/**
	 * Counts transcripts across every parse call on this instance and is never reset. It is
	 * incremented before use, so the first transcript gets 1, which is then padded to "0001".
	 * Values above 9999 get no padding and yield a five-digit suffix, for example 12345 stays
	 * "12345".
	 */
	private int controlNumber = 0 ;
	
	/**
	 * This method parses an input stream containing EDI transcripts. 
	 * 
	 * @param in input stream containing one or more transcripts
	 * @param fileEnvelope client info for the input stream
	 * @return list of transcript objects
	 * @throws Exception
	 */
	public ArrayList<EduDoc> parse(InputStream in, FileEnvelope fileEnvelope) throws Exception {
		// parse the input stream 	
		EdiFileEnvelope envelope = new EdiFileEnvelope(in) ;

		// ListIterator for iterating over the transcripts (transactionsets) 
		// sent via a single EDI file 
		ArrayList<EduDoc> eduDocs = new ArrayList<EduDoc>() ;
		// The transaction sets come back from the envelope in file order, and the result list
		// keeps that order for the transcripts it holds.
		ListIterator<TransactionSet> transactionSetIterator = envelope.getTransactionSet().listIterator() ;
		
		// the year part and counter part of the control number is calculated now
		GregorianCalendar gc = new GregorianCalendar() ;
		// DAY_OF_YEAR runs from 1 to 366 and is padded to three digits: day 5 becomes "005", day
		// 45 becomes "045", and day 300 is left as is.
		String julianDate = Integer.toString(gc.get(Calendar.DAY_OF_YEAR)) ;
		if(julianDate.length() == 1)
			julianDate = "00" + julianDate ;
		else if(julianDate.length() == 2)
			julianDate = "0" + julianDate ;
		
		// substring(2, 4) keeps the last two digits of a four-digit year. The date prefix
		// therefore has five characters, for example "YY" + "005" gives "YY005". The prefix is
		// computed once per parse call, so every transcript from this file shares it.
		Calendar calendar = Calendar.getInstance() ;
		julianDate = Integer.toString(calendar.get(Calendar.YEAR)).substring(2, 4) + julianDate ;
		
		// Each transaction set is classified by its ST identifier. A transcript is built in full
		// inside this branch. An acknowledgement only gets an object, and any other identifier is
		// just logged at debug level.
		while(transactionSetIterator.hasNext()) {
			TransactionSet transactionSet = transactionSetIterator.next() ;
			EduDoc eduDoc = null ;
			// The ST identifier code alone decides which kind of document is built. The header
			// segments are not consulted for this.
			String transactionSetId = transactionSet.getStSegment().getTransactionSetIdentifierCode() ;
			// identify the transaction set
			if(transactionSetId.equals(Constants.TRANSCRIPT)) {
				// transcript
				eduDoc = new Transcript(fileEnvelope) ;
				// The transcript is added to the result list before it is filled in. The code
				// below then fills that same object in place.
				eduDocs.add(eduDoc) ;
				// The Routing has to exist before the ISA, GS and ST setters below and before any
				// BGN or N1 segment reaches it. N1 handling calls getRouting() without a null
				// check.
				eduDoc.setRouting(new Routing()) ;
				// set interchange info (ISA segment)
				IsaSegment isa = transactionSet.getIsaSegment() ;
				// set functional group (GS segment)
				GsSegment gs = transactionSet.getGsSegment() ;
				StSegment st = transactionSet.getStSegment() ;
				// The interchange-level fields are copied field by field from the ISA segment,
				// including the separators, so that the routing records how this file was
				// delimited.
				eduDoc.getRouting().setInterchangeSegmentSeparator(isa.getSegmentSeparator()) ;
				eduDoc.getRouting().setInterchangeElementSeparator(isa.getElementSeparator()) ;
				eduDoc.getRouting().setInterchangeAuthorizationInformationQualifier(isa.getAuthorizationInformationQualifier()) ;
				eduDoc.getRouting().setInterchangeAuthorizationInformation(isa.getAuthorizationInformation()) ;
				eduDoc.getRouting().setInterchangeSecurityInformationQualifier(isa.getSecurityInformationQualifier()) ;
				eduDoc.getRouting().setInterchangeSecurityInformation(isa.getSecurityInformation()) ;
				eduDoc.getRouting().setInterchangeSenderIdQualifier(isa.getSenderInterchangeIdQualifier()) ;
				eduDoc.getRouting().setInterchangeSenderId(isa.getSenderInterchangeId()) ;
				eduDoc.getRouting().setInterchangeRecipientIdQualifier(isa.getRecipientInterchangeIdQualifier()) ;
				eduDoc.getRouting().setInterchangeRecipientId(isa.getRecipientInterchangeId()) ;
				eduDoc.getRouting().setInterchangeDate(isa.getDate()) ;
				eduDoc.getRouting().setInterchangeTime(isa.getTime()) ;
				eduDoc.getRouting().setInterchangeControlStandardsIdentifier(isa.getInterchangeControlStandardsIdentifier()) ;
				eduDoc.getRouting().setInterchangeControlVersionNumber(isa.getVersionNumber()) ;
				eduDoc.getRouting().setInterchangeControlNumber(isa.getInterchangeControlNumber()) ;
				eduDoc.getRouting().setInterchangeAcknowledgementRequested(isa.getAcknowledgmentRequested()) ;
				eduDoc.getRouting().setInterchangeTestIndicator(isa.getTestIndicator()) ;
				eduDoc.getRouting().setInterchangeSubElementSeparator(isa.getSubElementSeparator()) ;
				// The functional group fields come from the GS segment. It is read from the
				// transaction set itself, so every transcript under one group carries the same
				// group values.
				eduDoc.getRouting().setFunctionalGroupIdCode(gs.getFunctionalIdentifierCode()) ;
				eduDoc.getRouting().setFunctionalGroupSenderCode(gs.getSenderCode()) ;
				eduDoc.getRouting().setFunctionalGroupRecipientCode(gs.getRecipientCode()) ;
				eduDoc.getRouting().setFunctionalGroupDate(gs.getDate()) ;
				eduDoc.getRouting().setFunctionalGroupTime(gs.getTime()) ;
				eduDoc.getRouting().setFunctionalGroupControlNumber(gs.getGroupControlNumber()) ;
				eduDoc.getRouting().setFunctionalGroupResponsibleAgencyCode(gs.getResponsibleAgencyCode()) ;
				eduDoc.getRouting().setFunctionalGroupVersionIdCode(gs.getVersion()) ;

				// The ST identifier and control number are stored so the document can be matched
				// back to its transaction set.
				eduDoc.getRouting().setTransactionSetIdCode(st.getTransactionSetIdentifierCode()) ;
				eduDoc.getRouting().setTransactionSetControlNumber(st.getTransactionSetControlNumber()) ;				
				
				// segment level ListIterator 
				ListIterator<Segment> segmentListOfTransaction = transactionSet.getTransactionSegments().listIterator() ;
				
				// generate control number for the transcript
				this.controlNumber++ ;
				// The counter is left-padded with zeros to four digits: 7 becomes "0007", 42
				// becomes "0042", and 512 becomes "0512".
				String controlNumberString = Integer.toString(this.controlNumber) ;
				if(controlNumberString.length() == 1)
					controlNumberString = "000" + controlNumberString ;
				else if(controlNumberString.length() == 2)
					controlNumberString = "00" + controlNumberString ;
				else if(controlNumberString.length() == 3)
					controlNumberString = "0" + controlNumberString ;
				// The control number is the date prefix followed by the padded counter. On day 5
				// for the seventh transcript it is "YY005" + "0007", which gives "YY0050007".
				if(eduDoc instanceof Transcript)
					eduDoc.setControlNumber(julianDate + controlNumberString) ;
				
				// Top-level segments are handled in list order. A segment whose class matches no
				// branch below is skipped without error. Nested segments are not visited here;
				// they are reached through the getChildSegment lists in the extract methods.
				while(segmentListOfTransaction.hasNext()) {
					Segment segment = segmentListOfTransaction.next() ;
					
					// BGN carries the document header. Its fields overwrite the routing's document
					// fields, so if more than one BGN appears, the last one wins.
					if(segment instanceof BgnSegment) {
						// transaction set header
						if(eduDoc.getRouting() == null)
							eduDoc.setRouting(new Routing()) ;
						
						// The BGN fields map one to one onto the routing. The second reference id
						// and the security level are kept separately from the first reference id.
						BgnSegment bgn = (BgnSegment)segment ;
						eduDoc.getRouting().setDocumentPurposeCode(bgn.getTransactionSetPurposeCode()) ;
						eduDoc.getRouting().setDocumentReferenceId(bgn.getReferenceIdentification()) ;
						eduDoc.getRouting().setDocumentDate(bgn.getDate()) ;
						eduDoc.getRouting().setDocumentTime(bgn.getTime()) ;
						eduDoc.getRouting().setDocumentTimeZone(bgn.getTimeCode()) ;
						eduDoc.getRouting().setDocumentReferenceId2(bgn.getReferenceIdentification2()) ;
						eduDoc.getRouting().setDocumentTransactionType(bgn.getTransactionTypeCode()) ;
						eduDoc.getRouting().setDocumentActionCode(bgn.getActionCode()) ;
						eduDoc.getRouting().setDocumentSecurityLevelCode(bgn.getSecurityLevelCode()) ;
					}
					else if(segment instanceof ErpSegment) {
						// details of the EduDoc (Transcript)
						if(eduDoc instanceof Transcript) {
							// ERP sets the transcript's transaction type, status reason and action
							// codes. A later ERP overwrites an earlier one.
							ErpSegment erp = (ErpSegment)segment ;
							((Transcript)eduDoc).setTransactionTypeCode(erp.getTransactionTypeCode()) ;
							((Transcript)eduDoc).setStatusReasonCode(erp.getStatusReasonCode()) ;
							((Transcript)eduDoc).setActionCode(erp.getActionCode()) ;
						}
						else // the ERP segment is allowed only in the transcript 
							throw new Exception("ERP segment is allowed only in a transcript") ;
					}
					else if(segment instanceof RefSegment) {
						// refrence number (student number)
						if(eduDoc.getStudent() == null)
							eduDoc.setStudent(new Student()) ;
							
						// The Student is created lazily by whichever of REF, DMG or IN1 comes
						// first. Every REF adds another reference number, and duplicates are kept
						// in order.
						RefSegment ref = (RefSegment)segment ;
						ReferenceNumber referenceNumber = new ReferenceNumber() ;
						referenceNumber.setReferenceIdentificationQualifier(ref.getReferenceIdentificationQualifier()) ;
						referenceNumber.setReferenceIdentification(ref.getReferenceIdentification()) ;
						referenceNumber.setDescription(ref.getDescription()) ;
						eduDoc.getStudent().addReferenceNumber(referenceNumber) ;
					}
					else if(segment instanceof DmgSegment) {
						if(eduDoc instanceof Transcript) {
							// student 
							if(eduDoc.getStudent() == null)
								eduDoc.setStudent(new Student()) ;
								
							// DMG fields overwrite the student's demographics, so a second DMG
							// replaces the values of the first. The date-of-birth format is stored
							// next to the raw date and is not applied to it here.
							DmgSegment dmg = (DmgSegment)segment ;
							eduDoc.getStudent().setDobFormat(dmg.getDateOfBirthFormat()) ;
							eduDoc.getStudent().setDob(dmg.getDateOfBirth()) ;
							eduDoc.getStudent().setGenderCode(dmg.getGenderCode()) ;
							eduDoc.getStudent().setMaritalStatus(dmg.getMaritalStatusCode()) ;
							eduDoc.getStudent().setRaceCode(dmg.getRaceCode()) ;
							eduDoc.getStudent().setCitizenshipStatus(dmg.getCitizenshipStatusCode()) ;
						}
						else // the DMG segment is allowed only in the transcript 
							throw new Exception("DMG segment is allowed only in a transcript") ;
					}
					else if(segment instanceof RapSegment) {
						// Applies only to segment under ST loop
						if(segment.getParentSegment() instanceof StSegment) {
							// transcript
							if(eduDoc instanceof Transcript) {
								// Only a RAP whose parent is ST is treated as a student-level
								// requirement. A RAP with any other parent is skipped in this
								// branch. RAPs under a course are read in extractCrsLoop.
								RapSegment rap = (RapSegment)segment ;
								Rap studentRap = new Rap() ;
								
								studentRap.setTestOrRequirementCode(rap.getEducationalRequirementCode()) ;
								studentRap.setMainCategoryOfRequirement(rap.getMainRequirementCategoryName()) ;
								studentRap.setLesserCategoryOfRequirement(rap.getLesserRequirementCategoryName()) ;
								studentRap.setUsageIndicator(rap.getUsageIndicator()) ;
								studentRap.setRapMet(rap.getRapResponseCode()) ;
								studentRap.setDateFormat(rap.getDateFormat()) ;
								studentRap.setDate(rap.getDate()) ;
								
								((Transcript)eduDoc).addStudentRap(studentRap) ;
							}
							else // the RAP segment is allowed only in the transcript 
								throw new Exception("RAP segment is allowed only in a transcript") ;
						}
					}
					else if(segment instanceof PclSegment) {
						// previous education info can be part of the header part
						if(eduDoc instanceof Transcript) {
							// Each PCL adds one previous-education entry. The dates-attended value
							// is stored raw together with its format code.
							PclSegment pcl = (PclSegment)segment ;
							PreviousEducation previousEducation = new PreviousEducation() ; 
							previousEducation.setAcademicDegreeCode(pcl.getAcademicDegreeCode()) ;
							previousEducation.setDateDegreeConferred(pcl.getDateDegreeConferred()) ;
							previousEducation.setDatesAttended(pcl.getDatesAttended()) ;
							previousEducation.setDatesAttendedFormat(pcl.getDatesAttendedFormat()) ;
							previousEducation.setInstitutionCode(pcl.getInstitutionCode()) ;
							previousEducation.setInstitutionCodeQualifier(pcl.getInstitutionCodeQualifier()) ;
							previousEducation.setInstitutionName(pcl.getInstitutionName()) ;
							((Transcript)eduDoc).addPreviousEducation(previousEducation) ;
						}
						else // the PCL segment is allowed only in the transcript 
							throw new Exception("PCL segment is allowed only in a transcript") ;
					}
					else if(segment instanceof NteSegment) {
						// only the header Notes can be part of Transcript
						if(segment.getParentSegment() instanceof StSegment) {
							// Only an NTE whose parent is ST becomes a transcript note. NTEs under
							// other parents are skipped here and read by the loop methods that own
							// them.
							if(eduDoc instanceof Transcript) {
								NteSegment nte = (NteSegment)segment ;
								Note note = new Note() ;
								note.setNoteReferenceCode(nte.getNoteCode()) ;
								note.setDescription(nte.getFreeFormNotes()) ;
								((Transcript)eduDoc).addNote(note) ;
							}
							else // the header Note (NTE) segment is allowed only in the transcript 
								throw new Exception("NTE (header) segment is allowed only in a transcript") ;
						}
					}
					else if(segment instanceof N1Segment) {
						// only N1 loops in the header are processed here
						if(segment.getParentSegment() instanceof StSegment) {
							// The entity code picks the role. AS, KS and HS make the institution
							// the sender, AT makes it the recipient, and any other code throws,
							// which aborts the whole parse. A second sender or recipient N1
							// replaces the first. N1 loops whose parent is not ST are left to the
							// nested loop methods.
							N1Segment n1 = (N1Segment)segment ;
							if (n1.getEntityIdentifierCode().equals("AS") || n1.getEntityIdentifierCode().equals("KS")
									|| n1.getEntityIdentifierCode().equals("HS")) {
								// this is the sender
								eduDoc.getRouting().setSender(extractN1Loop(n1)) ;
							}
							else if(n1.getEntityIdentifierCode().equals("AT")) {
								// this is the recipient
								eduDoc.getRouting().setRecipient(extractN1Loop(n1)) ;	
							}
							else
								throw new Exception("Unknown value for entity identifier for N1 segment: " + n1.getEntityIdentifierCode()) ;
						
							// HS is accepted as a sender, and each such segment is also written to
							// the debug log in pipe-delimited form.
							if(n1.getEntityIdentifierCode().equals("HS")) {
								logger.debug("Found HS as entity identifier for n1 loop:" + n1.toEdiSegment("|")) ;
							}
						}
					}
					// signal the start of student based loop
					else if(segment instanceof In1Segment) {
						// contact info of the student
						if(eduDoc instanceof Transcript) {
							// update the student's address and phone number
							if(eduDoc.getStudent() == null)
								eduDoc.setStudent(new Student()) ;
							// extractIn1Loop returns the contact information and, as a side
							// effect, also writes the confirmation name onto the transcript. Each
							// IN1 loop adds one more ContactInformation to the student.
							Student student = eduDoc.getStudent() ;
							ContactInformation contactInfo = extractIn1Loop((Transcript)eduDoc, (In1Segment)segment) ;
							student.addContactInformation(contactInfo) ;
						}
						else // the IN1 loop is allowed only in the transcript 
							throw new Exception("IN1 loop is allowed only in a transcript") ;
					}
					else if(segment instanceof SstSegment) {
						// SST academic status loop
						if(eduDoc instanceof Transcript) {
							((Transcript)eduDoc).addAcademicStatus(extractSstLoop((SstSegment)segment)) ;
						}
						else // the SST (academic status) segment is allowed only in the transcript 
							throw new Exception("SST loop is allowed only in a transcript") ;
					}
					else if(segment instanceof TstSegment) {
						// TST test loop
						if(eduDoc instanceof Transcript) {
							((Transcript)eduDoc).addTest(extractTstLoop((TstSegment)segment)) ;
						}
						else // the TST loop is allowed only in the transcript 
							throw new Exception("TST loop is allowed only in a transcript") ;						
					}
					else if(segment instanceof SumSegment) {
						// only SUM loops below the header are to be recognized here
						if(segment.getParentSegment() instanceof StSegment) {
							((Transcript)eduDoc).addAcademicSummary(extractSumLoop((SumSegment)segment)) ;
						}
					}
					else if(segment instanceof LxSegment) {
						// transcript details start after this segment
						extractTranscriptDetails((LxSegment)segment, (Transcript)eduDoc) ;
					}
				}
			}
			else if(transactionSetId.equals(Constants.ACKNOWLEDGEMENT)) {
				// acknowledgement
				eduDoc = new Acknowledgement(fileEnvelope) ;
			}
			else
				logger.debug("Unknown transaction set: " + transactionSetId + ", EDI=" + transactionSet.getStSegment().toEdiSegment("|")) ; 
		}		
		// The list holds only transcripts, in file order. It is empty when the file contains no
		// transcript sets.
		return eduDocs ;
	}
	
	
	/**
	 * This method is used to populate the transcript routing info for sender or
	 * recipient.
	 * 
	 * @param n1
	 * @return
	 * @throws Exception
	 */
	private Institution extractN1Loop(N1Segment n1) throws Exception {
		// The top-level N1 fields are copied first. An N1 with no children returns an institution
		// with no address or contact.
		Institution inst = new Institution() ;
		inst.setIdentifierCode(n1.getEntityIdentifierCode()) ;
		inst.setName(n1.getInstitutionName()) ;
		inst.setInstitutionCodeQualifier(n1.getInstitutionCodeQualifier()) ;
		inst.setInstitutionCode(n1.getInstitutionCode()) ;
		// The early return on an empty child list skips the iterator setup. The result is the same
		// as an empty loop, because the address would stay null either way.
		if(n1.getChildSegment().isEmpty())
			return (inst) ;
		ListIterator<Segment> childSegmentIterator = n1.getChildSegment().listIterator() ;
		Segment segment = null ;
		Address address = null ;
		// Only N2, N3, N4 and PER are allowed as children here. Any other segment throws with its
		// id, and that aborts the whole parse.
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof N2Segment) {
				N2Segment n2 = (N2Segment)segment ;
				// A later N2 overwrites both auxiliary names, including with whatever a second N2
				// returns for a name it leaves out.
				inst.setAuxillaryName1(n2.getName1()) ;
				inst.setAuxillaryName2(n2.getName2()) ;
			}
			else if(segment instanceof N3Segment) {
				N3Segment n3 = (N3Segment)segment ;
				// N3 and N4 share one lazily created Address, so they may come in either order. A
				// second N3 or N4 overwrites the fields set by the first.
				if(address == null)
					address = new Address() ;
				address.setAddress1(n3.getAddress1()) ;
				address.setAddress2(n3.getAddress2()) ;
			}
			else if(segment instanceof N4Segment) {
				N4Segment n4 = (N4Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setCity(n4.getCity()) ;
				address.setState(n4.getState()) ;
				address.setZip(n4.getZip()) ;
				address.setCountry(n4.getCountry()) ;
				address.setLocationQualifier(n4.getLocationQualifier()) ;
				address.setLocationId(n4.getLocationId()) ;
			}
			else if(segment instanceof PerSegment) {
				// The institution holds a single contact, so with several PER segments only the
				// last one is kept. This differs from the IN1 loop, which adds every PER.
				PerSegment per = (PerSegment)segment ;
				Contact contact = new Contact() ;
				contact.setContactType(per.getContactFunctionCode()) ;
				contact.setContactName(per.getContactPersonName()) ;
				contact.setCommunicationNumberType(per.getCommunicationNumberQualifier()) ;
				contact.setCommunicationNumber(per.getCommunicationNumber()) ;
				contact.setCommunicationNumberType2(per.getCommunicationNumberQualifier2()) ;
				contact.setCommunicationNumber2(per.getCommunicationNumber2()) ;
				contact.setCommunicationNumberType3(per.getCommunicationNumberQualifier3()) ;
				contact.setCommunicationNumber3(per.getCommunicationNumber3()) ;
				contact.setContactInquiryReference(per.getContactInquiryReference()) ;
				inst.setContact(contact) ;
			}
			else
				throw new Exception("Unknown segment found in processing of N1 loop: " + segment.getSegmentId()) ;
		}
		// The address is attached only when at least one N3 or N4 was seen, so an institution
		// without them keeps whatever address the Institution constructor leaves.
		if(address != null)
			inst.setAddress(address) ;
		return inst ;
	}
	

	/**
	 * This method is used to process the IN1 (contact information) loop
	 * 
	 * @param transcript transcript that receives the confirmation name
	 * @param in1
	 * @return
	 * @throws Exception
	 */
	private ContactInformation extractIn1Loop(Transcript transcript, In1Segment in1) throws Exception {
		// Only entity type qualifier "1" is accepted. Any other value throws, and that stops the
		// parse of the whole file.
		if(!in1.getEntityTypeQualifier().equals("1"))
			throw new Exception("IN1 segment refers to non-person entitity") ;
		// The Name object is created up front so the IN2 handling below can fill it in without a
		// null check. The name type and entity identifier come from IN1 itself.
		ContactInformation contactInfo = new ContactInformation() ;
		contactInfo.setName(new Name()) ;
		contactInfo.getName().setNameType(in1.getNameTypeCode()) ; 
		contactInfo.getName().setNameIdentifierCode(in1.getEntityIdentifierCode()) ;
		// get its child segments, if any
		if(in1.getChildSegment().isEmpty())
			return contactInfo ;
		ListIterator<Segment> childSegmentIterator = in1.getChildSegment().listIterator() ;
		Segment segment = null ;
		String in2_name = null ;
		// This flag marks the first IN2 of this IN1 loop. It is local to the call, so every IN1
		// loop copies its own first IN2 to the transcript, and the last IN1 loop processed wins.
		boolean firstOccurenceOfNameSegment = true ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof In2Segment) {
				In2Segment in2 = (In2Segment)segment ;
				// the first name component encountered is saved as the confirmation name
				if(firstOccurenceOfNameSegment == true) {
					firstOccurenceOfNameSegment = false ;
					transcript.setConfirmationNameQualifier(in2.getNameComponentQualifier()) ;
					transcript.setConfirmationName(in2.getName()) ;
				}
				// Every IN2 name is joined with ", " in segment order, whether or not its
				// qualifier is recognized. For example, "X" (02) and then "Y" (05) give "X, Y",
				// which is stored as the compiled name after the loop.
				if(in2_name == null)
					in2_name = in2.getName() ;
				else
					in2_name = in2_name + ", " + in2.getName() ;

				// Each qualifier fills one name field, and a repeated qualifier overwrites the
				// earlier value. A qualifier outside 01 to 09 and 16 fills no field but still
				// contributes to the compiled name.
				if(in2.getNameComponentQualifier().equals("01"))
					contactInfo.getName().setPrefix(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("02"))
					contactInfo.getName().setFirstName(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("03"))
					contactInfo.getName().setMiddleName(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("04"))
					contactInfo.getName().setMiddleName2(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("05"))
					contactInfo.getName().setLastName(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("06"))
					contactInfo.getName().setFirstInitial(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("07"))
					contactInfo.getName().setFirstMiddleInitial(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("08"))
					contactInfo.getName().setSecondMiddleInitial(in2.getName()) ;					
				else if(in2.getNameComponentQualifier().equals("09"))
					contactInfo.getName().setSuffix(in2.getName()) ;
				else if(in2.getNameComponentQualifier().equals("16"))
					contactInfo.getName().setCompositeName(in2.getName()) ;					
			}
			else if(segment instanceof N3Segment) {
				// structured address (N3 type)
				Address address = extractN3Loop((N3Segment)segment) ;
				// Every N3 becomes its own Address through extractN3Loop, which also picks up that
				// N3's N4 children. A contact can therefore hold several addresses.
				contactInfo.addAddress(address) ;
			}
			else if(segment instanceof RefSegment) {
				// A REF inside an IN1 loop throws rather than being skipped, so such a file fails
				// as a whole.
				throw new Exception("Althrough TS 130 specifications indicate REF segment allowed in IN1 loop, it is not supported here!") ;
			}
			else if(segment instanceof PerSegment) {
				// extract contact info ... it's very structured
				PerSegment per = (PerSegment)segment ;
				// PER fields are copied one to one. Each PER adds a new Contact, so a contact
				// information block can carry several contacts.
				Contact contact = new Contact() ;
				contact.setContactType(per.getContactFunctionCode()) ;
				contact.setContactName(per.getContactPersonName()) ;
				contact.setCommunicationNumberType(per.getCommunicationNumberQualifier()) ;
				contact.setCommunicationNumber(per.getCommunicationNumber()) ;
				contact.setCommunicationNumberType2(per.getCommunicationNumberQualifier2()) ;
				contact.setCommunicationNumber2(per.getCommunicationNumber2()) ;
				contact.setCommunicationNumberType3(per.getCommunicationNumberQualifier3()) ;
				contact.setCommunicationNumber3(per.getCommunicationNumber3()) ;
				contact.setContactInquiryReference(per.getContactInquiryReference()) ;
				contactInfo.addContact(contact) ;
			}
			else
			if(segment instanceof NteSegment) {
				// The contact information holds a single note, so a later NTE replaces an earlier
				// one.
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode());
				note.setDescription(nte.getFreeFormNotes()) ;
				// Any child other than IN2, N3, REF, PER or NTE falls through to the exception
				// below.
				contactInfo.setNote(note) ;
			}
			else
				throw new Exception("Unknown segment found in processing of IN1 loop: " + segment.getSegmentId()) ;
		}
		// The compiled name stays null when the loop had children but no IN2. When IN1 has no
		// children at all, the early return skips this line entirely.
		contactInfo.getName().setCompiledName(in2_name) ;
		return contactInfo ;
	}
	
	
	/**
	 * This is a generic method to process a structured address. It can be used in any loop
	 * which uses an N3 type of structured address tag - N3/N4
	 * 
	 * @param n3
	 * @return
	 * @throws Exception
	 */
	private Address extractN3Loop(N3Segment n3) throws Exception {
		// Address lines come from the N3 itself, and city, state, zip, country and location come
		// from its N4 children.
		Address address = new Address() ;
		address.setAddress1(n3.getAddress1()) ;
		address.setAddress2(n3.getAddress2()) ;
		// get its child segments, if any
		if(n3.getChildSegment().isEmpty())
			return address ;
		// Only N4 children are read, and other child types are ignored without error. With several
		// N4s, the last one's values win.
		ListIterator<Segment> childSegmentIterator = n3.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof N4Segment) {
				N4Segment n4 = (N4Segment)segment ;
				address.setCity(n4.getCity()) ;
				address.setCountry(n4.getCountry()) ;
				address.setLocationId(n4.getLocationId()) ;
				address.setLocationQualifier(n4.getLocationQualifier()) ;
				address.setState(n4.getState()) ;
				address.setZip(n4.getZip()) ;
			}
		}
		return address ;
	}
	
	
	/**
	 * This is used to parse a SST loop (Academic status info). It is to be used only
	 * in case of a transcript. In an acknowledgement, this is not allowed.
	 * 
	 * @param sst
	 * @return
	 * @throws Exception
	 */
	private AcademicStatus extractSstLoop(SstSegment sst) throws Exception {
		// The SST fields are copied first. Each date is stored raw together with its format code.
		AcademicStatus academicStatus = new AcademicStatus() ;
		academicStatus.setHighSchoolGraduationTypeCode(sst.getHighSchoolGraduationTypeCode()) ;
		academicStatus.setHighSchoolGraduationDateFormat(sst.getHighSchoolGraduationDateFormat()) ;
		academicStatus.setHighSchoolGraduationDate(sst.getHighSchoolGraduationDate()) ;
		academicStatus.setEligibleToReturnCode(sst.getEligibleToReturnCode()) ;
		academicStatus.setEligibleToReturnDateFormat(sst.getEligibleToReturnDateFormat()) ;
		academicStatus.setEligibleToReturnDate(sst.getEligibleToReturnDate()) ;
		academicStatus.setCurrentEnrollmentStatusCode(sst.getCurrentEnrollmentStatusCode()) ;
		academicStatus.setStudentGradeLevel(sst.getStudentGradeLevel()) ;
		academicStatus.setResidencyCode(sst.getResidencyCode()) ;
		// get its child segments, if any
		if(sst.getChildSegment().isEmpty())
			return academicStatus ;
		
		// The institution and address are built lazily from N1, N3 and N4 children. Any other
		// child is ignored without error, unlike in the N1 and IN1 loops.
		Institution inst = null ;
		Address address = null ;
		ListIterator<Segment> childSegmentIterator = sst.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			// With several N1 children, each one overwrites the same Institution, so the last N1
			// wins.
			if(segment instanceof N1Segment) {
				N1Segment n1 = (N1Segment)segment ;
				if(inst == null)
					inst = new Institution() ;
				inst.setIdentifierCode(n1.getEntityIdentifierCode()) ;
				inst.setName(n1.getInstitutionName()) ;
				inst.setInstitutionCodeQualifier(n1.getInstitutionCodeQualifier()) ;
				inst.setInstitutionCode(n1.getInstitutionCode()) ;
			}
			else if(segment instanceof N3Segment) {
				N3Segment n3 = (N3Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setAddress1(n3.getAddress1()) ;
				address.setAddress2(n3.getAddress2()) ;
			}
			else if(segment instanceof N4Segment) {
				N4Segment n4 = (N4Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setCity(n4.getCity()) ;
				address.setState(n4.getState()) ;
				address.setZip(n4.getZip()) ;
				address.setCountry(n4.getCountry()) ;
				address.setLocationQualifier(n4.getLocationQualifier()) ;
				address.setLocationId(n4.getLocationId()) ;
			}
		}
		// The address is attached only through the institution. Without an N1, any N3 or N4 data
		// read in this loop is not stored.
		if(inst != null) {
			if(address != null)
				inst.setAddress(address) ;
			academicStatus.setInstitution(inst) ;
		}
		return academicStatus ;
	}


	/**
	 * This method is used to process a Test (TST) segment or loop.
	 * 
	 * @param tst
	 * @return
	 * @throws Exception
	 */
	private Test extractTstLoop(TstSegment tst) throws Exception {
		// All TST fields are copied as given, including the revised and invalidated flags.
		Test test = new Test() ;
		test.setTestCode(tst.getTestCode()) ;
		test.setTestName(tst.getTestName()) ;
		test.setTestDateFormat(tst.getTestDateFormat()) ;
		test.setTestDate(tst.getTestDate()) ;
		test.setTestVersion(tst.getTestVersion()) ;
		test.setTestLevel(tst.getTestLevel()) ;
		test.setStudentGradeLevel(tst.getStudentGradeLevel()) ;
		test.setTestGradeLevel(tst.getTestGradeLevel()) ;
		test.setNormYear(tst.getNormYear()) ;
		test.setNormTypeCode(tst.getNormTypeCode()) ;
		test.setNormingPeriodCode(tst.getNormingPeriodCode()) ;
		test.setLanguageCode(tst.getLanguageCode()) ;
		test.setDateTimePeriod(tst.getDateTimePeriod()) ;
		test.setTestInformationRevised(tst.getTestInformationRevised()) ;
		test.setTestAdministrationInvalidated(tst.getTestAdministrationInvalidated()) ;
		if(tst.getChildSegment().isEmpty())
			return test ;
		ListIterator<Segment> childSegmentIterator = tst.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			// Only SBT children are processed, and each one adds a SubTest. Other child segments
			// are ignored.
			if(segment instanceof SbtSegment) {
				// this is the SBT loop for sub-test info
				test.addSubTest(extractSbtLoop((SbtSegment)segment)) ;
			}
		}
		return test ;
	}
	
	
	/**
	 * This method is used to process the SBT segment of a TST loop.
	 * 
	 * @param sbt
	 * @return
	 * @throws Exception
	 */
	private SubTest extractSbtLoop(SbtSegment sbt) throws Exception {
		// The subtest code, name and score interpretation code come straight from SBT.
		SubTest subTest = new SubTest() ;
		subTest.setSubTestCode(sbt.getSubtestCode()) ;
		subTest.setName(sbt.getSubtestName()) ;
		subTest.setTestScoreInterpretationCode(sbt.getTestScoreInterpretationCode()) ;
		if(sbt.getChildSegment().isEmpty())
			return subTest ;
		ListIterator<Segment> childSegmentIterator = sbt.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			// Each SRE adds a score, so several score types can be kept for one subtest. NTE
			// children add notes, and other children are ignored.
			if(segment instanceof SreSegment) {
				SreSegment sre = (SreSegment)segment ;
				TestScore testScore = new TestScore() ;
				testScore.setTestScoreType(sre.getTestScoreType()) ;
				testScore.setTestScore(sre.getTestScore()) ;
				subTest.addTestScore(testScore) ;
			}
			else if(segment instanceof NteSegment) {
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode()) ;
				note.setDescription(nte.getFreeFormNotes()) ;
				subTest.addNote(note) ;
			}
		}
		return subTest ;
	}
	
	
	/**
	 * This method is used to process the SUM segment hierarchy in the 
	 * TS 130 EDI format.
	 * 
	 * @param sum
	 * @return
	 * @throws Exception
	 */
	private AcademicSummary extractSumLoop(SumSegment sum) throws Exception {
		// The GPA, credit hours, rank and attendance values are copied as given, without
		// conversion or range checks. The possible-GPA bounds are stored next to the GPA itself.
		AcademicSummary academicSummary = new AcademicSummary() ;
		academicSummary.setAcademicCreditTypeCode(sum.getAcademicCreditTypeCode()) ;
		academicSummary.setAcademicGradeCode(sum.getAcademicGradeCode()) ;
		academicSummary.setCumulativeSummaryIndicator(sum.getCumulativeSummaryIndicator()) ;
		academicSummary.setAcademicCreditHoursGpa(sum.getAcademicCreditHoursGpa()) ;
		academicSummary.setAcademicCreditHoursAttempted(sum.getAcademicCreditHoursAttempted()) ;
		academicSummary.setAcademicCreditHoursEarned(sum.getAcademicCreditHoursEarned()) ;
		academicSummary.setLowestPossibleGpa(sum.getLowestPossibleGpa()) ;
		academicSummary.setHighestPossibleGpa(sum.getHighestPossibleGpa()) ;
		academicSummary.setGpa(sum.getGpa()) ;
		academicSummary.setExcessiveGpaIndicator(sum.getExcessiveGpaIndicator()) ;
		academicSummary.setClassRank(sum.getClassRank()) ;
		academicSummary.setTotalNumberStudents(sum.getTotalNumberStudents()) ;
		academicSummary.setClassRankDateFormat(sum.getClassRankDateFormat()) ;
		academicSummary.setClassRankDate(sum.getClassRankDate()) ;
		academicSummary.setDaysAttended(sum.getDaysAttended()) ;
		academicSummary.setDaysAbsent(sum.getDaysAbsent()) ;
		academicSummary.setQualityPoints(sum.getQualityPoints()) ;
		academicSummary.setAcademicSummarySource(sum.getAcademicSummarySource()) ;
		if(sum.getChildSegment().isEmpty())
			return academicSummary ;
		ListIterator<Segment> childSegmentIterator = sum.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			// Only NTE children are read from a SUM loop, and each one adds a note. Other children
			// are ignored.
			if(segment instanceof NteSegment) {
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode()) ;
				note.setDescription(nte.getFreeFormNotes()) ;
				academicSummary.addNote(note) ;
			}
		}
		return academicSummary ;
	}
	
	
	/**
	 * This method is used to process the transcript details starting at the LX segment.
	 * 
	 * @param lx
	 * @param transcript
	 * @throws Exception
	 */
	private void extractTranscriptDetails(LxSegment lx, Transcript transcript) throws Exception {
		// get its child segments, if any
		if(lx.getChildSegment().isEmpty())
			return ;
		// LX children are walked in order. IMM adds an immunization and SES adds an academic
		// session; any other child is ignored.
		ListIterator<Segment> childSegmentIterator = lx.getChildSegment().listIterator() ;
		Segment segment = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof ImmSegment) {
				// immunization segment ... directly under body
				ImmSegment imm = (ImmSegment)segment ;
				// One Immunization is built per IMM segment. The date is stored raw together with
				// its format code.
				Immunization immunization = new Immunization() ;
				
				immunization.setImmunizationTypeCode(imm.getImmunizationTypeCode()) ;
				immunization.setImmunizationDateFormat(imm.getImmunizationDateFormat()) ;
				immunization.setImmunizationDate(imm.getImmunizationDate()) ;
				immunization.setImmunizationStatusCode(imm.getImmunizationStatusCode()) ;
				immunization.setImmunizationRecordSourceCode(imm.getImmunizationRecordSourceCode()) ;
				
				transcript.addImmunization(immunization) ;
			}
			else if(segment instanceof SesSegment) {
				// Each SES becomes one AcademicSession. extractSesLoop builds its whole subtree,
				// including courses, degrees and summaries.
				AcademicSession academicSession = extractSesLoop((SesSegment)segment) ;
				transcript.addAcademicSession(academicSession) ; 
			}
		}
	}
	
	
	/**
	 * This method is used to process the SES hierarchy of segments within the body 
	 * of a transcript.
	 * 
	 * @param ses
	 * @return
	 * @throws Exception
	 */
	private AcademicSession extractSesLoop(SesSegment ses) throws Exception {
		// The session starting date is copied twice: once from its year-and-month form to identify
		// the session, and once as the starting date with its own format code.
		AcademicSession academicSession = new AcademicSession() ;
		academicSession.setSessionStartingDateToIdentifySession(ses.getSessionStartingDateCcyymm()) ;
		academicSession.setCount(ses.getCount()) ;
		academicSession.setSchoolYear(ses.getSchoolYear()) ;
		academicSession.setSessionCode(ses.getSessionCode()) ;
		academicSession.setSessionName(ses.getSessionName()) ;
		academicSession.setSessionStartingDateFormat(ses.getSessionStartingDateFormat()) ;
		academicSession.setSessionStartingDate(ses.getSessionStartingDate()) ;
		academicSession.setSessionEndingDateFormat(ses.getSessionEndingDateFormat()) ;
		academicSession.setSessionEndingDate(ses.getSessionEndingDate()) ;
		academicSession.setStudentGradeLevel(ses.getStudentGradeLevel()) ;
		academicSession.setCurriculumCodeQualifier(ses.getCurriculumCodeQualifier()) ;
		academicSession.setCurriculumCode(ses.getCurriculumCode()) ;
		academicSession.setCurriculumName(ses.getCurriculumName()) ;
		academicSession.setHonorsDelinquencyCode(ses.getHonorsDelinquencyCode()) ;
		// check for attached segments
		if(ses.getChildSegment().isEmpty())
			return academicSession ;
		ListIterator<Segment> childSegmentIterator = ses.getChildSegment().listIterator() ;
		Segment segment = null ;
		Institution inst = null ;
		Address address = null ;
		// Notes, summaries, courses and degrees are all kept in segment order. N1, N3 and N4
		// follow the same last-wins, lazily created pattern as in the SST loop.
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof NteSegment) {
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode()) ;
				note.setDescription(nte.getFreeFormNotes()) ;
				academicSession.addNote(note) ;
			}
			else if(segment instanceof N1Segment) {
				N1Segment n1 = (N1Segment)segment ;
				if(inst == null)
					inst = new Institution() ;
				inst.setIdentifierCode(n1.getEntityIdentifierCode()) ;
				inst.setName(n1.getInstitutionName()) ;
				inst.setInstitutionCodeQualifier(n1.getInstitutionCodeQualifier()) ;
				inst.setInstitutionCode(n1.getInstitutionCode()) ;
			}
			else if(segment instanceof N3Segment) {
				N3Segment n3 = (N3Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setAddress1(n3.getAddress1()) ;
				address.setAddress2(n3.getAddress2()) ;
			}
			else if(segment instanceof N4Segment) {
				N4Segment n4 = (N4Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setCity(n4.getCity()) ;
				address.setState(n4.getState()) ;
				address.setZip(n4.getZip()) ;
				address.setCountry(n4.getCountry()) ;
				address.setLocationQualifier(n4.getLocationQualifier()) ;
				address.setLocationId(n4.getLocationId()) ;
			}
			else if(segment instanceof SumSegment) {
				// academic summary
				AcademicSummary academicSummary = extractSumLoop((SumSegment)segment) ;
				// The same extractSumLoop used for the transcript header also builds the
				// session-level summaries.
				academicSession.addAcademicSummary(academicSummary) ;
			}
			else if(segment instanceof CrsSegment) {
				// course
				Course course = extractCrsLoop((CrsSegment)segment) ;
				academicSession.addCourse(course) ;
			}
			else if(segment instanceof DegSegment) {
				// degree
				Degree degree = extractDegLoop((DegSegment)segment) ;
				academicSession.addDegree(degree) ;
			}
		}
		// The institution here is an override for this session and is set only when an N1 was
		// present. Address data without an N1 is not stored.
		if(inst != null) {
			if(address != null)
				inst.setAddress(address) ;
			academicSession.setOverrideInstitution(inst) ;
		}
		return academicSession ;
	}
	
	
	/**
	 * This method is used to process the CRS loop in a transcript.
	 * 
	 * @param crs
	 * @return
	 * @throws Exception
	 */
	private Course extractCrsLoop(CrsSegment crs) throws Exception {
		// The CRS fields are copied as given. The repeat-or-no-count indicator becomes the
		// course's repeat indicator.
		Course course = new Course() ;
		course.setAcademicCreditCode(crs.getBasisForAcademicCreditCode()) ;
		course.setAcademicCreditType(crs.getAcademicCreditType()) ;
		course.setCourseCreditHours(crs.getCourseCreditHours()) ;
		course.setCourseCreditHoursEarned(crs.getCourseCreditHoursEarned()) ;
		course.setGradeQualifier(crs.getGradeQualifier()) ;
		course.setGrade(crs.getGrade()) ;
		course.setHonorsIndicator(crs.getHonorsIndicator()) ;
		course.setCourseLevel(crs.getCourseLevel()) ;
		course.setRepeatIndicator(crs.getRepeatOrNoCountIndicatorCode()) ;
		course.setCurriculumCodeQualifier(crs.getCurriculumCodeQualifier()) ;
		course.setCurriculumCode(crs.getCurriculumCode()) ;
		course.setAcademicQualityPoints(crs.getAcademicQualityPoints()) ;
		course.setCourseGradeLevel(crs.getCourseGradeLevel()) ;
		course.setCourseSubject(crs.getCourseSubjectAbbreviation()) ;
		course.setCourseNumber(crs.getCourseNumber()) ;
		course.setCourseTitle(crs.getCourseTitle()) ;
		course.setDaysAttended(crs.getDaysAttended()) ;
		course.setDaysAbsent(crs.getDaysAbsent()) ;
		course.setWithdrawalDate(crs.getWithdrawalDate()) ;
		course.setCourseSourceCode(crs.getCourseSourceCode()) ;
		if(crs.getChildSegment().isEmpty())
			return course ;
		ListIterator<Segment> childSegmentIterator = crs.getChildSegment().listIterator() ;
		Segment segment = null ;
		Institution inst = null ;
		Address address = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			// REF, RAP and NTE children each add to a list on the course. CSU, N1, N3 and N4
			// overwrite single fields, so the last one of each wins.
			if(segment instanceof RefSegment) {
				RefSegment ref = (RefSegment)segment ;
				ReferenceNumber referenceNumber = new ReferenceNumber() ;
				referenceNumber.setReferenceIdentificationQualifier(ref.getReferenceIdentificationQualifier()) ;
				referenceNumber.setReferenceIdentification(ref.getReferenceIdentification()) ;
				referenceNumber.setDescription(ref.getDescription()) ;
				course.addReferenceNumber(referenceNumber) ;
			}
			else if(segment instanceof CsuSegment) {
				// The CSU values are stored as the course's supplemental fields, next to the main
				// CRS values and without replacing them.
				CsuSegment csu = (CsuSegment)segment ;
				course.setSupplementalCourseAlphaPrefix(csu.getCourseAlphaPrefix()) ;
				course.setSupplementalCourseNumber(csu.getCourseNumber()) ;
				course.setSupplementalStartingDateFormat(csu.getStartDateFormat()) ;
				course.setSupplementalStartingDate(csu.getStartDate()) ;
				course.setSupplementalEndingDateFormat(csu.getEndDateFormat()) ;
				course.setSupplementalEndingDate(csu.getEndDate()) ;
				course.setSupplementalInstructionalSettingCode(csu.getInstructionalSettingCode()) ;
				course.setSupplementalAcademicCreditTypeCode(csu.getAcademicCreditType()) ;
				course.setSupplementalCourseDuration(csu.getCourseDuration()) ;
				course.setSupplementalCourseDurationUnit(csu.getCourseDurationUnit()) ;
			}
			else if(segment instanceof RapSegment) {
				// Course-level RAPs use the same field mapping as the student-level RAP in parse,
				// but are added to the course instead.
				RapSegment rap = (RapSegment)segment ;
				Rap courseRap = new Rap() ;
				
				courseRap.setTestOrRequirementCode(rap.getEducationalRequirementCode()) ;
				courseRap.setMainCategoryOfRequirement(rap.getMainRequirementCategoryName()) ;
				courseRap.setLesserCategoryOfRequirement(rap.getLesserRequirementCategoryName()) ;
				courseRap.setUsageIndicator(rap.getUsageIndicator()) ;
				courseRap.setRapMet(rap.getRapResponseCode()) ;
				courseRap.setDateFormat(rap.getDateFormat()) ;
				courseRap.setDate(rap.getDate()) ;
				
				course.addRap(courseRap) ;
			}
			else if(segment instanceof NteSegment) {
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode()) ;
				note.setDescription(nte.getFreeFormNotes()) ;
				course.addNote(note) ;
			}
			else if(segment instanceof N1Segment) {
				N1Segment n1 = (N1Segment)segment ;
				if(inst == null)
					inst = new Institution() ;
				inst.setIdentifierCode(n1.getEntityIdentifierCode()) ;
				inst.setName(n1.getInstitutionName()) ;
				inst.setInstitutionCodeQualifier(n1.getInstitutionCodeQualifier()) ;
				inst.setInstitutionCode(n1.getInstitutionCode()) ;
			}
			else if(segment instanceof N3Segment) {
				N3Segment n3 = (N3Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setAddress1(n3.getAddress1()) ;
				address.setAddress2(n3.getAddress2()) ;
			}
			else if(segment instanceof N4Segment) {
				N4Segment n4 = (N4Segment)segment ;
				if(address == null)
					address = new Address() ;
				address.setCity(n4.getCity()) ;
				address.setState(n4.getState()) ;
				address.setZip(n4.getZip()) ;
				address.setCountry(n4.getCountry()) ;
				address.setLocationQualifier(n4.getLocationQualifier()) ;
				address.setLocationId(n4.getLocationId()) ;
			}
		}
		// As in the session loop, the N1 institution becomes the course's override institution.
		// Address data is kept only when an N1 was present.
		if(inst != null) {
			if(address != null)
				inst.setAddress(address) ;
			course.setOverrideInstitution(inst) ;
		}
		return course ;
	}
	
	
	/**
	 * This method is used to process the DEG (degree) segment.
	 * 
	 * @param deg
	 * @return
	 * @throws Exception
	 */
	private Degree extractDegLoop(DegSegment deg) throws Exception {
		// The degree fields are copied first. The award date is stored raw together with its
		// format code.
		Degree degree = new Degree() ;
		degree.setAcademicDegreeCode(deg.getAcademicDegreeCode()) ;
		degree.setDateDegreeAwardedFormat(deg.getDateDegreeAwardedFormat()) ;
		degree.setDateDegreeAwarded(deg.getDateDegreeAwarded()) ;
		degree.setDegreeTitle(deg.getDegreeTitle()) ;
		degree.setDegreeHonorLevel(deg.getDegreeHonorLevel()) ;
		if(deg.getChildSegment().isEmpty())
			return degree ;
		ListIterator<Segment> childSegmentIterator = deg.getChildSegment().listIterator() ;
		Segment segment = null ;
		// The degree keeps an institution but no address. N3 and N4 children, like any other
		// unhandled child, are ignored here.
		Institution inst = null ;
		while(childSegmentIterator.hasNext()) {
			segment = childSegmentIterator.next() ;
			if(segment instanceof SumSegment) {
				// academic summary
				degree.addAcademicSummary(extractSumLoop((SumSegment)segment)) ;
			}
			else if(segment instanceof FosSegment) {
				// field of study segment
				FosSegment fos = (FosSegment)segment ;
				// Each FOS adds one field of study with its own GPA and honors text. These are
				// separate from the degree-level SUM summaries.
				FieldOfStudy fieldOfStudy = new FieldOfStudy() ;
				fieldOfStudy.setAcademicFieldOfStudyTypeCode(fos.getAcademicFieldOfStudyTypeCode()) ;
				fieldOfStudy.setFieldOfStudyCodeSet(fos.getFieldOfStudyCodeSet()) ;
				fieldOfStudy.setFieldOfStudy(fos.getFieldOfStudy()) ;
				fieldOfStudy.setFieldOfStudyLiteral(fos.getFieldOfStudyLiteral()) ;
				fieldOfStudy.setYearsOfStudy(fos.getYearsOfStudy()) ;
				fieldOfStudy.setFieldOfStudyHonorsLiteral(fos.getFieldOfStudyHonorsLiteral()) ;
				fieldOfStudy.setGpa(fos.getGpa()) ;
				degree.addFieldOfStudy(fieldOfStudy) ;
			}
			else if(segment instanceof N1Segment) {
				N1Segment n1 = (N1Segment)segment ;
				if(inst == null)
					inst = new Institution() ;
				inst.setIdentifierCode(n1.getEntityIdentifierCode()) ;
				inst.setName(n1.getInstitutionName()) ;
				inst.setInstitutionCodeQualifier(n1.getInstitutionCodeQualifier()) ;
				inst.setInstitutionCode(n1.getInstitutionCode()) ;
			}
			else if(segment instanceof NteSegment) {
				NteSegment nte = (NteSegment)segment ;
				Note note = new Note() ;
				note.setNoteReferenceCode(nte.getNoteCode()) ;
				note.setDescription(nte.getFreeFormNotes()) ;
				degree.addNote(note) ;
			}
		}
		// The institution is set only when at least one N1 child was seen, and the last N1 wins.
		if(inst != null)
			degree.setInstitution(inst) ;
		return degree ;
	}
	
	
	/**
	 * This is a utility method to create a local error log file.
	 */
	public void createLogFile() {
		// The appender goes onto the static logger that all instances share, once.
		if(logger.getAppender("errorlog") != null)
			return ;
		// SimpleLayout writes the level and message of each log entry to the file.
		SimpleLayout layout = new SimpleLayout() ;
		FileAppender appender = null ;
		try{
		    // The appender opens errorlog.txt relative to the working directory in append mode, so
		    // earlier entries are kept.
		    appender = new FileAppender(layout,"errorlog.txt",true);
		}catch(Exception e){
		    // If the file cannot be opened, an error is printed and the logger is left unchanged.
		    // A later call will try to open the file again.
		    System.err.println("Cannot open errorlog.txt: " + e) ;
		    return ;
		}
		// This name is what the getAppender check at the top of the method looks for. That check
		// is what makes repeated calls return early instead of adding a second appender.
		appender.setName("errorlog") ;
		logger.addAppender(appender) ;
	} 
}
