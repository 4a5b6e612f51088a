package edu.gardevia.sis.edi.model;

import edu.gardevia.sis.edi.parser.Constants;

import java.util.Calendar;
import java.util.ListIterator;

/**EduDoc for a transcript acknowledgement, which a recipient sends back
 * to the sender of a transcript.
 */
public class Acknowledgement extends EduDoc {

	/**
	 * Neither converting constructor sets this; only setParent fills it.
	 */
	private FileEnvelope parent;
	/**
	 * These are counts taken from the transcript; the acknowledgement carries no course or degree
	 * records.
	 */
	private int courseCount;
	private int degreeCount;
	private AcademicSummary academicSummary;
	/**
	 * Purpose code written into the routing of every acknowledgement built from a transcript.
	 */
	private static final String PURPOSE_CODE = "06";
	
	public Acknowledgement(){		
	}
	
	public Acknowledgement(FileEnvelope env){
		super(env);
	}
	/**Convenience method that allows the programmer to create an acknowledgement directly
	 *from a transcript.
	 * @param transcript the Transcript file to be the foundation of this ACN file
	 * @param controlNumber the control number to use for this file envelope
	 */
	public Acknowledgement(Transcript transcript, String controlNumber){
		//get the date & time info we'll need
		Calendar cal = Calendar.getInstance();
		// Each date and time part is left-padded to two digits. For example, month index 0 becomes
		// 1 and then "01", and hour 9 becomes "09"; parts already two digits stay unchanged.
		// Calendar uses the default time zone.
		String year = Integer.toString(cal.get(Calendar.YEAR));
		String month = Integer.toString(cal.get(Calendar.MONTH) + 1); //JAN is 0, not 1, so we add
		if (month.length() == 1) {
			month = "0" + month;
		}
		String day = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
		if (day.length() == 1) {
			day = "0" + day;
		}
		String hour = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
		if (hour.length() == 1) {
			hour = "0" + hour;
		}
		String minute = Integer.toString(cal.get(Calendar.MINUTE));
		if (minute.length() == 1) {
			minute = "0" + minute;
		}
		String second = Integer.toString(cal.get(Calendar.SECOND));
		if (second.length() == 1) {
			second = "0" + second;
		}
		
		// Precondition: the transcript and its routing must be non-null, since every step below
		// dereferences them.
		setControlNumber(transcript.getControlNumber());
		Routing routing = new Routing();
		setRouting(routing);
		//Start mapping transcript elements to routing
		routing.setInterchangeAuthorizationInformationQualifier(transcript.getRouting().getInterchangeAuthorizationInformationQualifier());
		routing.setInterchangeAuthorizationInformation(transcript.getRouting().getInterchangeAuthorizationInformation());
		routing.setInterchangeSecurityInformationQualifier(transcript.getRouting().getInterchangeSecurityInformationQualifier());
		routing.setInterchangeSecurityInformation(transcript.getRouting().getInterchangeSecurityInformation());
		//sender's ID and qualifier become recipient's ID and qualifier
		routing.setInterchangeRecipientIdQualifier(transcript.getRouting().getInterchangeSenderIdQualifier());
		routing.setInterchangeSenderIdQualifier(transcript.getRouting().getInterchangeRecipientIdQualifier()); //recipient becomes sender
		routing.setInterchangeRecipientId(transcript.getRouting().getInterchangeSenderId());
		routing.setInterchangeSenderId(transcript.getRouting().getInterchangeRecipientId()); //recipient becomes sender
		
		// The interchange date takes the last two digits of the four-digit year plus month and day
		// (YYMMDD); the functional group date below keeps the full year.
		routing.setInterchangeDate(year.substring(2, 4) + month + day);
		// The interchange time holds hours and minutes only; the group time below adds seconds.
		routing.setInterchangeTime(hour + "" + minute);
		routing.setInterchangeControlStandardsIdentifier(transcript.getRouting().getInterchangeControlStandardsIdentifier());
		routing.setInterchangeControlVersionNumber(transcript.getRouting().getInterchangeControlVersionNumber());
		routing.setInterchangeTestIndicator(transcript.getRouting().getInterchangeTestIndicator());
		routing.setInterchangeSubElementSeparator(transcript.getRouting().getInterchangeSubElementSeparator());
		// The interchange control number reuses the transcript's control number, not the
		// controlNumber argument.
		routing.setInterchangeControlNumber(transcript.getControlNumber());
		routing.setInterchangeElementSeparator(transcript.getRouting().getInterchangeElementSeparator());
		routing.setInterchangeSegmentSeparator(transcript.getRouting().getInterchangeSegmentSeparator());
		
		routing.setFunctionalGroupIdCode("AK"); //AK is the code for acknowledgement
		//sender's ID becomes recipient's ID
		routing.setFunctionalGroupSenderCode(transcript.getRouting().getFunctionalGroupRecipientCode());
		routing.setFunctionalGroupRecipientCode(transcript.getRouting().getFunctionalGroupSenderCode());
		routing.setFunctionalGroupVersionIdCode(transcript.getRouting().getFunctionalGroupVersionIdCode());
		routing.setFunctionalGroupDate(year + month + day);
		routing.setFunctionalGroupTime(hour + "" + minute + "" + second);
		routing.setFunctionalGroupResponsibleAgencyCode(transcript.getRouting().getFunctionalGroupResponsibleAgencyCode());
		// The group control number also comes from the transcript's control number.
		routing.setFunctionalGroupControlNumber(transcript.getControlNumber());
		
		routing.setTransactionSetIdCode(Constants.ACKNOWLEDGEMENT);
		//get new control number
		routing.setTransactionSetControlNumber(controlNumber);
		//set Transaction Set Purpose to "06", the code for acknowledgements
		routing.setDocumentPurposeCode(PURPOSE_CODE);
		//document reference ID is copied from the transcript
		routing.setDocumentReferenceId(transcript.getRouting().getDocumentReferenceId());
		//without a new control number, the transactionSetControlNumber stays what the original transcript's control number was.
		if (controlNumber == null || controlNumber.length() == 0)
			routing.setTransactionSetControlNumber(transcript.getRouting().getTransactionSetControlNumber());
		
		routing.setDocumentDate(transcript.getRouting().getDocumentDate());
		routing.setDocumentTime(transcript.getRouting().getDocumentTime());
		routing.setDocumentTimeZone(transcript.getRouting().getDocumentTimeZone());
		//polarity reversal of sender and recipient from transcript
		routing.setSender(transcript.getRouting().getRecipient());
		// The sender and recipient parties are swapped relative to the transcript. Their
		// identifier codes are then overwritten so each party is labeled by its new role.
		routing.getSender().setIdentifierCode("AS");
		routing.setRecipient(transcript.getRouting().getSender());
		routing.getRecipient().setIdentifierCode("AT");
		
		//set student ID and name on ACK to match the transcript
		this.setStudent(transcript.getStudent());
		//instead of getting the list of courses from the transcript, set this
		//to match the count on the transcript. No need to copy the individual courses
		this.courseCount = transcript.getCourseCount();
		this.degreeCount = transcript.getDegreeCount();
		//set the academic summary for the ACK file based on the transcript's
		//academic summary. Go to the end of the ListIterator to get the end
		//of the transcript, since the last should be the summary presented at the
		//end of the transcript.
		ListIterator<AcademicSummary> li = transcript.getAcademicSummary().listIterator();
		AcademicSummary acadSum = null;
		while(li.hasNext()){
			acadSum = li.next();
		}
		this.setAcademicSummary(acadSum);		
		//finally, set the confirmation name like the transcript
		this.setConfirmationName(transcript.getConfirmationName());
		this.setConfirmationNameQualifier(transcript.getConfirmationNameQualifier());
	}
	
	
	public AcademicSummary getAcademicSummary() {
		return academicSummary;
	}
	
	public void setAcademicSummary(AcademicSummary academicSummary) {
		this.academicSummary = academicSummary;
	}
	
	public int getCourseCount() {
		return courseCount;
	}
		
	public void setCourseCount(int courseCount) {
		this.courseCount = courseCount;
	}
	
	public int getDegreeCount() {
		return degreeCount;
	}
	
	public void setDegreeCount(int degreeCount) {
		this.degreeCount = degreeCount;
	}
	
	public FileEnvelope getParent() {
		return parent;
	}
	
	public void setParent(FileEnvelope parent) {
		this.parent = parent;
	}
}
