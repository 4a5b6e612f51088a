/*
 * Renders a transcript document as fixed-layout plain text by calling private section builders in
 * sequence from translate, each reading the shared eduDoc inherited from Translator and appending
 * lines to the inherited output buffer. The header block goes through addHeaderTextLine and
 * addHeaderTextToOutputText; every later section uses addOutputTextLine. Missing values print as
 * placeholders such as "Missing" or "??/??/????", and sections with no data are left out. Session
 * text reuses the summary builder at a deeper indent and then lays out each session's courses as
 * padded columns.
 */
package edu.gardevia.sis.edi.translator;

import edu.gardevia.sis.edi.model.AcademicSession;
import edu.gardevia.sis.edi.model.AcademicStatus;
import edu.gardevia.sis.edi.model.AcademicSummary;
import edu.gardevia.sis.edi.model.Address;
import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.Immunization;
import edu.gardevia.sis.edi.model.Institution;
import edu.gardevia.sis.edi.model.Note;
import edu.gardevia.sis.edi.model.ReferenceNumber;
import edu.gardevia.sis.edi.model.Routing;
import edu.gardevia.sis.edi.model.Student;
import edu.gardevia.sis.edi.model.Transcript;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Fields it relies on, whiteSpace and dividingLine, are not declared here and come from
 * Translator; every column and indent below is cut from whiteSpace with substring.
 */
public class TranslateHighSchoolTranscriptToText extends Translator {

	/**
	 * Leaves eduDoc to be set later; translate still checks that it is a Transcript before any
	 * output is built.
	 */
	public TranslateHighSchoolTranscriptToText() {
		super();
	}

	/**
	 * The base constructor runs before the type check, so a wrong document type is rejected only
	 * after super has taken it.
	 */
	public TranslateHighSchoolTranscriptToText(EduDoc eduDoc) throws Exception {
		super(eduDoc);
		if (!(eduDoc instanceof Transcript)) {
			throw new Exception("This translator is only for transcripts");			
		}
	}
	
	/**
	 * The section order here fixes the order of the printed report: header, routing, demographics,
	 * high school, transcript summary, immunizations, then sessions with their own summaries and
	 * courses.
	 */
	public String translate() throws Exception {
		if (this.eduDoc instanceof Transcript){
		}else{
			throw new Exception("Cannot translate a non-transcript document.");
		}

		// The cast is reached only after the instanceof check above, so it cannot fail here.
		Transcript myTranscript = (Transcript) this.eduDoc;
		
		// The header step comes before addHeaderTextToOutputText and before any addOutputTextLine
		// call, which puts the header lines at the top of the report.
		createHeaderText();
		addHeaderTextToOutputText();
		createRoutingText();
		createDemographicText();
		createHighSchoolText();
		// Passing true selects the top-level "*** TRANSCRIPT SUMMARY" heading and two-space
		// indent; session summaries pass false.
		createSummaryText(myTranscript.getAcademicSummary(), true);
		createImmunizationText();
		createSessionText();
		
		// The end marker is framed by blank lines and is written even when every section above was
		// skipped.
		addOutputTextLine("");
		addOutputTextLine("********* END OF TRANSCRIPT *********");
		addOutputTextLine("");
		
		return this.getOutputTextAsString();
	}

	
	/**
	 * Builds the sender block, the sent date and time, and the student ID, name and birth date,
	 * aligning values at column 16 so they line up under the text after the "Sending Inst:   "
	 * label.
	 */
	private void createHeaderText() throws Exception {
		
		// The header is skipped only when both routing and student are absent; if just one is
		// present, the other is replaced below by an empty object so its fields print as
		// placeholders.
		if ( (this.eduDoc.getRouting() == null) && (this.eduDoc.getStudent() == null) ) {
			//this is a document without a header so just return
			return;
		}
		
		// A missing routing, sender, address or student prints like one with its parts missing.
		Routing routing 	= this.eduDoc.getRouting() != null ? this.eduDoc.getRouting() : new Routing();
		Student student 	= this.eduDoc.getStudent() != null ? this.eduDoc.getStudent() : new Student();
		Institution sender 	= routing.getSender() != null ? routing.getSender() : new Institution();
		
		// Even with routing and student present, the header is skipped when none of sender name,
		// sender address, student reference number or birth date is set.
		if ( (sender.getName() == null) && (sender.getAddress() == null) &&
				(student.getReferenceNumber() == null) && 
					(student.getDob() == null)) {			
			//nothing to show in the header so return
			return;
		}
		// An empty Address lets the address lines below be tested field by field without further
		// null checks.
		Address senderAddress = sender.getAddress() != null ? sender.getAddress() : new Address();

		// The right side of the first line shows today's date from CalendarDisplay, not the
		// document date, which prints later on the "Sent:" line.
		CalendarDisplay calendar = new CalendarDisplay();
		StringBuffer senderName = new StringBuffer("Sending Inst:   ");
		int offset = 0;
		// The padding brings the name plus spaces to 30 columns before the date. A missing name
		// prints "Missing" (7) plus 23 spaces; a 12-character name gets 18 spaces; a name over 30
		// characters still gets 1 space, and one of exactly 30 gets none.
		if (sender.getName() == null) {
			offset = 23;
			senderName.append("Missing");
		} else {
			offset = 30 - sender.getName().length();
			if (offset < 0) {offset = 1;}			
			senderName.append(sender.getName().toUpperCase());
		}		
		senderName.append(whiteSpace.substring(0,offset));
		senderName.append(calendar.getTodaysDateMmDdYyWithSlashes());
		this.addHeaderTextLine(senderName.toString());	
		
		if (senderAddress.getAddress1() != null)
			addHeaderTextLine(whiteSpace.substring(0,16) + senderAddress.getAddress1());
		if (senderAddress.getAddress2() != null)
			addHeaderTextLine(whiteSpace.substring(0,16) + senderAddress.getAddress2());
		
		StringBuffer cityStateZip = new StringBuffer();
		if (senderAddress.getCity() != null) 
			cityStateZip.append(senderAddress.getCity().toUpperCase());
		if (senderAddress.getState() != null) 
			cityStateZip.append(","+whiteSpace.substring(0,1)+senderAddress.getState().toUpperCase());
		if (senderAddress.getZip() != null) 
			cityStateZip.append(whiteSpace.substring(0,1)+senderAddress.getZip());
		
		// This line is written even when city, state and zip are all null, giving an indent-only
		// line.
		addHeaderTextLine(whiteSpace.substring(0,16) + cityStateZip);
	
		if (senderAddress.getLocationId() != null) {
			addHeaderTextLine(whiteSpace.substring(0,16) +
				"Location - (Code: " + senderAddress.getLocationQualifier() + ")" + 
                whiteSpace.substring(0,1) + senderAddress.getLocationId());
		}
		
		// The sent date is printed as mm/dd/ followed by the year: a 6-character yymmdd value
		// keeps a two-digit year, an 8-character ccyymmdd keeps four digits, and any other length
		// appends nothing, so the time follows directly.
		StringBuffer dateAndTimeSent = new StringBuffer(whiteSpace.substring(0,16)+"Sent: ");
				
		if (routing.getDocumentDate() == null) {
			dateAndTimeSent.append("??/??/????");
		}else if (routing.getDocumentDate().length() == 6) {
			//yymmdd
			dateAndTimeSent.append(routing.getDocumentDate().substring(2,4) + "/" +
					routing.getDocumentDate().substring(4,6) + "/" +
					routing.getDocumentDate().substring(0,2));
		}else if (routing.getDocumentDate().length() == 8) {
			//ccyymmdd
			dateAndTimeSent.append(routing.getDocumentDate().substring(4,6) + "/" +
					routing.getDocumentDate().substring(6,8) + "/" +
					routing.getDocumentDate().substring(0,4));			
		}			
        dateAndTimeSent.append(" ");
        
        // The time uses only the first four characters, read as hhmm and printed as hh:mm; a
        // missing time prints "??:??".
        if (routing.getDocumentTime() == null) {
        	dateAndTimeSent.append("??:??");
        }else{
        	dateAndTimeSent.append(routing.getDocumentTime().substring(0, 2) + ":" +
        						   routing.getDocumentTime().substring(2, 4));
        }
        
        // The time zone is added only when present, after one space.
        if (routing.getDocumentTimeZone() != null) {
        	dateAndTimeSent.append(whiteSpace.substring(0,1) + routing.getDocumentTimeZone());
        }        
        
		addHeaderTextLine(dateAndTimeSent.toString());
		addHeaderTextLine("");
		
		// The ID field is kept 16 characters wide so the student name starts at the same column as
		// the indented header lines above.
		StringBuffer studentIdAndName = new StringBuffer();
		
		//try to get the SY Reference Number for the student.
		ReferenceNumber referenceNumber = student.getReferenceNumber("SY");
		// An "SY" reference is preferred; without one, the first reference of any kind is used,
		// and with none at all "???" plus 13 spaces fills the 16 columns.
		if (referenceNumber == null) {
			//didn't find a SY reference number so just use the first instance of a reference number
			referenceNumber = student.getFirstReferenceNumber();
			if (referenceNumber == null) {
				studentIdAndName.append("???" + whiteSpace.substring(0,13));
			} else {
				studentIdAndName.append(referenceNumber.getReferenceIdentification());
				// An ID of 16 or more characters gets one separating space instead of padding, so
				// the name shifts right for long IDs.
				if (referenceNumber.getReferenceIdentification().length() >= 16) {
					studentIdAndName.append(" ");
				} else {
					studentIdAndName.append(whiteSpace.substring(0, 16 - referenceNumber.getReferenceIdentification().length()));
				}
			}
		}else{
			// An SY value is printed as its first nine characters in a 3-2-4 grouping with dashes,
			// which is 11 characters, and 5 spaces bring it to 16.
			studentIdAndName.append(referenceNumber.getReferenceIdentification().substring(0, 3) + "-" +
									referenceNumber.getReferenceIdentification().substring(3, 5) + "-" +
									referenceNumber.getReferenceIdentification().substring(5, 9) +
									whiteSpace.substring(0,5) );
		}
		
		// Name choice falls through "Current Legal", "Name of Record", "Given Name", then the
		// plain name, labelling which kind was used; with none, a placeholder is printed.
		if (student.getName("Current Legal") != null){
			studentIdAndName.append(student.getName("Current Legal")+" (Current Legal Name)");
		}else if (student.getName("Name of Record")!= null) {
			studentIdAndName.append(student.getName("Name of Record")+" (Name of Record)");
		}else if (student.getName("Given Name")!= null) {
			studentIdAndName.append(student.getName("Given Name")+" (Given Name)");
		}else if (student.getName() != null) {
			studentIdAndName.append(student.getName());
		}else{
			studentIdAndName.append("Student name missing");
		} 
		
		addHeaderTextLine(studentIdAndName.toString());

		// The birth date is formatted with the student's own date format code through
		// DateTimeFormat; the dividing line then closes the header block.
		StringBuffer dateOfBirth = new StringBuffer(whiteSpace.substring(0,16)+"DOB: ");
		if (student.getDob() == null) {
			dateOfBirth.append("??/??/????");
		}else{
			dateOfBirth.append(DateTimeFormat.formatDateTime(student.getDobFormat(), student.getDob()));
		}		
		addHeaderTextLine(dateOfBirth.toString());
		addHeaderTextLine(dividingLine);
	}
	
	
	/**
	 * Prints sender code, sender contact and recipient name; it does nothing when routing is
	 * absent or has neither sender nor recipient.
	 */
	private void createRoutingText() throws Exception {
		if (this.eduDoc.getRouting() == null) {
			//no routing information so return
			return;
		}
		
		Routing routing = this.eduDoc.getRouting();
		if ( routing.getSender() == null && routing.getRecipient() == null) {
			//no routing information so return
			return;
		}

		// Either one alone prints as missing.
		Institution sender 		= routing.getSender();
		Institution recipient	= routing.getRecipient() != null ? routing.getRecipient() : new Institution();
		
		StringBuffer senderInfo = new StringBuffer("Sending Inst Code (");
		// A null sender prints "Missing" for the qualifier text, the code and the contact, so one
		// missing institution still yields the full set of lines.
		if (sender == null || sender.getInstitutionCodeQualifierText() == null) {
			senderInfo.append("Missing");
		}else{
			senderInfo.append(sender.getInstitutionCodeQualifierText());
		}

		senderInfo.append(") ");; 
		if (sender == null || sender.getInstitutionCode() == null){
			senderInfo.append("Missing");
		}else{
			senderInfo.append(sender.getInstitutionCode());
		}
		
		addOutputTextLine(senderInfo.toString());
		
		if (sender == null || sender.getContact() == null){
			addOutputTextLine("     Contact:   Missing");
		}else{
			if (sender.getContact().getContactTypeText() != null){
				addOutputTextLine("     Contact:   " + sender.getContact().getContactTypeText());
			}
			
			String contactNumber = sender.getContact().getCommunicationNumber();
			if (contactNumber != null){
				// Only a 10-character number is regrouped as 3-3-4 with dashes; any other length
				// prints as stored.
				if (contactNumber.length() == 10){
					contactNumber = contactNumber.substring(0, 3) + "-" + 
									contactNumber.substring(3, 6) + "-" + 
									contactNumber.substring(6, 10);					
				}
				// A missing contact name is left out.
				String contactName = sender.getContact().getContactName();
				// The contact line, with name, number type and number, is written only when a
				// communication number exists; the contact type line above is independent of it.
				addOutputTextLine(whiteSpace.substring(0,16)+
						(contactName == null ? "" : contactName.toUpperCase())+"  "+
						sender.getContact().getCommunicationNumberTypeText()+" "+contactNumber);							
			}

		}
		
		// The recipient is never null at this point because a missing one was replaced with an
		// empty Institution.
		if (recipient.getName() == null) {
			addOutputTextLine("Receiving Inst: Name missing");
		}else {
			addOutputTextLine("Receiving Inst: "+recipient.getName().toUpperCase());
		}	

		addOutputTextLine("");
	}
	
	/**
	 * Prints gender and student address; the section, heading included, is left out when both are
	 * absent.
	 */
	private void createDemographicText() throws Exception {
		if (this.eduDoc.getStudent() == null) {
			//no student object so return
			return;
		}
		
		Student student = this.eduDoc.getStudent();

		if ( (student.getGenderText() == null) && 
				(student.getAddress() == null) ) {
			//no relevant information so return
			return;
		}

		addOutputTextLine("*** DEMOGRAPHIC INFORMATION");
		if (student.getGenderText() != null) {
			addOutputTextLine(whiteSpace.substring(0,4)+"Gender: "+student.getGenderText());
		}
		if (student.getAddress() != null) {
			if (student.getAddress().getAddress1() != null) {
				addOutputTextLine(whiteSpace.substring(0,4)+student.getAddress().getAddress1());
			}
			if (student.getAddress().getAddress2() != null) {
				addOutputTextLine(whiteSpace.substring(0,4)+student.getAddress().getAddress2());
			}
			// The four-space indent is attached to the city, so without a city the line starts
			// with ", " or the zip, and with none of the three an empty line is written.
			StringBuffer cityStateZip = new StringBuffer();
			if (student.getAddress().getCity() != null) {
				cityStateZip.append(whiteSpace.substring(0,4)+student.getAddress().getCity());
			}
			if (student.getAddress().getState() != null) {
				cityStateZip.append(", "+student.getAddress().getState());
			}
			if (student.getAddress().getZip() != null) {
				cityStateZip.append(" "+student.getAddress().getZip());
			}
			addOutputTextLine(cityStateZip.toString());
		}
		addOutputTextLine("");
	}

	/**
	 * Writes one "*** HIGH SCHOOL INFORMATION" block for each academic status entry, then one
	 * blank line after all of them, which is written even when the list is empty.
	 */
	private void createHighSchoolText() throws Exception {
		ListIterator statusIterator = ((Transcript)this.eduDoc).getAcademicStatus().listIterator();
		
		AcademicStatus acaStat = null;
		
		while (statusIterator.hasNext()) {
			acaStat = (AcademicStatus)statusIterator.next();

			addOutputTextLine("*** HIGH SCHOOL INFORMATION");

			// Codes equal to "" or a single space count as absent, so only a code with real
			// content has its text form printed.
			if (acaStat.getEligibleToReturnCode() != null && 
				!acaStat.getEligibleToReturnCode().equals("") &&
				!acaStat.getEligibleToReturnCode().equals(" ") ) {
				addOutputTextLine(whiteSpace.substring(0,4) + 
					      acaStat.getEligibleToReturnCodeText());
			}		
			
			if (acaStat.getCurrentEnrollmentStatusCode() != null && 
					!acaStat.getCurrentEnrollmentStatusCode().equals("") &&
					!acaStat.getCurrentEnrollmentStatusCode().equals(" ") ) {
					addOutputTextLine(whiteSpace.substring(0,4) + 
						      acaStat.getCurrentEnrollmentStatusCodeText());
				}
			
			// Graduation date, institution code and institution name are all tied to the status
			// having an institution; without it, only the two status lines can appear.
			if (acaStat.getInstitution() != null) {
				if (acaStat.getHighSchoolGraduationDate() != null){
					addOutputTextLine(whiteSpace.substring(0,4) + "Graduation Date " +
							DateTimeFormat.formatDateTime(acaStat.getHighSchoolGraduationDateFormat(), acaStat.getHighSchoolGraduationDate()));
				}
				// The institution line needs a code qualifier; the code itself is appended after a
				// comma only when it is also present.
				if (acaStat.getInstitution().getInstitutionCodeQualifier() != null) {
					StringBuffer institutionInfo = new StringBuffer();
					institutionInfo.append(whiteSpace.substring(0,4) + 
					acaStat.getInstitution().getInstitutionCodeQualifierText() +
					" (" + acaStat.getInstitution().getInstitutionCodeQualifier()+")");
					if (acaStat.getInstitution().getInstitutionCode() != null) {
					   institutionInfo.append(", "+acaStat.getInstitution().getInstitutionCode());
					}
					addOutputTextLine(institutionInfo.toString());
				}
				if (acaStat.getInstitution().getName() != null) {					
					addOutputTextLine(whiteSpace.substring(0,4) + 
					acaStat.getInstitution().getName());
				}
			}
		}
		addOutputTextLine("");
	}
	
	/**
	 * Shared by the transcript level and each session. The flag picks the heading and indent: true
	 * gives the transcript heading and two spaces, false the session heading and six spaces. A
	 * null list prints nothing.
	 */
	private void createSummaryText(ArrayList <AcademicSummary> academicSummary, boolean transcriptSummary) 
		throws Exception {
		
		if (academicSummary == null) {
			return;
		}
		
		ListIterator academicSummaryIterator = academicSummary.listIterator();		
		AcademicSummary summary;
		
		while (academicSummaryIterator.hasNext()) {
			summary = (AcademicSummary)academicSummaryIterator.next();	

			// Entries for which summaryInfoPresent is false are skipped whole, heading and
			// trailing blank line included.
			if (!summary.summaryInfoPresent()) {
				//no need to process section so continue
				continue;
			}
			
			String indention;
			
			if (transcriptSummary) {
				addOutputTextLine("*** TRANSCRIPT SUMMARY");
				indention = "  ";
			} else {
				addOutputTextLine("    SESSION SUMMARY");				
				indention = whiteSpace.substring(0,6);
			}
			
			if (summary.getAcademicGradeCode() != null &&
			   !summary.getAcademicGradeCode().equals("")) {			
				addOutputTextLine(indention + 
								  summary.getAcademicGradeCodeText());
			}

			if (summary.getCumulativeSummaryIndicator() != null &&
			   !summary.getCumulativeSummaryIndicator().equals("")) {			
				addOutputTextLine(indention + 
								  summary.getCumulativeSummaryIndicatorText());
			}	

			if (summary.getAcademicCreditTypeCode() != null &&
			   !summary.getAcademicCreditTypeCode().equals("")) {			
				addOutputTextLine(indention + 
								  summary.getAcademicCreditTypeCodeText());
			}			
			
			// The range is shown when at least one bound has content after treating "" as missing.
			if (summary.getLowestPossibleGpa() != null || 
				  summary.getHighestPossibleGpa() != null) {
				if ((summary.getLowestPossibleGpa() == null || summary.getLowestPossibleGpa().equals("")) && 
					(summary.getHighestPossibleGpa() == null || summary.getHighestPossibleGpa().equals(""))) {
					//do not show as there is no content
				}else{
					// A missing or empty bound prints as "?". A low bound of "" and a high bound
					// of "4.0" give "GPA Range: ?-4.0".
					StringBuffer gpaRangeText = new StringBuffer(indention +"GPA Range: ");
					
					if (summary.getLowestPossibleGpa() == null || summary.getLowestPossibleGpa().equals("")) {
						gpaRangeText.append("?");
					} else {
						gpaRangeText.append(summary.getLowestPossibleGpa());
					}
					
					gpaRangeText.append("-");
					
					if (summary.getHighestPossibleGpa() == null || summary.getHighestPossibleGpa().equals("")) {
						gpaRangeText.append("?");
					} else {
						gpaRangeText.append(summary.getHighestPossibleGpa());
					}
					
					addOutputTextLine(gpaRangeText.toString());		
					
					// The maximum line follows the range only when the excessive GPA indicator is
					// set; "Y" prints "Max GPA >" before the high bound and any other value prints
					// it without ">".
					if (summary.getExcessiveGpaIndicator() != null &&
						!summary.getExcessiveGpaIndicator().equals("")) {
							if (summary.getExcessiveGpaIndicator().equals("Y")) {
								addOutputTextLine(indention+"Max GPA >"+summary.getHighestPossibleGpa());
							}else{
							   addOutputTextLine(indention+"Max GPA "+summary.getHighestPossibleGpa());
							}
					}											
				}// end else - gpa range has content
			}//end gpa			
			
			if (summary.getGpa() != null &&
					!summary.getGpa().equals("")) {			
				addOutputTextLine(indention + 
								  "GPA: " + summary.getGpa());					
			}

			if (summary.getAcademicCreditHoursGpa() != null &&
					!summary.getAcademicCreditHoursGpa().equals("")) {			
				addOutputTextLine(indention + 
								  "GPA Hours: " + summary.getAcademicCreditHoursGpa());					
			}

			if (summary.getAcademicCreditHoursAttempted() != null &&
					!summary.getAcademicCreditHoursAttempted().equals("")) {			
				addOutputTextLine(indention + 
								  "Hrs Att: " + summary.getAcademicCreditHoursAttempted());					
			}
			
			if (summary.getAcademicCreditHoursEarned() != null &&
					!summary.getAcademicCreditHoursEarned().equals("")) {			
				addOutputTextLine(indention + 
								  "Hrs Earn: " + summary.getAcademicCreditHoursEarned());					
			}

			if (summary.getQualityPoints() != null &&
					!summary.getQualityPoints().equals("")) {			
				addOutputTextLine(indention + 
								  "Grade Pts: " + summary.getQualityPoints());					
			}
			
			// Both rank and class size must be non-null; an empty one is then left out of the
			// text. Rank "12" and size "250" give "Class Rank: 12 out of 250".
			if (summary.getClassRank() != null &&
					summary.getTotalNumberStudents() != null) {
				
				StringBuffer classRankText = new StringBuffer(indention+"Class Rank: ");
				
				if (!summary.getClassRank().equals("")) {
					classRankText.append(summary.getClassRank() + " ");
				}
				
				if (!summary.getTotalNumberStudents().equals("")) {
					classRankText.append("out of " + summary.getTotalNumberStudents());
				}
				
				addOutputTextLine(classRankText.toString());
			}

			addOutputTextLine("");
		}
	}

	/**
	 * For each session, prints an identifying line, optional dates, grade level, curriculum,
	 * override institution and notes, then that session's summaries and course table, and a
	 * closing blank line.
	 */
	private void createSessionText() throws Exception {
		if (((Transcript)this.eduDoc).getAcademicSession() == null) {
			//nothing to process
			return;
		}
		
		ListIterator academicSessionIterator = ((Transcript)this.eduDoc).getAcademicSession().listIterator();		
		AcademicSession session;
				
		while (academicSessionIterator.hasNext()) {
			session = (AcademicSession)academicSessionIterator.next();			
			addOutputTextLine("*** SESSION INFORMATION");
			
			StringBuffer sessionText = new StringBuffer("    ");
			if (session.getSessionName() != null &&
			    !session.getSessionName().equals("")) {
				sessionText.append(session.getSessionName());
			}else{
				sessionText.append("Session name missing");
			}			
			sessionText.append(" ");
			
			// A null count still prints empty parentheses, keeping the line's shape the same for
			// every session.
			if (session.getCount() == null) {
				sessionText.append("()");
			}else{
				sessionText.append("(" + session.getCount()+ ")");
			}
			
			sessionText.append(" Strt Mnth/Yr: ");
			// The identifying date is read as ccyy in its first four characters and the month in
			// the next two, printed as mm/ccyy.
			if (session.getSessionStartingDateToIdentifySession() == null){
				sessionText.append("??/????");
			}else{
				sessionText.append(session.getSessionStartingDateToIdentifySession().substring(4, 6) + "/" +
				                   session.getSessionStartingDateToIdentifySession().substring(0, 4));
			}
			
			if (session.getSessionCode() != null &&
				!session.getSessionCode().equals("")) {
						sessionText.append(" (Type: Session Code: " + session.getSessionCode() + ")");
			}
			
			addOutputTextLine(sessionText.toString());
			
			// The date range line needs a non-empty start date; the end date is appended after " -
			// " only when present.
			if (session.getSessionStartingDate() != null &&
		        !session.getSessionStartingDate().equals("") ) {				
				StringBuffer sessionDates = new StringBuffer("    Date Range: ");
				if (session.getSessionStartingDate() != null) {
					
					sessionDates.append(DateTimeFormat.formatDateTime(session.getSessionStartingDateFormat(), session.getSessionStartingDate()));
					if (session.getSessionEndingDate() != null){
						sessionDates.append(" - " + DateTimeFormat.formatDateTime(session.getSessionEndingDateFormat(), session.getSessionEndingDate()));
					}						
				}
				addOutputTextLine(sessionDates.toString());
			}			
			
			// Grade level codes of "" or a single space count as absent, matching the checks used
			// for status codes.
			if (session.getStudentGradeLevel() != null && 
				    !session.getStudentGradeLevel().equals("") &&
				    !session.getStudentGradeLevel().equals(" ")) {
				addOutputTextLine("    Student Aca Lvl this Sess: "+session.getStudentGradeLevelText());
			}
			
			// The curriculum line is keyed on the qualifier; the code is printed inside the
			// parentheses as it stands, and the name is added after a space when present.
			if (session.getCurriculumCodeQualifier() != null) {
				StringBuffer curriculumText = new StringBuffer("    Curric: (" +
						session.getCurriculumCodeQualifierText()+", code = "+session.getCurriculumCode() + ")");
				if (session.getCurriculumName() != null) {
						curriculumText.append(" "+session.getCurriculumName());
				}
				addOutputTextLine(curriculumText.toString());
			}

			if (session.getOverrideInstitution() != null) {
				addOutputTextLine(whiteSpace.substring(0,4) + "Override Institution Name:" + whiteSpace.substring(0,1) + session.getOverrideInstitution().getName());
			}			
			
			// Notes without a description are skipped; each other note prints on its own line with
			// no indent.
			ListIterator sessionNoteIterator = session.getNote().listIterator();
			Note sessionNote = null;
			
			while (sessionNoteIterator.hasNext()) {
				sessionNote = (Note)sessionNoteIterator.next();
	            if (sessionNote.getDescription() != null) {
	            	addOutputTextLine("Note: "+sessionNote.getDescription());
	            }
			}
			
			// The session summary comes before the course table, so each session reads heading,
			// details, summary, then courses.
			createSummaryText(session.getAcademicSummary(),		false);
			createCourseText (session.getCourse());
			
			addOutputTextLine("");
		}
	}

	/**
	 * Prints one type and date line and one status line per immunization, under a single heading,
	 * ending with a blank line.
	 */
	private void createImmunizationText() throws Exception {
		
		if (((Transcript)this.eduDoc).getImmunization() == null) {
			//no immunization records so exit
			return;
		}
		
		ListIterator immunizationIterator = ((Transcript)this.eduDoc).getImmunization().listIterator();		
		
		// An empty list returns before the heading, so the section appears only when there is at
		// least one record.
		if (!immunizationIterator.hasNext()) {
			return;
		}
		
		addOutputTextLine("*** IMMUNIZATION RECORDS");
		
		Immunization immun = null;
			
		while (immunizationIterator.hasNext()) {
			immun = (Immunization)immunizationIterator.next();
			
			StringBuffer immunizationText = new StringBuffer("    Type: ");
			// Missing type, date or status are shown as question-mark placeholders instead of
			// dropping the line, so each record keeps two lines.
			if (immun.getImmunizationTypeCode() == null) {
				immunizationText.append("????");
			}else{
				immunizationText.append(immun.getImmunizationTypeCode());
			}
			
			immunizationText.append("  Date: ");
			if (immun.getImmunizationDate() == null) {
				immunizationText.append("??/??/????");
			}else{
				immunizationText.append(DateTimeFormat.formatDateTime(immun.getImmunizationDateFormat(), immun.getImmunizationDate()));				
			}
			
			addOutputTextLine(immunizationText.toString());				
			
			if (immun.getImmunizationStatusCode() == null) {
				addOutputTextLine("    Status Code: ??");
			}else{
				addOutputTextLine("    Status Code: " + immun.getImmunizationStatusCodeText());
			}
		}
		
		addOutputTextLine("");		
	}

	
	/**
	 * Lays out each course as fixed-width columns under a three-line table heading. Values shorter
	 * than their width are padded with spaces and longer ones are cut to the width.
	 */
	private void createCourseText(ArrayList<Course> course) throws Exception {
		if (course == null) { return;}

		ListIterator courseIterator = course.listIterator();		
		
		boolean firstCourse = true;
		Course holdCourse = null;
		
		while (courseIterator.hasNext()) {
			holdCourse = (Course)courseIterator.next();
			
			// The heading prints once, before the first course, so an empty course list produces
			// no table.
			if (firstCourse) {
				firstCourse = false;				
				addOutputTextLine("Type  of     Course   Grade Course Name            Crd Amt  Let  Hnr  Counted");
				addOutputTextLine("Crs  Nbr      Nbr     Level                        Att/Earn Grd  Crs   in GPA");
				addOutputTextLine("---------    -------- ----- ---------------------- -------- ---- ---- -------");
			}
			
			// Widths of the columns that are the same for every reference number of a course; they
			// are worked out once per course and reused for each row.
			int courseLevelLength 			= 6;
			int gradeQualifierLength 		= 5;
			int academicGradeLength  		= 4;
			int honorsIndicatorLength 		= 4;
			int repeatIndicatorLength 		= 4;
			int creditHoursLength			= 4;
			int creditHoursEarnedLength		= 5;
			
			String creditHours;
			// Credit hours "3.0" (3 characters) get one space to reach width 4, and "12.50" is cut
			// to "12.5".
			if (holdCourse.getCourseCreditHours() != null) {
				creditHours = holdCourse.getCourseCreditHours();
				if (creditHours.length() < creditHoursLength) {
					creditHours = creditHours + whiteSpace.substring(0,creditHoursLength - creditHours.length());
				} else {
					creditHours = creditHours.substring(0,creditHoursLength);
				}
			}else{
				creditHours = whiteSpace.substring(0,creditHoursLength);
			}
			
			String creditHoursEarned;
			if (holdCourse.getCourseCreditHoursEarned() !=null) {
				creditHoursEarned = holdCourse.getCourseCreditHoursEarned();
				if (creditHoursEarned.length() < creditHoursEarnedLength) {
					creditHoursEarned = creditHoursEarned + whiteSpace.substring(0,creditHoursEarnedLength - creditHoursEarned.length());
				}else{
					creditHoursEarned = creditHoursEarned.substring(0,creditHoursEarnedLength);
				}
			}else{
				creditHoursEarned = whiteSpace.substring(0,creditHoursEarnedLength);
			}
			
			String academicGrade;
			if (holdCourse.getGrade() != null) {
				academicGrade= holdCourse.getGrade();
				if (academicGrade.length() < academicGradeLength) {
					academicGrade = academicGrade + whiteSpace.substring(0,academicGradeLength - academicGrade.length());
				}else{
					academicGrade = academicGrade.substring(0,academicGradeLength);
				}
			}else{
				academicGrade = whiteSpace.substring(0,academicGradeLength);
			}			
			
			String courseLevel;
			if (holdCourse.getCourseLevel() != null) {
				 courseLevel = holdCourse.getCourseLevel();
				 if (courseLevel.length() < courseLevelLength) {
					 courseLevel = courseLevel + whiteSpace.substring(0,courseLevelLength - courseLevel.length());
				 }else{
					 courseLevel = courseLevel.substring(0,courseLevelLength);
				 }
			}else {
				courseLevel = whiteSpace.substring(0,courseLevelLength);
			}
			
			if (holdCourse.getGradeQualifier() != null) {
				String gradeQualifier = holdCourse.getGradeQualifier();
				if (gradeQualifier.length() < gradeQualifierLength) {
					gradeQualifier = gradeQualifier + whiteSpace.substring(0,gradeQualifierLength - gradeQualifier.length());
				} else {
					gradeQualifier = gradeQualifier.substring(0,gradeQualifierLength);
				}
			}else{
				String gradeQualifier = whiteSpace.substring(0,gradeQualifierLength);
			}
			
			String honorsIndicator;
			// The honors value is padded to 4 characters with no cut to length.
			if (holdCourse.getHonorsIndicator() != null) {
				honorsIndicator = holdCourse.getHonorsIndicator();
				honorsIndicator = honorsIndicator + whiteSpace.substring(0,honorsIndicatorLength - honorsIndicator.length());
			}else{
				honorsIndicator = whiteSpace.substring(0,honorsIndicatorLength);
			}
			
			// Only a repeat indicator of "X" fills this column, printing "N" padded to 4; every
			// other value, or none, prints blanks.
			String repeatIndicator;
			if (holdCourse.getRepeatIndicator() != null) {
				if (holdCourse.getRepeatIndicator().equals("X")) {
					repeatIndicator = "N";
					repeatIndicator = repeatIndicator + whiteSpace.substring(0,repeatIndicatorLength - repeatIndicator.length());
				} else {
					repeatIndicator = whiteSpace.substring(0,repeatIndicatorLength);
				}
			}else{
				repeatIndicator = whiteSpace.substring(0,repeatIndicatorLength);
			}			
			
			// Each reference number of the course yields its own row, so a course with several
			// references prints several rows and one with none prints no row.
			ListIterator courseRefIterator = holdCourse.getReferenceNumber().listIterator();		
			ReferenceNumber holdCourseRef = null;

			int courseTypeLength        = 13;
			int courseNumberLength		= 9;
			int courseDescriptionLength = 23;			
			
			while (courseRefIterator.hasNext()) {
				holdCourseRef = (ReferenceNumber)courseRefIterator.next();
				
				String courseType;
				// Known qualifiers N1 to N4 map to labels padded to the 13-character type column;
				// any other or missing qualifier leaves the column blank.
				if (holdCourseRef.getReferenceIdentificationQualifier() != null) {
					if (holdCourseRef.getReferenceIdentificationQualifier().equals("N1")) {
						courseType = "Loc Sch Cous" + whiteSpace.substring(0, 1);
					}else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N2")) {
						courseType = "Loc Sch Dist" + whiteSpace.substring(0, 1);
					}else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N3")) {
						courseType = "Statewide" + whiteSpace.substring(0, 4);
					}else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N4")) {
						courseType = "US Dept ED" + whiteSpace.substring(0, 3);
					}else{
						courseType = whiteSpace.substring(0,courseTypeLength);
					}
				}else{
					courseType = whiteSpace.substring(0,courseTypeLength);
				}
				
				String courseNumber;
				if (holdCourseRef.getReferenceIdentification() != null) {
					courseNumber = holdCourseRef.getReferenceIdentification();
					if (courseNumber.length() < courseNumberLength) {
						courseNumber = courseNumber + whiteSpace.substring(0,courseNumberLength - courseNumber.length());	
					}else{
						courseNumber = courseNumber.substring(0,courseNumberLength);
					}
				}else{
					courseNumber = whiteSpace.substring(0,courseNumberLength);
				}
				
				String courseDescription2;
				String courseDescription;
				// Descriptions under 23 characters are padded to 23. Longer ones keep their first
				// 22 characters plus a space, and the rest goes to a second line; a 30-character
				// description leaves 8 characters for that line.
				if (holdCourseRef.getDescription() != null)	{
					courseDescription = holdCourseRef.getDescription();
					if (courseDescription.length() < courseDescriptionLength) {
						courseDescription2 = "";
						courseDescription = courseDescription + whiteSpace.substring(0,courseDescriptionLength - courseDescription.length());
					}else{
						//long descriptions wrap onto a second line
						courseDescription2 = courseDescription.substring(courseDescriptionLength-1, courseDescription.length());
						courseDescription = courseDescription.substring(0,courseDescriptionLength-1) + " ";
					}
				}else{
					courseDescription2 = "";
					courseDescription = whiteSpace.substring(0,courseDescriptionLength);
				}
				
				// Row layout is type 13, number 9, level 6, description 23, hours 4, earned 5,
				// grade 4, honors 4 and repeat 4 characters.
				addOutputTextLine(courseType + courseNumber + courseLevel + courseDescription +
					creditHours + creditHoursEarned + academicGrade + honorsIndicator + repeatIndicator);
				
				// The wrapped remainder is indented by 28 spaces, the type, number and level
				// widths together, so it starts in the description column.
				if (!courseDescription2.equals("")){
					addOutputTextLine(whiteSpace.substring(0,(courseTypeLength + courseNumberLength + courseLevelLength)) + courseDescription2);
				}						
			}
		}
	}
}
