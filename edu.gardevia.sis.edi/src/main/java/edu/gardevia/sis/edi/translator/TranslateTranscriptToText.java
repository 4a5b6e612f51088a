/*
 * Renders a Transcript document as a fixed-layout plain text report. translate() checks the
 * document and builds the header block, then moves it into the output. It then appends sections in
 * a fixed order: routing, demographics, requirement (RAP) entries, academic status, previous
 * education, test scores, the transcript summary, immunizations and each academic session with its
 * summary, courses and degrees. College and high school transcripts choose different section
 * variants. Every section writes through the inherited output helpers and pads fixed-width columns
 * with leading substrings of whiteSpace. The firstSession and firstTest fields persist across
 * sections, so each table heading is printed once per translator instance.
 */
package edu.gardevia.sis.edi.translator;

import edu.gardevia.sis.edi.model.AcademicSession;
import edu.gardevia.sis.edi.model.AcademicStatus;
import edu.gardevia.sis.edi.model.AcademicSummary;
import edu.gardevia.sis.edi.model.Address;
import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.Degree;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.FieldOfStudy;
import edu.gardevia.sis.edi.model.Immunization;
import edu.gardevia.sis.edi.model.Institution;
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

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Translator methods for transcript documents.
 */
public class TranslateTranscriptToText extends Translator {
	
	/**
	 * Starts true and is cleared by whichever course method prints its column heading first. The
	 * heading therefore appears once, above the first session that has courses, and not above
	 * later sessions. It is never set back to true, so it stays cleared for the life of this
	 * instance.
	 */
	private Boolean firstSession = true;
	/**
	 * Plays the same once-only role for the subtest score table heading in the high school test
	 * section. It is cleared when the first test with subtests is printed and is never set back to
	 * true.
	 */
	private Boolean firstTest = true;

	/**
	 * Constructor
	 * @param eduDoc document to translate.
	 * @throws Exception throws an exception if the document is not a transcript.
	 */
	public TranslateTranscriptToText(EduDoc eduDoc) throws Exception {
		// The base class receives the document before the type check, so a non-Transcript argument
		// is stored and then rejected with an exception.
		super(eduDoc);
		if (!(eduDoc instanceof Transcript)){
			throw new Exception("This translator is only for transcripts");
		}
	}
	
	/**
	 * Translates a transcript to a text file.
	 * @return String - transcript output formatted as text.
	 * @throws Exception throws an exception if the document is blank or not a transcript.
	 */
	@Override
	public String translate() throws Exception {
		// Both checks run again here against the inherited eduDoc field as it stands at call time,
		// rather than relying on the constructor argument.
		if (eduDoc == null){
			throw new Exception("No assigned document to translate");
		}
		if (!(eduDoc instanceof Transcript)){
			throw new Exception("Cannot translate a non-transcript document.");
		}
		// The cast cannot fail once the instanceof check above has passed.
		Transcript transcript = (Transcript) eduDoc;
		// createHeaderText only fills header lines through addHeaderTextLine, and the next call is
		// the step that carries those lines into the output. The two calls must therefore stay in
		// this order, ahead of every section that writes with addOutputTextLine.
		createHeaderText();
		addHeaderTextToOutputText();
		createRoutingText();
		createDemographicText();
		createRapSectionText();
		createHighSchoolEligibilityText();
		// Previous education and the free-form test listing are used only for college transcripts.
		// High school transcripts get the fixed-column test table instead. A transcript that is
		// neither prints no test section at all.
		if (transcript.isCollegeTranscript()){
			createPreviousEducationText();
		}
		if (transcript.isCollegeTranscript()){
			createCollegeTestScoreText();
		}
		if (transcript.isHighSchoolTranscript()){
			createHighSchoolTestScoreText();
		}
		// Passing true selects the "*** TRANSCRIPT SUMMARY" heading and a two-space indent.
		// Session summaries later reuse the same method with false.
		createSummaryText(transcript.getAcademicSummary(), true);
		if (transcript.isHighSchoolTranscript()){
			createImmunizationText();
		}
		// Sessions are printed after the overall summary and immunizations. Each session prints
		// its own summary before its course rows.
		createSessionText();
		// The course table for high school transcripts prints only the first character of a
		// course's first note under its "*No te*" column. This legend lists the letters and digits
		// a reader matches that character against.
		if (transcript.isHighSchoolTranscript()){
			addOutputTextLine(" ");
			addOutputTextLine("*Note*");
			addOutputTextLine("A=High school course for which college credit will be awarded by a college");
			addOutputTextLine("C=Taken by correspondence from an approved institution of higher education");
			addOutputTextLine("D=College course taken for dual credit");
			addOutputTextLine("E=Credit by examination with no prior instruction");
			addOutputTextLine("G=Gifted/talented course");
			addOutputTextLine("H=Honors course. (Note: This refers to locally-approved honors courses)");
			addOutputTextLine("I=International Baccalaureate course");
			addOutputTextLine("J=High school course completed prior to grade 9");
			addOutputTextLine("K=Pre-International Baccalaureate course");
			addOutputTextLine("L=Course taken for local credit only");
			addOutputTextLine("M=Magnet course");
			addOutputTextLine("P=College Board Advanced Placement (AP) Course");
			addOutputTextLine("Q=Pre-Advanced Placement course");
			addOutputTextLine("R=Completed in summer school or other instructional arrangement outside the");
			// Continuation lines are indented five places so the wrapped text lines up after the
			// "R=" style prefix of the entry above.
			addOutputTextLine(whiteSpace.substring(0, 5) + "regular school year");
			addOutputTextLine("T=Credit by examination with some prior instruction");
			addOutputTextLine("X=Innovative course approved for state graduation elective credit");
			addOutputTextLine("Z=Course taken by distance learning");
			addOutputTextLine("1=Non-PE course that satisfies PE graduation requirement");
			addOutputTextLine("2=Part of a coherent sequence of CTE courses to satisfy Tech Apps requirment");
			addOutputTextLine("3=Credit awarded for coursework completed outside of TX public school system");
			addOutputTextLine("4=CTE course that satisfiers a specific graduation requirement");
			addOutputTextLine(whiteSpace.substring(0, 5) + "outside of the Texas public school system");
		}
		addOutputTextLine(" ");
		addOutputTextLine("**********  END OF TRANSCRIPT  **********");
		// Every transcript ends with a page break. When printDuplex is set and
		// currentNumberOfPages is even after that break, one more page break is added.
		addOutputTextPageBreak();
		if (printDuplex && ((currentNumberOfPages % 2) == 0)){
			addOutputTextPageBreak();
		}
		return getOutputTextAsString();
	}
	
	/**
	 * Builds the header block in the header buffer. It holds the sending institution name with
	 * today's date, optional auxiliary names and sender address, the sent date and time, a student
	 * identifier followed by the name, and the date of birth. The block ends with dividingLine.
	 * Pieces that are missing print as question marks or "Missing" rather than stopping the
	 * header.
	 */
	private void createHeaderText() throws Exception {
		// The header is skipped when both routing and student are absent. Otherwise a missing
		// routing, sender, address or student prints like one with its parts missing.
		if (eduDoc.getRouting() == null && eduDoc.getStudent() == null) return;
		// Empty Routing and Student objects let the getter chains below run without a null check
		// at every use.
		Routing routing = eduDoc.getRouting() != null ? eduDoc.getRouting() : new Routing();
		Student student = eduDoc.getStudent() != null ? eduDoc.getStudent() : new Student();
		//If header information exists, create it.
		Institution sender = routing.getSender() != null ? routing.getSender() : new Institution();
		// Even with a routing or student present, the header is left out when the sender has no
		// name and no address and the student has no reference number and no date of birth.
		if (sender.getName() == null && sender.getAddress() == null && student.getReferenceNumber() == null
				&& student.getDob() == null){
			return;
		}
		Address senderAddress = sender.getAddress() != null ? sender.getAddress() : new Address();
		CalendarDisplay calendar = new CalendarDisplay();
		StringBuffer senderName = new StringBuffer("Sending Inst:   ");
		int offset = 0;
		// The name and its padding always fill 30 characters after the 16-character "Sending Inst:
		// " label, so the date starts at column 46. "Missing" is 7 characters, so the offset is
		// 23. A 6-character name gets an offset of 24. A name longer than 30 characters would give
		// a negative offset, so it is forced to a single separating space. A name of exactly 30
		// characters gets an offset of 0, and the date follows it directly.
		if (sender.getName() == null){
			offset = 23;
			senderName.append("Missing");
		}
		else {
			offset = 30 - sender.getName().length();
			if (offset < 0) offset = 1;
			senderName.append(sender.getName().toUpperCase());
		}
		//substring must have number of characters to offset from 0 + previous offset 
		//from senderInstitutionName. 
		senderName.append(whiteSpace.substring(0, offset));
		//Insert current date from method in CalendarDisplay
		senderName.append(calendar.getTodaysDateMmDdYyWithSlashes());
		addHeaderTextLine(senderName.toString());
		// Auxiliary names appear only on high school transcripts. They are indented 16 places so
		// they sit under the name, after the label.
		if (((Transcript)eduDoc).isHighSchoolTranscript()){
			if (sender.getAuxillaryName1() != null){
				addHeaderTextLine(whiteSpace.substring(0, 16) + sender.getAuxillaryName1());
			}
			if (sender.getAuxillaryName2() != null){
				addHeaderTextLine(whiteSpace.substring(0, 16) + sender.getAuxillaryName2());
			}
		}
		if (senderAddress.getAddress1() != null){
			addHeaderTextLine(whiteSpace.substring(0, 16) + senderAddress.getAddress1());
		}
		if (senderAddress.getAddress2() != null){
			addHeaderTextLine(whiteSpace.substring(0, 16) + senderAddress.getAddress2());
		}
		// City, state and zip are uppercased except the zip and joined as "CITY, ST ZIP". For
		// example, city "Austin", state "tx" and zip "78701" give "AUSTIN, TX 78701". The line is
		// skipped only when all three parts are absent. A state alone still prints as ", ST".
		StringBuffer cityStateZip = new StringBuffer();
		if (senderAddress.getCity() != null) cityStateZip.append(senderAddress.getCity().toUpperCase());
		if (senderAddress.getState() != null) 
			cityStateZip.append(", " + senderAddress.getState().toUpperCase());
		if (senderAddress.getZip() != null) cityStateZip.append(" " + senderAddress.getZip());
		if (!cityStateZip.toString().equals("")){
			addHeaderTextLine(whiteSpace.substring(0, 16) + cityStateZip.toString());
		}
		// The location line is printed only for high school transcripts and only when a location
		// id exists. The qualifier goes in parentheses and the id follows one space later.
		if (((Transcript)eduDoc).isHighSchoolTranscript()){
			if (senderAddress.getLocationId() != null){
				addHeaderTextLine(whiteSpace.substring(0, 16) + "Location - (Code: " +
						senderAddress.getLocationQualifier() + ")" + 
						whiteSpace.substring(0, 1) + senderAddress.getLocationId());
			}
		}
		// The document date is reordered by its length. Six characters in the form yymmdd print as
		// mm/dd/yy, and eight characters in the form yyyymmdd print as mm/dd/yyyy. Any other
		// non-null length adds no date text, and the line continues with the space and the time.
		StringBuffer dateSent = new StringBuffer(whiteSpace.substring(0, 16) + "Sent: " );
		//If necessary change position of slashes and colons.
		if (routing.getDocumentDate() == null){
			dateSent.append("??/??/????");
		}
		else if (routing.getDocumentDate().length() == 6){
			// yymmdd
			dateSent.append(routing.getDocumentDate().substring(2, 4) + "/" + 
					routing.getDocumentDate().substring(4, 6) + "/" 
					+ routing.getDocumentDate().substring(0, 2));
		}
		else if (routing.getDocumentDate().length() == 8){
			dateSent.append(routing.getDocumentDate().substring(4, 6) + "/" + 
					routing.getDocumentDate().substring(6, 8) + "/" 
					+ routing.getDocumentDate().substring(0, 4));
		}
		dateSent.append(" ");
		// The time uses its first four characters as hhmm, so "1430" prints as "14:30". Any time
		// zone follows after one more space.
		if (routing.getDocumentTime() == null){
			dateSent.append("??:??");
		}
		else {
			dateSent.append(routing.getDocumentTime().substring(0, 2) + ":" + 
					routing.getDocumentTime().substring(2, 4));
		}
		if (routing.getDocumentTimeZone() != null) dateSent.append(" " + routing.getDocumentTimeZone());
		addHeaderTextLine(dateSent.toString());
		addHeaderTextLine(" ");
		// The identifier column is 16 characters wide, so the student name starts at column 16, in
		// line with the indented header lines. A number with qualifier "SY" is preferred. Without
		// one, the first reference number of any kind is used. With no reference numbers at all,
		// "???" plus 13 padding characters fills the column.
		StringBuffer studentIdAndName = new StringBuffer();
		ReferenceNumber referenceNumber;
		referenceNumber = student.getReferenceNumber("SY");
		if (referenceNumber == null) {
			//There is no SY Student ID number.  Display something else.
			referenceNumber = student.getFirstReferenceNumber();
			if (referenceNumber == null) {
				//There are no reference numbers at all.
				studentIdAndName.append("???" + whiteSpace.substring(0, 13));
			}
			else {
				// Student ID is defined as 16 characters, so pad with spaces.
				studentIdAndName.append(referenceNumber.getReferenceIdentification());
				// The identifier is padded to 16 characters. For example, a 5-character identifier
				// gets 11 padding characters. An identifier of 16 or more characters is kept whole
				// and followed by a single space, so the name shifts right.
				if (referenceNumber.getReferenceIdentification().length() >= 16){
					studentIdAndName.append(" ");
				}
				else {
					studentIdAndName.append(whiteSpace.substring(0, 16 - referenceNumber.getReferenceIdentification().length()));
				}
			}
		} else {
			// For an "SY" number, ssnShowInfo chooses the display. "show" splits the first nine
			// characters, so abcdefghi prints as abc-de-fghi. "show4" masks all but characters
			// five to eight. "noshow" masks every digit. Each form is 11 characters plus 5 of
			// padding, which makes 16. A null or any other ssnShowInfo value adds nothing, so the
			// name starts the line.
			if (ssnShowInfo != null){
				if (ssnShowInfo.equals("show")){
					studentIdAndName.append(referenceNumber.getReferenceIdentification().substring(0, 3) + "-" +
							referenceNumber.getReferenceIdentification().substring(3, 5) + "-" +
							referenceNumber.getReferenceIdentification().substring(5, 9) + whiteSpace.substring(0, 5));
				}					
				else if (ssnShowInfo.equals("show4")){
					studentIdAndName.append("xxx-xx-" +
							referenceNumber.getReferenceIdentification().substring(5, 9) + whiteSpace.substring(0, 5));
				}			
				else if (ssnShowInfo.equals("noshow")){
					studentIdAndName.append("xxx-xx-xxxx" + whiteSpace.substring(0, 5));
				}
			}
		}
		// The name is whatever the student returns for the "First Available" name type, appended
		// after the padded identifier column.
		studentIdAndName.append(student.getName("First Available"));
		addHeaderTextLine(studentIdAndName.toString());
		StringBuffer dateOfBirth = new StringBuffer(whiteSpace.substring(0, 16) + "DOB: ");
		if (student.getDob() == null){
			dateOfBirth.append("??/??/????");
		}
		else {
			// The date of birth is formatted with the student's own date format value, so that
			// different source date layouts print in one shape.
			dateOfBirth.append(DateTimeFormat.formatDateTime(student.getDobFormat(), student.getDob()));
		}
		addHeaderTextLine(dateOfBirth.toString());
		// dividingLine closes the header block and separates it from the routing section.
		addHeaderTextLine(dividingLine);
	}
	
	/**
	 * Prints the sending institution's code and contact, then the receiving institution's name,
	 * location and contact, with a blank line after each part. The section is skipped when there
	 * is no routing or when both sender and recipient are absent. A missing recipient is replaced
	 * by an empty Institution, so its lines print with "Name missing".
	 */
	private void createRoutingText() throws Exception {
		if (eduDoc.getRouting() == null) return;
		Routing routing = eduDoc.getRouting();
		
		Institution sender = routing.getSender();
		Institution recipient = routing.getRecipient();
		if (sender == null && recipient == null) return;
		// Either one alone prints as missing.
		if (recipient == null) recipient = new Institution();
		
		// "Missing)" is printed when the sender, its institution code or its qualifier text is
		// absent. Otherwise the line reads "Sending Inst Code (qualifier text) code".
		StringBuffer senderInfo = new StringBuffer("Sending Inst Code ("); 
		if (sender == null || sender.getInstitutionCode() == null){
			senderInfo.append("Missing)");
		}
		else {
			if (sender.getInstitutionCodeQualifierText() == null){
				senderInfo.append("Missing)");
			}
			else {
				senderInfo.append(sender.getInstitutionCodeQualifierText());
				senderInfo.append(") ");
				senderInfo.append(sender.getInstitutionCode());
			}
		}
		addOutputTextLine(senderInfo.toString());
		// A contact with no type text skips the "Contact:" line, and one with no number skips the
		// number line. "Missing" is printed only when the sender or its whole contact is absent,
		// so a contact with neither value prints nothing here.
		if (sender != null && sender.getContact() != null){
			if (sender.getContact().getContactTypeText() != null){
				addOutputTextLine("     Contact:   " + sender.getContact().getContactTypeText());
			}
			String contactNumber = sender.getContact().getCommunicationNumber();
			if (contactNumber != null){
				if (contactNumber.length() == 10){
					contactNumber = contactNumber.substring(0,3) + "-" +
									contactNumber.substring(3,6) + "-" + contactNumber.substring(6, 10);
				}
				// A missing contact name is left out. A 10-digit number such as "1234567890"
				// prints as "123-456-7890". Any other length prints unchanged.
				String contactName = sender.getContact().getContactName();
				addOutputTextLine(whiteSpace.substring(0, 16) + (contactName == null ? "" : contactName.toUpperCase()) +
						"  " + sender.getContact().getCommunicationNumberTypeText() + " " +
						contactNumber);
			}
		}
		else {
			addOutputTextLine("     Contact:   " + "Missing");
		}
		addOutputTextLine(" ");
		// A null name prints "Name missing" and a non-empty name is uppercased. An empty-string
		// name falls to the second form, which prints the institution's qualifier text and code
		// after the label.
		if (recipient.getName() == null){
			addOutputTextLine("Receiving Inst: " + "Name missing");
		}
		else {
			if (recipient.getName().length() != 0){
				addOutputTextLine("Receiving Inst: " + recipient.getName().toUpperCase());
			}
			else {
				addOutputTextLine("Receiving Inst:" + recipient.getName().toUpperCase()
						+ " " + recipient.getInstitutionCodeQualifierText() + " " + recipient.getInstitutionCode());
			}
		}
		// Unlike the header, the recipient's city, state and zip are not uppercased. The line is
		// printed even when all three parts are absent, leaving only the indent.
		StringBuffer cityStateZip = new StringBuffer();
		if (recipient.getAddress().getCity() != null) cityStateZip.append(recipient.getAddress().getCity());
		if (recipient.getAddress().getState() != null) cityStateZip.append(", " + recipient.getAddress().getState());
		if (recipient.getAddress().getZip() != null) cityStateZip.append(" " + recipient.getAddress().getZip());
		addOutputTextLine(whiteSpace.substring(0, 16) + cityStateZip.toString());
		// The "Attention:" line carries the recipient contact's type text. The contact name goes
		// on its own line, indented 16 places.
		if (recipient.getContact().getContactTypeText() != null){
			addOutputTextLine(whiteSpace.substring(0, 5) + "Attention: " + recipient.getContact().getContactTypeText());
		}
		if (recipient.getContact().getContactName() != null){
			addOutputTextLine(whiteSpace.substring(0, 16) + recipient.getContact().getContactName());
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints the student's other name and parent's name, then a demographic block with gender,
	 * ethnicity, home address and free-text notes. Transcript notes whose description starts with
	 * "Race" or "Ethnicity" are decoded into readable ethnicity text instead of being printed. All
	 * other notes are gathered and listed after the address.
	 */
	private void createDemographicText() throws Exception {
		if (eduDoc.getStudent() == null) return;
		Student student = eduDoc.getStudent();
		//If there is other student information, print it.
		if (student.getName("Student") != null){
			addOutputTextLine("Student's Other Name: " + student.getName("Student"));
			addOutputTextLine(" ");
		}
		if (student.getName("Parent") != null){
			addOutputTextLine("Parent's Name: " + student.getName("Parent"));
			addOutputTextLine(" ");
		}
		// The demographic block, notes included, is skipped when gender, address and race text are
		// all absent, even if the transcript carries notes.
		if (student.getGenderText() == null && student.getAddress() == null && student.getRaceText() == null) return;
		addOutputTextLine("*** DEMOGRAPHIC INFORMATION");
		ListIterator noteIterator = ((Transcript)eduDoc).getNote().listIterator();
		Note note = null;
		//Setting to blank, if note is not race, it will be blank.
		char code = ' ';
		//Set when a note carries a race or ethnicity code.
		Boolean newRaceCode = false;
		// Plain notes are stored in order in this 40-slot array. noteIndex counts them and is
		// copied to maxNoteIndex once the loop ends.
		String [] noteLine = new String[40];
		int noteIndex = 0;
		// Text for every race and ethnicity note is appended here in note order, and the whole
		// string is printed after "Ethnicity:".
		StringBuffer raceHolder = new StringBuffer();
		while (noteIterator.hasNext()){
			StringBuffer printNote = new StringBuffer();
			note = (Note)noteIterator.next();
			//Need to differentiate race from note info.
			//long enough to contain string
			if (note.getDescription().length() > 5){
				//Is there "Race"?
				if (note.getDescription().substring(0,4).equals("Race")){
					code = note.getDescription().charAt(5);
					newRaceCode = true;
					switch (code){
						case 'Q': raceHolder = raceHolder.append("Black or African American");
							break;
						case 'S': raceHolder = raceHolder.append("White");
							break;
						case 'T': raceHolder = raceHolder.append("American Indian or Alaska Native");
							break;
						case 'U': raceHolder = raceHolder.append("Asian");
							break;
						case 'V': raceHolder = raceHolder.append("Native Hawaiian or Other Pacifice Islander");
							break;
						//default keep blank.
					}
					//Check for second code.
					if (note.getDescription().length() > 6){
						code = note.getDescription().charAt(6);
						switch (code){
						case 'Q': raceHolder = raceHolder.append(" and Black or African American");
							break;
						case 'S': raceHolder = raceHolder.append(" and White");
							break;
						case 'T': raceHolder = raceHolder.append(" and American Indian or Alaska Native");
							break;
						case 'U': raceHolder = raceHolder.append(" and Asian");
							break;
						case 'V': raceHolder = raceHolder.append(" and Native Hawaiian or Other Pacifice Islander");
							break;
						//default keep blank.
						}
					}
					// continue keeps decoded race notes out of the plain-note list.
					continue;
					//OK, we're finished with notes that are specific to race, but what about Ethnicity?
				} else if (note.getDescription().length() > 10 && note.getDescription().substring(0,9).equals("Ethnicity")){
					code = note.getDescription().charAt(10);
					newRaceCode = true;
					switch (code){
						case 'R': raceHolder = raceHolder.append("Hispanic or Latino");
							break;
						case 'W': raceHolder = raceHolder.append("Not Hispanic or Latino");
							break;
						default: //keep blank.
					}
					if (note.getDescription().length() > 17){
						code = note.getDescription().charAt(17);
						switch (code){
							case 'Q': raceHolder = raceHolder.append(" and Black or African American");
								break;
							case 'S': raceHolder = raceHolder.append(" and White");
								break;
							case 'T': raceHolder = raceHolder.append(" and American Indian or Alaska Native");
								break;
							case 'U': raceHolder = raceHolder.append(" and Asian");
								break;
							case 'V': raceHolder = raceHolder.append(" and Native Hawaiian or Other Pacifice Islander");
								break;
							//default keep blank.
						}
						
						//Check for second code.
						if (note.getDescription().length() > 18){
							code = note.getDescription().charAt(18);
							switch (code){
							case 'Q': raceHolder = raceHolder.append(" and Black or African American");
								break;
							case 'S': raceHolder = raceHolder.append(" and White");
								break;
							case 'T': raceHolder = raceHolder.append(" and American Indian or Alaska Native");
								break;
							case 'U': raceHolder = raceHolder.append(" and Asian");
								break;
							case 'V': raceHolder = raceHolder.append(" and Native Hawaiian or Other Pacifice Islander");
								break;
							//default keep blank.
							}
						}
						
					}
					// Ethnicity notes are also kept out of the plain-note list. A description
					// longer than five characters that matches neither prefix falls through and is
					// kept as a plain note.
					continue;
				}
			}
			printNote = printNote.append(note.getDescription());
			noteLine[noteIndex++] = printNote.toString();
		}
		int maxNoteIndex = noteIndex;
		StringBuffer genderRace = new StringBuffer();
		if (student.getGenderText() != null){
			genderRace = genderRace.append("    Gender: " + student.getGenderText());
		}
		else {
			genderRace = genderRace.append("    Gender: " + "Not provided");
		}
		// Decoded notes take priority. Without them, a non-null race code on the student prints
		// that student's race text labelled "(old code)". Without either, "Not Provided" is
		// printed.
		if (newRaceCode){
				genderRace = genderRace.append("   Ethnicity: " + raceHolder.toString());
		}
		else if (student.getRaceCode() != null){
				genderRace = genderRace.append("   Ethnicity (old code): " + student.getRaceText());
		}
		else {
				genderRace = genderRace.append("   Ethnicity: Not Provided ");
		}
		addOutputTextLine(genderRace.toString());
		addOutputTextLine(" ");
		// Address lines are indented four places. The indent goes on the city line only when a
		// city exists, so a state or zip alone starts at the margin with ", ST".
		if (student.getAddress() != null){
			if (student.getAddress().getAddress1() != null){
				addOutputTextLine(whiteSpace.substring(0, 4) + student.getAddress().getAddress1());
			}
			if (student.getAddress().getAddress2() != null){
				addOutputTextLine(whiteSpace.substring(0, 4) + student.getAddress().getAddress2());
			}
			StringBuffer cityStateZip = new StringBuffer();
			if (student.getAddress().getCity() != null){
				cityStateZip.append(whiteSpace.substring(0, 4) + student.getAddress().getCity());
			}
			if (student.getAddress().getState() != null){
				//Followed by a comma and the state.
				cityStateZip.append(", " + student.getAddress().getState());
			}
			if (student.getAddress().getZip() != null){
				//Followed by a space and the zip.
				cityStateZip.append(" " + student.getAddress().getZip());
			}
			addOutputTextLine(cityStateZip.toString());
			addOutputTextLine(" ");
		}
		// The first plain note gets the 6-character "Note: " prefix, and later notes are indented
		// 6 places to line up under it.
		if (noteLine[0] != null){
			addOutputTextLine("Note: " + noteLine[0]);
			for (noteIndex = 1; noteIndex < maxNoteIndex; noteIndex++){
				addOutputTextLine(whiteSpace.substring(0, 6) + noteLine[noteIndex]);
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Lists the student-level requirement entries only when showRapInfo is set. The "*** RAP"
	 * heading is printed once, before the first entry, and the closing blank line is printed
	 * whenever showRapInfo is set, even with no entries. Each entry line has a usage label, met
	 * status, date, main category and lesser category, separated by commas.
	 */
	private void createRapSectionText() throws Exception {
		if (showRapInfo){
			ListIterator studentRapIterator = ((Transcript)eduDoc).getStudentRap().listIterator();
			Rap studentRap = null;
			boolean firstStudentRap = true;
			while (studentRapIterator.hasNext()){
				studentRap = (Rap)studentRapIterator.next();
				StringBuffer studentRapText = new StringBuffer();
				if (firstStudentRap){
					firstStudentRap = false;
					addOutputTextLine("*** RAP");
				}
				// Usage "R", "A" and "P" map to Requirement, Attribute and Proficiency, each
				// padded to the same width. Any other value, or none, gets only the four-space
				// indent.
				if (studentRap.getUsageIndicator() != null){
					if (studentRap.getUsageIndicator().equals("R")){
						studentRapText.append("    Requirement:  ");
					}
					else if (studentRap.getUsageIndicator().equals("A")){
						studentRapText.append("    Attribute:    ");
					}
					else if (studentRap.getUsageIndicator().equals("P")){
						studentRapText.append("    Proficiency:  ");
					}
					else {
						studentRapText.append("    ");
					}
				}
				else {
					studentRapText.append("    ");
				}
				// Only "Y" and "N" print a met status. Other values leave the status out without a
				// placeholder.
				if (studentRap.getRapMet() != null){
					if (studentRap.getRapMet().equals("Y")){
						studentRapText.append("Met, ");
					}
					else if (studentRap.getRapMet().equals("N")){
						studentRapText.append("Not Met, ");
					}
				}
				if (studentRap.getDate() != null){
					studentRapText.append(DateTimeFormat.formatDateTime(studentRap.getDateFormat(), studentRap.getDate())
							+ ", ");
				}
				if (studentRap.getMainCategoryOfRequirement() != null){
					studentRapText.append(studentRap.getMainCategoryOfRequirement() + ", ");
				}
				if (studentRap.getLesserCategoryOfRequirement() != null){
					studentRapText.append(studentRap.getLesserCategoryOfRequirement());
				}
				addOutputTextLine(studentRapText.toString());
			}
			addOutputTextLine(" ");
		}
		//If RAP info is not shown, do nothing.
	}
	
	/**
	 * Runs for every transcript type and prints one block per academic status record. The heading
	 * repeats for each record. Each block shows high school graduation type and date, the
	 * graduating institution's code, qualifier and name when an institution is given, and
	 * eligibility and enrollment status texts. A single blank line follows all the blocks.
	 */
	private void createHighSchoolEligibilityText() throws Exception{
		ListIterator statusIterator = ((Transcript)eduDoc).getAcademicStatus().listIterator();
		AcademicStatus academicStatus = null;
		while (statusIterator.hasNext()){
			academicStatus = (AcademicStatus)statusIterator.next();
			addOutputTextLine("*** Student Academic Status ");
			addOutputTextLine(" ");
			StringBuffer highSchoolInfoLine = new StringBuffer(whiteSpace.substring(0, 4));
			// A graduation type code that is null, empty or a single space counts as absent and
			// prints "No High School Graduation Info". Otherwise the type text and date are shown,
			// with "??/??/????" for a missing date.
			if (academicStatus.getHighSchoolGraduationTypeCode() == null ||
					academicStatus.getHighSchoolGraduationTypeCode().equals("") ||
					academicStatus.getHighSchoolGraduationTypeCode().equals(" ")){
				highSchoolInfoLine.append("No High School Graduation Info ");
			}
			else {
				highSchoolInfoLine.append("HS " + academicStatus.getHighSchoolGraduationTypeText() + ", ");
				highSchoolInfoLine.append(" Date: ");
				if (academicStatus.getHighSchoolGraduationDate() == null){
					highSchoolInfoLine.append("??/??/????");
				}
				else {
					highSchoolInfoLine.append(DateTimeFormat.formatDateTime(
							academicStatus.getHighSchoolGraduationDateFormat(),
							academicStatus.getHighSchoolGraduationDate()));
				}
			}
			addOutputTextLine(highSchoolInfoLine.toString());
			// When an institution is attached, the graduation date is printed again on its own
			// line. This happens only when the date exists, and it does not depend on the type
			// code.
			if (academicStatus.getInstitution() != null){
				if (academicStatus.getHighSchoolGraduationDate() != null){
					addOutputTextLine(whiteSpace.substring(0, 4) +"HS Graduation Date " +
							DateTimeFormat.formatDateTime(
									academicStatus.getHighSchoolGraduationDateFormat(), 
									academicStatus.getHighSchoolGraduationDate()));
				}
				// The institution line is printed only when a code qualifier exists. It shows the
				// qualifier text, the raw qualifier in parentheses and, if present, the
				// institution code after a comma.
				if (academicStatus.getInstitution().getInstitutionCodeQualifier() != null){
					StringBuffer institutionInfo = new StringBuffer();
					institutionInfo.append(whiteSpace.substring(0, 4) + 
							academicStatus.getInstitution().getInstitutionCodeQualifierText() + " (" +
							academicStatus.getInstitution().getInstitutionCodeQualifier() + ")");
					if (academicStatus.getInstitution().getInstitutionCode() != null){
						institutionInfo.append(", " + academicStatus.getInstitution().getInstitutionCode());
					}
					addOutputTextLine(institutionInfo.toString());
				}
				if (academicStatus.getInstitution().getName() != null){
					addOutputTextLine(whiteSpace.substring(0, 4) + academicStatus.getInstitution().getName());
				}
			}
			// Eligibility and enrollment lines use the same blank rule as the graduation code:
			// null, empty or one space means the line is left out. Each prints the text form of
			// its code.
			if (academicStatus.getEligibleToReturnCode() != null &&
				!academicStatus.getEligibleToReturnCode().equals("") &&
				!academicStatus.getEligibleToReturnCode().equals(" ")){
				addOutputTextLine(whiteSpace.substring(0, 4)+academicStatus.getEligibleToReturnCodeText());
			}
			if (academicStatus.getCurrentEnrollmentStatusCode() != null &&
				!academicStatus.getCurrentEnrollmentStatusCode().equals("") && 
				!academicStatus.getCurrentEnrollmentStatusCode().equals(" ")){
				addOutputTextLine(whiteSpace.substring(0, 4)+academicStatus.getCurrentEnrollmentStatusCodeText());
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Lists previously attended institutions for college transcripts under a column heading with
	 * "Date(s) Attended" at column 60. Entries with no institution name are skipped entirely. The
	 * heading is printed only when the list has at least one entry.
	 */
	private void createPreviousEducationText() throws Exception{
		if (((Transcript)eduDoc).getPreviousEducation() == null) return;
		ListIterator previousEducationIterator =
				((Transcript)eduDoc).getPreviousEducation().listIterator();
		if (previousEducationIterator.hasNext()){
			addOutputTextLine("*** PREVIOUS COLLEGE INFORMATION");
			addOutputTextLine(" ");
			addOutputTextLine(whiteSpace.substring(0, 4) + "Institution Name/Code" 
					+ whiteSpace.substring(0, 35) + "Date(s) Attended");
		}
		PreviousEducation prevEd = null;
		while (previousEducationIterator.hasNext()){
			prevEd = (PreviousEducation)previousEducationIterator.next();
			if (prevEd.getInstitutionName() != null){
				//Put date part on same line, if there is room.
				StringBuffer institutionText = new StringBuffer();
				// Names of up to 40 characters stay on one line. For example, a 45-character name
				// prints its first 40 characters, then the last 5 characters on a second line with
				// the same four-place indent. The code and dates then continue that second line.
				if (prevEd.getInstitutionName().length() < 41){
					institutionText.append(whiteSpace.substring(0, 4) + prevEd.getInstitutionName());
				}
				else{
					institutionText.append(whiteSpace.substring(0, 4) +
							prevEd.getInstitutionName().substring(0, 40));
					addOutputTextLine(institutionText.toString());
					institutionText = new StringBuffer();
					institutionText.append(whiteSpace.substring(0, 4) + 
							prevEd.getInstitutionName().substring(40, prevEd.getInstitutionName().length()));
				}
				//If room, put on same line.
				if (prevEd.getInstitutionCodeQualifier() != null){
					// The institution code and qualifier text are appended as "/code(qualifier)"
					// when a qualifier exists.
					institutionText.append("/" + prevEd.getInstitutionCode() + "(" +
							prevEd.getInstitutionCodeQualifierText() + ")");
				}
				if (prevEd.getDatesAttended() != null){
					// Dates are padded out to column 60 when the text so far is shorter. For
					// example, a 30-character name gives 34 characters with the indent, so 26
					// padding characters go before the dates. At 60 characters or more, the name
					// line is printed alone and the dates go on a new line, indented 60 places.
					if (institutionText.length() < 60){
						//60 marks beginning of next column
						institutionText.append(whiteSpace.substring(0, 60 - institutionText.length()) + 
								prevEd.getDatesAttended());					
					}
					else {
						addOutputTextLine(institutionText.toString());
						institutionText = new StringBuffer();
						institutionText.append(whiteSpace.substring(0, 60) + prevEd.getDatesAttended());
					}
				}
				addOutputTextLine(institutionText.toString());
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints college test results as a heading per test code and date, followed by each test's
	 * name and one line per subtest score. Consecutive tests sharing code and date are grouped
	 * under one heading. For example, tests coded A, A and B on the same date give a heading for A
	 * with two name lines, a blank line, then a heading for B. The section is skipped when the
	 * list is null or empty.
	 */
	private void createCollegeTestScoreText() throws Exception{
		if (((Transcript)eduDoc).getTest() == null) return;
		ListIterator testIterator = 
				((Transcript)eduDoc).getTest().listIterator();
		if (testIterator.hasNext()) {
			addOutputTextLine("*** TEST SCORES");
			addOutputTextLine(" ");
			Test holdTest = null;
			String holdTestCode = "";
			String holdTestDate = "";
			while (testIterator.hasNext()) {
				holdTest = (Test) testIterator.next();
				// holdTestCode and holdTestDate remember the last heading printed. A test whose
				// code or date is null never starts a new heading, so its name and scores fall
				// under the previous heading.
				if ((holdTest.getTestCode() != null && holdTest.getTestDate() != null) &&
					(!holdTest.getTestCode().equals(holdTestCode)
							|| !holdTest.getTestDate().equals(holdTestDate))) {
					// holdTestCode starts empty, so no blank line is printed before the first
					// heading.
					if (!holdTestCode.equals("")) {
						addOutputTextLine(" ");
					}
					StringBuffer testCodeInfo = new StringBuffer("Test code: ");
					if (holdTest.getTestCode() != null) {
						holdTestCode = holdTest.getTestCode();
						testCodeInfo.append(holdTest.getTestCode());
					} else {
						testCodeInfo.append("Code missing");
						holdTestCode = "";
					}
					testCodeInfo.append(" taken on ");
					if (holdTest.getTestDate() != null) {
						holdTestDate = holdTest.getTestDate();
						testCodeInfo.append(DateTimeFormat.formatDateTime(holdTest
								.getTestDateFormat(), holdTest.getTestDate()));
					}
					 else {
						 testCodeInfo.append("Date missing");
						 holdTestDate = "";
					 }
					addOutputTextLine(testCodeInfo.toString());
				}
				if (holdTest.getTestName() == null) {
					addOutputTextLine(whiteSpace.substring(0, 2)
							+ "Name missing");
				} else {
					addOutputTextLine(whiteSpace.substring(0, 2)
							+ holdTest.getTestName());
				}

				// Each score line repeats the subtest name with "Score:", the score and the score
				// type text in parentheses. A missing type appends "(Score type missing)" directly
				// after the score, without a separating space.
				if (holdTest.getSubTest() != null) {
					ListIterator subTestIterator = holdTest.getSubTest().listIterator();
					SubTest subTest = null;
					while (subTestIterator.hasNext()) {
						subTest = (SubTest) subTestIterator.next();
						String subTestName = whiteSpace.substring(0, 4) + "Subtest name missing";
						if (subTest.getName() != null){
							subTestName = whiteSpace.substring(0, 4) + subTest.getName(); 
						}
						if (subTest.getTestScore() != null) {
							ListIterator testScoreIterator = subTest.getTestScore().listIterator();
							TestScore testScore = null;
							while (testScoreIterator.hasNext()) {
								testScore = (TestScore) testScoreIterator.next();
								StringBuffer subTestInfo = new StringBuffer(subTestName);
								subTestInfo.append(" Score: ");
								if (testScore.getTestScore() == null) {
									subTestInfo.append("Score missing");
								} else {
									subTestInfo.append(testScore.getTestScore());
								}
								if (testScore.getTestScoreTypeText() == null) {
									subTestInfo.append("(Score type missing)");
								} else {
									subTestInfo.append(" (");
									subTestInfo.append(testScore.getTestScoreTypeText()
											+ ")");
								}
								addOutputTextLine(subTestInfo.toString());
							}
						}
					}
				}
			}
			addOutputTextLine(" ");
		}
		// If no Test records, do nothing.
	}
	
	/**
	 * Prints high school test results. Each test gets a line with its name, code and date,
	 * optional detail lines for version, level, grade levels and norm values, and a fixed-column
	 * subtest table. The columns are code 6 characters, name 35, interpretation 7, score qualifier
	 * 23, then a score of up to 5 characters. Tests with no code are skipped entirely.
	 */
	private void createHighSchoolTestScoreText() throws Exception{
		if (((Transcript)eduDoc).getTest() == null) return;
		ListIterator testIterator = 
				((Transcript)eduDoc).getTest().listIterator();
		if (testIterator.hasNext()){
			addOutputTextLine("*** TEST SCORES");
			addOutputTextLine(" ");
			while (testIterator.hasNext()){
				Test test = (Test)testIterator.next();
				//If no test code, this line should not appear.
				if (test.getTestCode() == null || test.getTestCode().equals("")){
					continue;
				}
				StringBuffer testCodeInfo = new StringBuffer(whiteSpace.substring(0, 4));
				if (test.getTestName() == null || test.getTestName().equals("")){
					testCodeInfo.append("Name missing");
				}
				else {
					testCodeInfo.append(test.getTestName());				
				}
				testCodeInfo.append("(" + test.getTestCode() + ") taken on ");
				if (test.getTestDate() == null || test.getTestDate().equals("")){
					testCodeInfo.append("??/??/????");
				}
				else {
					testCodeInfo.append(DateTimeFormat.formatDateTime(test.getTestDateFormat(), test.getTestDate()));
				}
				addOutputTextLine(testCodeInfo.toString());
				// Each detail line appears only when its value is neither null nor empty. The
				// student grade level check uses the code but prints its text form.
				if (test.getTestVersion() != null && !test.getTestVersion().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Test reference Id (Version): " + test.getTestVersion());
				}
				if (test.getTestLevel() != null && !test.getTestLevel().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Test reference Id (Level): " + test.getTestLevel());
				}
				if (test.getStudentGradeLevel() != null && !test.getStudentGradeLevel().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Student Grade Level: " + test.getStudentGradeLevelText());
				}
				if (test.getTestGradeLevel() != null && !test.getTestGradeLevel().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Test Grade Level: " + test.getTestGradeLevel());
				}
				if (test.getNormYear() != null && !test.getNormYear().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Norm Year: " + test.getNormYear());
				}
				if (test.getNormTypeCode() != null && !test.getNormTypeCode().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Norm Code: " + test.getNormTypeCode());
				}
				if (test.getNormingPeriodCode() != null && !test.getNormingPeriodCode().equals("")){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Norm Period: " + test.getNormingPeriodCode());
				}
				if (test.getSubTest() != null) {
					ListIterator subTestIterator = test.getSubTest().listIterator();
					// The table heading is printed once per translator instance, through
					// firstTest, and only for the first test that actually has subtests.
					if (subTestIterator.hasNext() && firstTest){
						firstTest = false;
						addOutputTextLine("Code  Name                               Interp Score Qualifier        Score");
					}
					while (subTestIterator.hasNext()){
						SubTest subTest = (SubTest)subTestIterator.next();
						//6 characters
						int codeLength = 6;
						String subTestCode = whiteSpace.substring(0, codeLength);
						// The code column is exactly 6 characters wide. Longer codes are cut to 6,
						// shorter ones are padded, and a missing or empty code prints "?" plus 5
						// padding characters.
						if (subTest.getSubTestCode() != null && !subTest.getSubTestCode().equals("")){
							if (subTest.getSubTestCode().length() >= codeLength){
								subTestCode = subTest.getSubTestCode().substring(0, codeLength);
							}
							else{
								subTestCode = subTest.getSubTestCode() + whiteSpace.substring(0, 
										codeLength - subTest.getSubTestCode().length());
							}
						}
						else{
							subTestCode = "?" + whiteSpace.substring(0, codeLength - 1);
						}
						//35 characters? 
						//We need to display the name portion on a second line, if necessary.
						int nameDisplayLength = 34; //35-1 for space between name and number of info. 
						//We'll add a space. after name on second line if there is one.
						int nameLength = 35;
						String subTestName1 = whiteSpace.substring(0, nameLength);
						String subTestName2 = null;
						// Names longer than 34 characters are cut at 34 and followed by a space to
						// fill the 35-wide column. The rest goes on a continuation line. For
						// example, a 40-character name prints 34 characters on the row and the
						// last 6 on the next line, indented 6 places so they sit under the name
						// column. Shorter names are padded to 35, and a missing name prints "?".
						if (subTest.getName() != null && !subTest.getName().equals("")){
							if (subTest.getName().length() > nameDisplayLength){
								//subString over maximum length of first line.
								subTestName1 = subTest.getName().substring(0, nameDisplayLength) + " ";
								subTestName2 = subTest.getName().substring(nameDisplayLength, 
										subTest.getName().length());
							}
							else{
								subTestName1 = subTest.getName()+ whiteSpace.substring(0, 
										nameLength - subTest.getName().length());
							}
						}
						else{
							subTestName1 = "?" + whiteSpace.substring(0, nameLength - 1);
						}
						//7 characters
						int interpLength = 7;
						String subTestInterpCode = whiteSpace.substring(0, interpLength); 
						// The interpretation code is padded to 7 characters. A missing or empty
						// code prints 7 blanks.
						if (subTest.getTestScoreInterpretationCode() != null && 
								!subTest.getTestScoreInterpretationCode().equals("")){
							subTestInterpCode = subTest.getTestScoreInterpretationCode() + whiteSpace.substring(0, 
									interpLength - subTest.getTestScoreInterpretationCode().length());
						}
						else {
							subTestInterpCode = " " + whiteSpace.substring(0, interpLength - 1);
						}
						if (subTest.getTestScore() != null) {
							ListIterator subTestCodeIterator = subTest.getTestScore() .listIterator();
							boolean firstScore = true;
							while (subTestCodeIterator.hasNext()){
								TestScore testScore = (TestScore)subTestCodeIterator.next();
								int qualifierLength = 23;
								String testScoreQualifier = whiteSpace.substring(0, qualifierLength);
								// The qualifier column holds the score type text in 23 characters.
								// Text longer than 22 characters is cut to 22 plus a space, and
								// shorter text is padded. A null or empty score type leaves the
								// column blank.
								if (testScore.getTestScoreType() != null && 
										!testScore.getTestScoreType().equals("")){
									if (testScore.getTestScoreTypeText().length() > qualifierLength -1){
										testScoreQualifier = testScore.getTestScoreTypeText().substring(0, 
												qualifierLength - 1) + " ";
									}
									else {
										testScoreQualifier = testScore.getTestScoreTypeText() + whiteSpace.substring(0, 
											qualifierLength - testScore.getTestScoreTypeText().length());
									}									
								}
								else {
									testScoreQualifier = " " + whiteSpace.substring(0, qualifierLength - 1);
								}
								//5 characters
								int scoreLength = 5;
								String score = whiteSpace.substring(0, qualifierLength);
								// Scores longer than 5 characters are cut to 5. Shorter scores are
								// not padded because the score is the last column. A missing or
								// empty score prints "?" plus 4 padding characters.
								if (testScore.getTestScore() != null && !testScore.getTestScore().equals("")){
									//Only the first 5 characters of the score are printed, so it is always
									//in the same place.
									if (testScore.getTestScore().length() > scoreLength){
										score = testScore.getTestScore().substring(0, scoreLength);
									}
									else {
										score = testScore.getTestScore();
									}
								}
								else {
									score = "?" + whiteSpace.substring(0, scoreLength - 1);
								}
								//We need to print first test score on same line as name
								// and code, but we'll print subsequent test scores on a new line.
								if (firstScore){
									firstScore = false;
									addOutputTextLine(subTestCode + subTestName1 + subTestInterpCode + testScoreQualifier + 
											score);
									if (subTestName2 != null){
										addOutputTextLine(whiteSpace.substring(0, codeLength) + 
												subTestName2);
									}
								}
								else{
									addOutputTextLine(whiteSpace.substring(0, 
											codeLength + nameLength + interpLength + qualifierLength) +
												score);
								}
							}
						}
					}
				}
				// A blank line follows each printed test, and a second blank line closes the whole
				// section.
				addOutputTextLine(" ");
			}
			addOutputTextLine(" ");
		}
		//If no tests, do nothing.
	}
	
	/**
	 * Shared by the transcript-level summary (transcriptSummary true) and each session's summary
	 * (false). The flag chooses the heading and an indent of 2 or 6 places. Each summary that has
	 * information prints its own heading, the grade text, a line with cumulative indicator, credit
	 * type and GPA range, a line with GPA and hours, grade points and, on high school transcripts,
	 * class rank.
	 */
	private void createSummaryText(ArrayList<AcademicSummary> academicSummary, boolean transcriptSummary)
		throws Exception{
		if (academicSummary == null) return;
		ListIterator academicSummaryIterator =
					academicSummary.listIterator();
		AcademicSummary summary = null;
		while (academicSummaryIterator.hasNext()){
			summary = (AcademicSummary)academicSummaryIterator.next();
			// A summary for which summaryInfoPresent() is false prints nothing, not even its
			// heading, so a list of empty summaries produces no output.
			if (!summary.summaryInfoPresent()){
				//Go to next summary lest this one be blank.
				//If list is all blank, don't bother printing subtitle.
				continue;
			}
			String indention;
			if (transcriptSummary){
				addOutputTextLine("*** TRANSCRIPT SUMMARY");
				addOutputTextLine(" ");
				indention = "  ";
			}
			else{
				addOutputTextLine("    SESSION SUMMARY");
				indention = whiteSpace.substring(0, 6);
			}
			if (summary.getAcademicGradeCode()!= null &&
				!summary.getAcademicGradeCode().equals("")){
				addOutputTextLine(indention + summary.getAcademicGradeCodeText());
			}
			// This line is printed even when none of its parts exist, which leaves a line holding
			// only the indent.
			StringBuffer summaryText = new StringBuffer(indention);
				if (summary.getCumulativeSummaryIndicator() != null && 
						!summary.getCumulativeSummaryIndicator().equals("")){
					summaryText.append(summary.getCumulativeSummaryIndicatorText() + ", ");
				}
				if (summary.getAcademicCreditTypeCode() != null &&
					!summary.getAcademicCreditTypeCode().equals("")){
						summaryText.append(summary.getAcademicCreditTypeCodeText() + ", ");
				}
				// The range appears when at least one bound is non-empty. For example, a lowest
				// bound of "0.00" and a highest of "4.00" give "GPA Range: 0.00-4.00, ". An
				// excessive-GPA indicator of "Y" then adds "Max GPA >4.00", and any other
				// non-empty value adds "Max GPA 4.00".
				if ((summary.getLowestPossibleGpa() != null && !summary.getLowestPossibleGpa().equals("")) ||
					(summary.getHighestPossibleGpa() != null && !summary.getHighestPossibleGpa().equals(""))){
					// A missing or empty bound prints as "?".
					StringBuffer gpaRangeText = new StringBuffer("GPA Range: ");
					if (summary.getLowestPossibleGpa() == null || summary.getLowestPossibleGpa().equals("")){
						gpaRangeText.append("?");
					}
					else{
						gpaRangeText.append(summary.getLowestPossibleGpa());
					}
					gpaRangeText.append("-");
					if (summary.getHighestPossibleGpa() == null || summary.getHighestPossibleGpa().equals("")){
						gpaRangeText.append("?");
					}
					else{
						gpaRangeText.append(summary.getHighestPossibleGpa());
					}
					summaryText.append(gpaRangeText + ", ");
					if (summary.getExcessiveGpaIndicator() != null 
							&& !summary.getExcessiveGpaIndicator().equals("")){
						if (summary.getExcessiveGpaIndicator().equals("Y")){
							summaryText.append("Max GPA >" + summary.getHighestPossibleGpa());
						}
						else {
							summaryText.append("Max GPA " + summary.getHighestPossibleGpa());
						}
					}
				}
				addOutputTextLine(summaryText.toString());
				// GPA, GPA hours, attempted hours and earned hours are joined on one line, each
				// left out when null or empty. The line still prints as just the indent when all
				// four are absent.
				StringBuffer summaryTextOne = new StringBuffer(indention);
				if (summary.getGpa() != null &&
					!summary.getGpa().equals("")){
					summaryTextOne.append("GPA: " + summary.getGpa());
				}
				if (summary.getAcademicCreditHoursGpa() != null &&
					!summary.getAcademicCreditHoursGpa().equals("")){
					summaryTextOne.append(" GPA Hours: " + summary.getAcademicCreditHoursGpa());
				}					
				if (summary.getAcademicCreditHoursAttempted() != null &&
					!summary.getAcademicCreditHoursAttempted().equals("")){
					summaryTextOne.append(" Hrs Att: " + summary.getAcademicCreditHoursAttempted());
				}					
				if (summary.getAcademicCreditHoursEarned() != null &&
					!summary.getAcademicCreditHoursEarned().equals("")){
					summaryTextOne.append(" Hrs Earn: " + summary.getAcademicCreditHoursEarned());
				}					
				addOutputTextLine(summaryTextOne.toString());
			//If value exists, add line with quality points.
			if (summary.getQualityPoints() != null && !summary.getQualityPoints().equals("")){
				addOutputTextLine(indention + "Grade Pts: " + summary.getQualityPoints());				
			}
			// Class rank is printed only on high school transcripts when both rank and class size
			// are non-null. An empty value leaves its part out. For example, a rank of "12" with
			// an empty class size gives "Class Rank: 12, Class Rank Date: " followed by the date
			// or "??/??/????".
			if (((Transcript)eduDoc).isHighSchoolTranscript() && summary.getClassRank() != null &&
					summary.getTotalNumberStudents() != null){
				//Only print line if there's a class rank and number of students.
				StringBuffer classRankText = new StringBuffer(indention + "Class Rank: ");
				if (!summary.getClassRank().equals("")){
					classRankText.append(summary.getClassRank());					
				}
				if (!summary.getTotalNumberStudents().equals("")){
					classRankText.append(" out of " + summary.getTotalNumberStudents());										
				}
				classRankText.append(", Class Rank Date: ");
				if (summary.getClassRankDate() != null && !summary.getClassRankDate().equals("")){
					classRankText.append(DateTimeFormat.formatDateTime(summary.getClassRankDateFormat(), 
							summary.getClassRankDate()));
				}
				else {
					classRankText.append("??/??/????");
				}
				addOutputTextLine(classRankText.toString());
			}
			addOutputTextLine(" ");
		}
	}
	
	/**
	 * Lists immunization records for high school transcripts, with type code and date on one line
	 * and status on the next. Placeholders of question marks fill missing values. The heading and
	 * closing blank line are printed only when the list has at least one entry.
	 */
	private void createImmunizationText() throws Exception{
		if (((Transcript)eduDoc).getImmunization() == null) return;
		ListIterator immunizationIterator = 
				((Transcript)eduDoc).getImmunization().listIterator();
		if (!immunizationIterator.hasNext())
			return;
		addOutputTextLine("*** IMMUNIZATION RECORDS");
		addOutputTextLine(" ");
		Immunization immun = null;
		while (immunizationIterator.hasNext()){
			immun = (Immunization)immunizationIterator.next();
			StringBuffer immunizationText = new StringBuffer("    Type: ");
			if (immun.getImmunizationTypeCode() == null){
				immunizationText.append("????");
			}
			else {
				immunizationText.append(immun.getImmunizationTypeCode());
			}
			immunizationText.append("  Date: ");
			if (immun.getImmunizationDate() == null){
				immunizationText.append("??/??/????");
			}
			else {
				immunizationText.append(DateTimeFormat.formatDateTime(immun.getImmunizationDateFormat(), 
						immun.getImmunizationDate()));
			}
			addOutputTextLine(immunizationText.toString());
			// The status check looks at the code, but the line prints the text form of that code.
			if (immun.getImmunizationStatusCode() == null){
				addOutputTextLine("    Status Code: ??");
			}
			else {
				addOutputTextLine("    Status Code: " + immun.getImmunizationStatusCodeText());				
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints one block per academic session. The title line has the name, count and starting month
	 * and year. Optional lines follow for date range, grade level, curriculum and override
	 * institution, then the session's notes and summary. Last come its course rows, plus degrees
	 * on college transcripts.
	 */
	private void createSessionText() throws Exception{
		if (((Transcript)eduDoc).getAcademicSession() == null) return;
		ListIterator academicSessionIterator =
				((Transcript)eduDoc).getAcademicSession().listIterator();
		AcademicSession session = null;
		while (academicSessionIterator.hasNext()){
			session = (AcademicSession) academicSessionIterator.next();
			StringBuffer sessionText = new StringBuffer("*** ");
			if (session.getSessionName() != null && !session.getSessionName().equals("")){
				sessionText.append(session.getSessionName());
			}
			else {
				sessionText.append("Semester name missing");
			}
			sessionText.append(" ");
			// A null count still prints empty parentheses, so the title keeps the same shape.
			if (session.getCount() == null){
				sessionText.append("()");
			}
			else {
				sessionText.append("(" + session.getCount() + ")");					
			}
			sessionText.append(" Strt Mnth/Yr: ");
			// The starting identifier is read as yyyymm in its first six characters and printed as
			// mm/yyyy. Values shorter than six characters are printed unchanged, and a null one
			// prints "??/????".
			if (session.getSessionStartingDateToIdentifySession() == null){
				sessionText.append("??/????");
			}
			else if (session.getSessionStartingDateToIdentifySession().length() < 6){
				sessionText.append(session.getSessionStartingDateToIdentifySession());
			}
			else {
				sessionText.append(session.getSessionStartingDateToIdentifySession().substring(4, 6)
					+ "/" + session.getSessionStartingDateToIdentifySession().substring(0, 4));
			}
			if (session.getSessionCode() != null && !session.getSessionCode().equals("")){
				sessionText.append(" (Semester ) ");
			}
			addOutputTextLine(sessionText.toString());
			// The date range line needs a non-empty starting date. The ending date is appended
			// after " - " only when present.
			if (session.getSessionStartingDate() != null && !session.getSessionStartingDate().equals("")){
				StringBuffer sessionDates = new StringBuffer("    Date Range: ");	// sessionBeginDate
				if (session.getSessionStartingDate() != null){
					sessionDates.append(DateTimeFormat.formatDateTime(session.getSessionStartingDateFormat(),
							session.getSessionStartingDate()));
					if (session.getSessionEndingDate() != null){
						sessionDates.append(" - " + DateTimeFormat.formatDateTime(session.getSessionEndingDateFormat(),
								session.getSessionEndingDate())); // sessionEndDate
					}
				}
				addOutputTextLine(sessionDates.toString());					
			}
			// Grade level follows the same blank rule used elsewhere: null, empty or one space
			// means the line is left out.
			if (session.getStudentGradeLevel() != null && 
					!session.getStudentGradeLevel().equals("") &&
					!session.getStudentGradeLevel().equals(" ")){
				addOutputTextLine("    Student Aca Lvl this Sess: " + session.getStudentGradeLevelText());
			}
			// The curriculum line depends on the qualifier being present. Its code part appears
			// only when the code is non-empty, and the curriculum name follows when present.
			if (session.getCurriculumCodeQualifier() != null){
				StringBuffer curriculumText = new StringBuffer("    Curric: ");
				if (session.getCurriculumCode().length() != 0){
					curriculumText.append("(" + session.getCurriculumCodeQualifierText()
							+ ", code = " + session.getCurriculumCode() + ")");		// sessionCurric
				}
				if (session.getCurriculumName() != null){
					curriculumText.append(" " + session.getCurriculumName());											// sessionCurric
				}
				addOutputTextLine(curriculumText.toString());
			}
			// A non-empty override institution name is printed. When the name is empty, the
			// qualifier text and institution code are printed instead.
			if (session.getOverrideInstitution() != null){
				if (session.getOverrideInstitution().getName().length() != 0){
					addOutputTextLine(whiteSpace.substring(0, 4) + "Override Institution Name:" +
							whiteSpace.substring(0, 1) + session.getOverrideInstitution().getName());
				}
				else{
					addOutputTextLine(whiteSpace.substring(0, 4) + "Override Institution Name:" + 
							whiteSpace.substring(0, 1) + 
							session.getOverrideInstitution().getInstitutionCodeQualifierText() +
							whiteSpace.substring(0, 1) +
							session.getOverrideInstitution().getInstitutionCode());
				}
			}
			
			// Each session note with a description is printed on its own "Note: " line. Notes with
			// a null description are skipped.
			ListIterator sessionNoteIterator = 
				session.getNote().listIterator();
			Note sessionNote = null;
			while (sessionNoteIterator.hasNext()){
				sessionNote =(Note)sessionNoteIterator.next();
					if (sessionNote.getDescription() != null){
					addOutputTextLine("Note: " + sessionNote.getDescription());
				}
			}
			createSummaryText(session.getAcademicSummary(), false);
			// College sessions print course rows and then degrees. High school sessions print only
			// the high school course table. A transcript that is neither prints no courses here.
			if (((Transcript)eduDoc).isCollegeTranscript()) {
				createCollegeCourseText(session.getCourse());
				createDegreeText(session.getDegree());
			}
			else if (((Transcript)eduDoc).isHighSchoolTranscript()) {
				createHighSchoolCourseText(session.getCourse());
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints the college course table for one session. Each row has fixed columns: subject 9,
	 * number 8, title 22, credit value 4, earned 4, grade 7, basis 4, type 4, GPA flag 4, repeat
	 * 4, level 4, honors 2, then the source code. Extra lines follow for long titles, area of
	 * study, course level, supplemental data, requirement entries and notes.
	 */
	private void createCollegeCourseText(ArrayList<Course> course) throws Exception{
		
		if (course == null) return;
		ListIterator courseIterator = course.listIterator();
		boolean firstCourse = true;
		Course holdCourse = null;
		while (courseIterator.hasNext()){
			holdCourse = (Course)courseIterator.next();
			//Beginning of each set of lines will have different delineations
			// Setting off beginning delineation to only happen once for first course.
			if (firstCourse){
				firstCourse = false;
				if (firstSession){
					firstSession = false;
					addOutputTextLine("NAME     NUMBER  TITLE                 VAL ERN GRADE  BAS TYP GPA RPT LVL H TC");
				}
			}
			int nameLength = 9;
			String courseName = null;
			// The subject is cut or padded to 9 characters. A missing subject prints "???" plus 6
			// padding characters.
			if (holdCourse.getCourseSubject() == null){
				courseName = "???" + whiteSpace.substring(0, nameLength-3);
			}
			else if (holdCourse.getCourseSubject().length() > nameLength){
				courseName =  holdCourse.getCourseSubject().substring(0, nameLength);
			}
			else{
				courseName = holdCourse.getCourseSubject() + 
					whiteSpace.substring(0, nameLength - holdCourse.getCourseSubject().length());
			}
			//breaking this section into three for easier readability. 
			//First break apart the 3 course description pieces.
			//NUMBER:
			int numberLength = 8;
			String courseNumber = null;
			// The course number is cut or padded to 8 characters. A missing number prints "????"
			// plus 4 padding characters.
			if (holdCourse.getCourseNumber() == null){
				courseNumber = "????" + whiteSpace.substring(0, numberLength-4);
			}
			else if (holdCourse.getCourseNumber().length() > numberLength){
				courseNumber =  holdCourse.getCourseNumber().substring(0, numberLength);
			}
			else{
				courseNumber = holdCourse.getCourseNumber() + 
					whiteSpace.substring(0, numberLength - holdCourse.getCourseNumber().length());
			}
			//TITLE:
			//if title is longer than titleDisplayLength, it continues on up to two extra lines.
			int titleDisplayLength = 20;
			int titleLength = 22;
			String courseTitle = null;
			if (holdCourse.getCourseTitle() == null){
				courseTitle ="Course title missing";
			}
			else{
				courseTitle = holdCourse.getCourseTitle();
			}
			String title1 = null;
			String title2 = null;
			String title3 = null;
			// Titles wrap in 20-character pieces. For example, a 45-character title prints
			// characters 0 to 19 plus two spaces in the row, then 20 to 39 and 40 to 44 on two
			// continuation lines. Titles of 21 to 40 characters use one continuation line. Titles
			// of 20 characters or fewer are padded to 22.
			if (courseTitle.length() > titleDisplayLength * 2){
				title1 =  courseTitle.substring(0, titleDisplayLength) + "  ";
				title2 = courseTitle.substring(titleDisplayLength, titleDisplayLength * 2);
				title3 = courseTitle.substring(titleDisplayLength * 2, courseTitle.length());			
			}
			else if (courseTitle.length() > titleDisplayLength){
				title1 =  courseTitle.substring(0, titleDisplayLength) + "  ";
				title2 = courseTitle.substring(titleDisplayLength, courseTitle.length());
			}
			else{
				title1 = courseTitle + 
					whiteSpace.substring(0, titleLength - courseTitle.length());
			}
			int valLength = 4;
			String value = null;
			// Credit hours keep at most 3 characters in a 4-wide column, so "3.00" prints as "3.0
			// ". A missing value leaves the column blank.
			if (holdCourse.getCourseCreditHours() == null){
				value = whiteSpace.substring(0, valLength);
			}
			else if (holdCourse.getCourseCreditHours().length() > 3){
				value = holdCourse.getCourseCreditHours().substring(0, 3)
				 + whiteSpace.substring(0, valLength-3);
			}
			else{
				value = holdCourse.getCourseCreditHours() +
					whiteSpace.substring(0, valLength - holdCourse.getCourseCreditHours().length());			
			}
			int ernLength = 4;
			String earned = null;
			// Earned hours follow the same rule: at most 3 characters kept, padded to 4.
			if (holdCourse.getCourseCreditHoursEarned() == null){
				earned = whiteSpace.substring(0, ernLength);
			}
			else if (holdCourse.getCourseCreditHoursEarned().length() > 3){
				earned = holdCourse.getCourseCreditHoursEarned().substring(0, 3)
							+ whiteSpace.substring(0, ernLength - 3);
			}
			else{
				earned = holdCourse.getCourseCreditHoursEarned()+ 
					whiteSpace.substring(0, ernLength - holdCourse.getCourseCreditHoursEarned().length());							
			}
			int gradeLength = 7;
			StringBuffer gradeBuffer = new StringBuffer();
			String grade = null;
			// A missing qualifier takes no room, like an empty one, so the grade still fits.
			if (holdCourse.getGradeQualifier() != null){
				gradeBuffer.append(holdCourse.getGradeQualifier());
			}
			// The grade column joins the qualifier and the grade with "/", then cuts or pads the
			// result to 7. A missing grade becomes a single space, so a course with neither value
			// shows "/" plus 6 padding characters.
			gradeBuffer.append("/");
			if (holdCourse.getGrade() == null){
				gradeBuffer.append(" ");
			}
			else {
				gradeBuffer.append(holdCourse.getGrade());
			}
			grade = gradeBuffer.toString();
			if (gradeBuffer.length() > gradeLength){
				grade = grade.substring(0, gradeLength);
			}
			else{
				grade += whiteSpace.substring(0, gradeLength - grade.length());			
			}
			int basLength = 4;
			String bas = null;
			// Basis and type are padded to 4 but not cut.
			if (holdCourse.getAcademicCreditCode() == null){
				bas = whiteSpace.substring(0, basLength);
			}
			else {
				bas = holdCourse.getAcademicCreditCode() + 
				whiteSpace.substring(0, basLength - holdCourse.getAcademicCreditCode().length());				
			}
			int typLength = 4;
			String typ = null;
			if (holdCourse.getAcademicCreditType() == null){
				typ = whiteSpace.substring(0, typLength);
			}
			else {
				typ = holdCourse.getAcademicCreditType() + 
				whiteSpace.substring(0, typLength - holdCourse.getAcademicCreditType().length());
			}
			// Indicates whether value counts to GPA
			int gpaLength = 4;
			//NOTE: I set default to blank.
			String countsForGpa = whiteSpace.substring(0, gpaLength);
			// The GPA column is derived from the repeat indicator rather than stored. "N" and "X"
			// both print "N", and any other or missing indicator leaves the column blank.
			if (holdCourse.getRepeatIndicator() != null){
				if (holdCourse.getRepeatIndicator().equals("R")){
					// "R" indicates repeated course that counts.
					countsForGpa = "Y" + whiteSpace.substring(0, gpaLength - 1);
				}
				else if (holdCourse.getRepeatIndicator().equals("N") ||
						holdCourse.getRepeatIndicator().equals("X")){
					countsForGpa = "N" + whiteSpace.substring(0, gpaLength - 1);					
				}
			}
			int rptLength = 4;
			String rpt = null;
			// The repeat column shows the raw indicator, padded to 4.
			if (holdCourse.getRepeatIndicator() == null){
				rpt = whiteSpace.substring(0, rptLength);
			}
			else {
				rpt = holdCourse.getRepeatIndicator() +
					  whiteSpace.substring(0, rptLength - holdCourse.getRepeatIndicator().length());
			}
			int lvlLength = 4;
			String lvl = null;
			if (holdCourse.getCourseLevel() == null){
				lvl = whiteSpace.substring(0, lvlLength);
			}
			else {
				lvl = holdCourse.getCourseLevel() +
					  whiteSpace.substring(0, lvlLength - holdCourse.getCourseLevel().length());
			}
			int hLength = 2;
			String h = null;
			if (holdCourse.getHonorsIndicator() == null){
				h = whiteSpace.substring(0, hLength);
			}
			else {
				h = holdCourse.getHonorsIndicator() +
					whiteSpace.substring(0, hLength - holdCourse.getHonorsIndicator().length());
			}
			String tc = null;
			// The source code is the last column and is not padded. A missing code prints one
			// space.
			if (holdCourse.getCourseSourceCode() == null){
				tc = " ";
			}
			else {
				tc = holdCourse.getCourseSourceCode() ;
			}
			addOutputTextLine(courseName + courseNumber + title1 + value + earned + grade + bas + typ + countsForGpa + rpt + lvl + h + tc);
			//print extra lines for large titles
			if (title2 != null){
				addOutputTextLine(whiteSpace.substring(0, 17) + title2);
			}
			if (title3 != null){
				addOutputTextLine(whiteSpace.substring(0, 17) + title3);
			}
			// The area-of-study line is printed only when the curriculum qualifier is non-blank.
			// It shows the qualifier text and curriculum code.
			if (holdCourse.getCurriculumCodeQualifier() != null && 
				!holdCourse.getCurriculumCodeQualifier().equals("") &&
				!holdCourse.getCurriculumCodeQualifier().equals(" ")){
				addOutputTextLine(whiteSpace.substring(0, 2) + "Area of Study (" +holdCourse.getCurriculumCodeQualifierText()+"): " +
						holdCourse.getCurriculumCode());
			}
			// A separate course level line with its text is printed only for levels R, G, E and M.
			if (holdCourse.getCourseLevel() != null && (holdCourse.getCourseLevel().equals("R")
				|| holdCourse.getCourseLevel().equals("G")
				|| holdCourse.getCourseLevel().equals("E")
				|| holdCourse.getCourseLevel().equals("M"))){
				addOutputTextLine(whiteSpace.substring(0, 2) + "Course Level: " +
				holdCourse.getCourseLevel() + " (" + holdCourse.getCourseLevelText() + ")");
			}
			// The supplemental line is printed when any of these seven fields is set. Prefix,
			// number, start and end dates, setting text and credit type text are appended in
			// order, each only when present.
			if (holdCourse.getSupplementalCourseAlphaPrefix() != null || 
				holdCourse.getSupplementalCourseNumber() != null||
			    holdCourse.getSupplementalStartingDate() != null || 
			    holdCourse.getSupplementalEndingDate() != null ||
			    holdCourse.getSupplementalInstructionalSettingCode() != null||
			    holdCourse.getSupplementalAcademicCreditTypeCode() != null ||
			    holdCourse.getSupplementalCourseDuration() != null){
				StringBuffer supplementalInfo = new StringBuffer("  Supplemental: ");
				if (holdCourse.getSupplementalCourseAlphaPrefix() != null){
					supplementalInfo.append(holdCourse.getSupplementalCourseAlphaPrefix());
				}
				if (holdCourse.getSupplementalCourseNumber() != null 
					&& !holdCourse.getSupplementalCourseNumber().equals("") &&
					!holdCourse.getSupplementalCourseNumber().equals(" ")){
					supplementalInfo.append(" " + holdCourse.getSupplementalCourseNumber());
				}
				if (holdCourse.getSupplementalStartingDate() != null){
					supplementalInfo.append(" START " + DateTimeFormat.formatDateTime(holdCourse.getSupplementalStartingDateFormat(), 
							holdCourse.getSupplementalStartingDate()));
				}
				if (holdCourse.getSupplementalEndingDate() != null){
					supplementalInfo.append(", END " + DateTimeFormat.formatDateTime(holdCourse.getSupplementalEndingDateFormat(),
								holdCourse.getSupplementalEndingDate()));
				}
				if (holdCourse.getSupplementalInstructionalSettingCode() != null){
					supplementalInfo.append(" " + holdCourse.getSupplementalInstructionalSettingCodeText());
				}
				if (holdCourse.getSupplementalAcademicCreditTypeCode() != null){
					supplementalInfo.append(" " + holdCourse.getSupplementalAcademicCreditTypeCodeText());
				}
				holdCourse.getSupplementalCourseDuration();
				addOutputTextLine(supplementalInfo.toString());
			}
			// Course-level requirement lines use the same format as the student RAP section, each
			// prefixed with "  Rap-", and are printed only when showRapInfo is set.
			if (showRapInfo && holdCourse.getRap() != null){
				ListIterator rapIterator = holdCourse.getRap().listIterator();
				Rap rap = null;
				while (rapIterator.hasNext()){
					rap = (Rap)rapIterator.next();
					StringBuffer rapText = new StringBuffer();
					if (rap.getUsageIndicator() != null){
						if (rap.getUsageIndicator().equals("R")){
							rapText.append("  Rap-" + "  Requirement:  ");
						}
						else if (rap.getUsageIndicator().equals("A")){
							rapText.append("  Rap-" + "  Attribute:    ");
						}
						else if (rap.getUsageIndicator().equals("P")){
							rapText.append("  Rap-" + "  Proficiency:  ");
						}
						else {
							rapText.append("  Rap-" + " ");
						}
					}
					else {
						rapText.append("  Rap-" + " ");
					}
					if (rap.getRapMet() != null){
						if (rap.getRapMet().equals("Y")){
							rapText.append("Met, ");
						}
						else if (rap.getRapMet().equals("N")){
							rapText.append("Not Met, ");
						}
					}
					if (rap.getDate() != null){
						rapText.append(DateTimeFormat.formatDateTime(rap.getDateFormat(), rap.getDate()) + ", ");
					}
					if (rap.getMainCategoryOfRequirement() != null){
						rapText.append(rap.getMainCategoryOfRequirement() + ", ");
					}
					if (rap.getLesserCategoryOfRequirement() != null){
						rapText.append(rap.getLesserCategoryOfRequirement());
					}
					addOutputTextLine(rapText.toString());
				}
			}
			// The first course note gets the 8-character "  Note: " prefix. Later notes are
			// indented 8 places to line up under it.
			ListIterator sessionNoteIterator = 
				holdCourse.getNote().listIterator();
			Note courseNote = null;
			Boolean firstCourseNote = true;
			while (sessionNoteIterator.hasNext()){
				courseNote =(Note)sessionNoteIterator.next();
				if (courseNote.getDescription() != null){
					if (firstCourseNote){
						firstCourseNote = false;
						addOutputTextLine("  Note: " + courseNote.getDescription());
					}
					else{
						addOutputTextLine(whiteSpace.substring(0, 8) + courseNote.getDescription());
					}
				}
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints the high school course table for one session. The two-line heading is printed once
	 * per report and includes override-institution columns only when overrideInstInfo is set. Each
	 * course prints one row per course reference number, or one row built from the course's own
	 * fields when it has none. A description continuation line can follow each row.
	 */
	private void createHighSchoolCourseText(ArrayList<Course> course) throws Exception {
		if (course == null) return;
		ListIterator courseIterator = course.listIterator();
		boolean firstCourse = true;
		Course holdCourse = null;
		while (courseIterator.hasNext()){
			holdCourse = (Course)courseIterator.next();
			if (firstCourse){
				firstCourse = false;
				if (firstSession) {
					firstSession = false;
					if (overrideInstInfo){
						addOutputTextLine("Crs Nbr Course   Dept / Course Name                 Crd Amt  Let Hnr  GPA OvRi      *No");
						addOutputTextLine(" Type    Nbr                                        Att/Earn Grd Crs  Y/N Int/Code   te*");
					}
					else{
						addOutputTextLine("Crs Nbr Course   Dept / Course Name                 Crd Amt  Let Hnr  GPA *No");
						addOutputTextLine(" Type    Nbr                                        Att/Earn Grd Crs  Y/N te*");
					}
				}
			}
			// The column widths below set the row layout. Each field is padded or cut to its width
			// before the row is joined.
			int courseTypeLength = 8;
			int courseNumberLength = 9;
			int courseDescriptionLength = 35;
			int creditHoursLength = 4;
			int creditHoursEarnedLength = 5;
			int academicGradeLength = 4;
			int honorsIndicatorLength = 5;
			int repeatIndicatorLength = 4;
			int overrideInstitutionLength = 4;
			int overrideInstitutionCodeLength = 7;
			int noteLenght = 4;
			String courseNumber ="";
			String creditHours = "";
			String courseDescription = "";
			String courseDescription2 = "";
			String courseType ="";
			String courseDept ="";
			String overrideInstitution ="";
			String overrideInstitutionCode = "";
			String note ="";
			// Credit hours are padded or cut to 4 characters and earned hours to 5. Missing values
			// leave their columns blank.
			if (holdCourse.getCourseCreditHours()!= null){
				creditHours = holdCourse.getCourseCreditHours();
				if (creditHours.length() < creditHoursLength){
					creditHours += whiteSpace.substring(0, creditHoursLength - creditHours.length());
				}
				else{
					creditHours = creditHours.substring(0, creditHoursLength);
				}
			}
			else{
				creditHours = whiteSpace.substring(0, creditHoursLength);
			}
			String creditHoursEarned;
			if (holdCourse.getCourseCreditHoursEarned()!= null){
				creditHoursEarned = holdCourse.getCourseCreditHoursEarned() ;
				if (creditHoursEarned.length() < creditHoursEarnedLength){
					creditHoursEarned += whiteSpace.substring(0, creditHoursEarnedLength - creditHoursEarned.length());
				}
				else{
					creditHoursEarned = creditHoursEarned.substring(0, creditHoursEarnedLength);
				}
			}
			else{
				creditHoursEarned = whiteSpace.substring(0, creditHoursEarnedLength);
			}
			String academicGrade;
			if (holdCourse.getGrade()!= null){
				//500 means "in progress"; 504 means a test course, displayed as "TC".
				if ("500".equals(holdCourse.getGradeQualifier())){
					academicGrade = "IP";
				}
				else if ("504".equals(holdCourse.getGradeQualifier())){
					academicGrade = "TC";
				}
				else{
					academicGrade = holdCourse.getGrade();
				}
				// The grade column is 4 characters wide. A null grade leaves it blank even when
				// the qualifier is "500" or "504", because those substitutions apply only when a
				// grade exists.
				if (academicGrade.length() < academicGradeLength){
					academicGrade +=  whiteSpace.substring(0, academicGradeLength - academicGrade.length());
				}
				else{
					academicGrade = academicGrade.substring(0, academicGradeLength);
				}
			}
			else{
				academicGrade = whiteSpace.substring(0, academicGradeLength);
			}
			String honorsIndicator;
			// The honors indicator is padded to 5 but not cut.
			if (holdCourse.getHonorsIndicator()!= null){
				honorsIndicator = holdCourse.getHonorsIndicator() ;
				honorsIndicator = honorsIndicator + whiteSpace.substring(0, honorsIndicatorLength - honorsIndicator.length());
			}
			else{
				honorsIndicator = whiteSpace.substring(0, honorsIndicatorLength);;
			}
			String repeatIndicator;
			// Only "X" fills this column. Any other indicator, including "R" and "N", leaves it
			// blank.
			if (holdCourse.getRepeatIndicator()!= null){
				if (holdCourse.getRepeatIndicator().equals("X")){
					//"X" is shown as "N".
					repeatIndicator = "N" ;
					repeatIndicator = repeatIndicator + whiteSpace.substring(0, repeatIndicatorLength - repeatIndicator.length());
					}
				else{
					repeatIndicator = whiteSpace.substring(0, repeatIndicatorLength);
				}
			}
			else{
				repeatIndicator = whiteSpace.substring(0, repeatIndicatorLength);;
			}
			//For transfer courses, course numbers may be embedded in ReferenceNumber.
			//	We will assume they will be, but provide a second method, if it's easy.
			if (holdCourse.getCourseNumber() != null){
				courseNumber = holdCourse.getCourseNumber();
				if (courseNumber.length() < courseNumberLength){
					courseNumber += whiteSpace.substring(0, courseNumberLength - courseNumber.length());
				}
				else{
					courseNumber = courseNumber.substring(0, courseNumberLength);
				}
			}
			else{
				courseNumber = whiteSpace.substring(0, courseNumberLength);
			}
			//By storing course department, we can print a more complete description
			//	for transfer courses. 
			if (holdCourse.getCourseSubject() != null){
				courseDept = holdCourse.getCourseSubject();
			}
			if (holdCourse.getCourseTitle() != null){
				if (!courseDept.equals("")){
					courseDescription = courseDept + "/" + 	holdCourse.getCourseTitle();
				}
				else{
					courseDescription = holdCourse.getCourseTitle();	
				}
				// The description column is 35 wide. Shorter text is padded. Text of 35 or more
				// characters keeps its first 34 plus a space, and the rest from index 34 goes on a
				// continuation line. For example, a 40-character description leaves 6 characters
				// for that line.
				if (courseDescription.length() < courseDescriptionLength){
					courseDescription2 = "";
					courseDescription += whiteSpace.substring(0, courseDescriptionLength - courseDescription.length());
				}
				else{
					courseDescription2 = courseDescription.substring(courseDescriptionLength - 1, courseDescription.length());
					courseDescription = courseDescription.substring(0, courseDescriptionLength -1 ) + " ";
				}						
			}
			else{
				courseDescription2 = "";
				courseDescription = whiteSpace.substring(0, courseDescriptionLength);
			}
			// With override columns shown, the override institution name, or its qualifier text
			// when the name is empty, is cut to 4 characters. Its first 3 characters then get a
			// trailing "/", so "ABCDEF" becomes "ABC/". Names shorter than 3 characters are padded
			// before the "/". The code is padded or cut to 7. With no override institution, both
			// columns are blank.
			if (overrideInstInfo){
				if (holdCourse.getOverrideInstitution() != null){
					if (holdCourse.getOverrideInstitution().getName().length () != 0){
							overrideInstitution = holdCourse.getOverrideInstitution().getName();
					}
					else {
						overrideInstitution = holdCourse.getOverrideInstitution().
							getInstitutionCodeQualifierText();
					}
					if (overrideInstitution.length() > overrideInstitutionLength){
						overrideInstitution = overrideInstitution.substring(0, overrideInstitutionLength);
					}
					
					if (overrideInstitution.length() < overrideInstitutionLength - 1){
						overrideInstitution = overrideInstitution + 
							whiteSpace.substring(0, overrideInstitutionLength - overrideInstitution.length()) + "/";
					}
					else {
						overrideInstitution = overrideInstitution.substring(0, overrideInstitutionLength - 1) + "/";
					}
						
				}				
				else{
					overrideInstitution = whiteSpace.substring(0, overrideInstitutionLength);
				}
				if (holdCourse.getOverrideInstitution() != null){
					if (holdCourse.getOverrideInstitution().getInstitutionCode() != null){
						overrideInstitutionCode = holdCourse.getOverrideInstitution().getInstitutionCode() ;
						if (overrideInstitutionCode.length() < overrideInstitutionCodeLength){
								overrideInstitutionCode += 
									whiteSpace.substring(0, overrideInstitutionCodeLength - overrideInstitutionCode.length());
								}
						else{
							overrideInstitutionCode = overrideInstitutionCode.substring(0, overrideInstitutionCodeLength);
						}
					}
					else{
						overrideInstitutionCode = whiteSpace.substring(0, overrideInstitutionCodeLength);
					}
				}
				else{
					overrideInstitutionCode = whiteSpace.substring(0, overrideInstitutionCodeLength);
				}
			}
			
			// Only the first character of the first non-null note description is used, after two
			// spaces, in the note column that the legend in translate explains.
			ListIterator sessionNoteIterator = 
				holdCourse.getNote().listIterator();
			Note courseNote = null;
			Boolean firstCourseNote = true;
			while (sessionNoteIterator.hasNext()){
				courseNote =(Note)sessionNoteIterator.next();
				if (courseNote.getDescription() != null){
					if (firstCourseNote){
						firstCourseNote = false;
						note = "  " + courseNote.getDescription().substring(0, 1);
					}
				}
			}
			//If we have a separate reference number, include different fields.
			ListIterator courseRefIterator = 
				holdCourse.getReferenceNumber().listIterator();;
			ReferenceNumber holdCourseRef = null;
			Boolean hasCourseRef = false;
			while (courseRefIterator.hasNext()){
				holdCourseRef = (ReferenceNumber)courseRefIterator.next();
				hasCourseRef = true;
				if (holdCourseRef.getReferenceIdentificationQualifier() != null){
					if (holdCourseRef.getReferenceIdentificationQualifier().equals("N1")){
						courseType = "Lc Crs" + whiteSpace.substring(0, 2);
					}
					else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N2")){
						courseType = "Lc Dist" + whiteSpace.substring(0, 1);
					}
					else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N3")){
						courseType = "St wide" + whiteSpace.substring(0, 1);
					}
					else if (holdCourseRef.getReferenceIdentificationQualifier().equals("N4")){
						courseType = "US ED" + whiteSpace.substring(0, 3);
					}
					else {
						courseType = whiteSpace.substring(0, courseTypeLength);
					}
				}
				else {
					courseType = whiteSpace.substring(0, courseTypeLength);
				}
				if (holdCourseRef.getReferenceIdentification() != null){
					courseNumber = holdCourseRef.getReferenceIdentification();
					if (courseNumber.length() < courseNumberLength){
						courseNumber += whiteSpace.substring(0, courseNumberLength - courseNumber.length());
					}
					else{
						courseNumber = courseNumber.substring(0, courseNumberLength);
					}
				}
				else{
					courseNumber = whiteSpace.substring(0, courseNumberLength);
				}
				if (holdCourseRef.getDescription() != null){
					if (!courseDept.equals("")){
						courseDescription = courseDept + "/" + 	holdCourseRef.getDescription();
					}
					else{
						courseDescription = holdCourseRef.getDescription();	
					}
					if (courseDescription.length() < courseDescriptionLength){
						courseDescription2 = "";
						courseDescription += whiteSpace.substring(0, courseDescriptionLength - courseDescription.length());
					}
					else{
						courseDescription2 = courseDescription.substring(courseDescriptionLength - 1, courseDescription.length());
						courseDescription = courseDescription.substring(0, courseDescriptionLength -1 ) + " ";
					}
				}
				else{
					courseDescription2 = "";
					courseDescription = whiteSpace.substring(0, courseDescriptionLength);
				}
				if (overrideInstInfo){
					addOutputTextLine(courseType + courseNumber + courseDescription + creditHours + creditHoursEarned + 
						academicGrade + honorsIndicator + repeatIndicator + overrideInstitution + overrideInstitutionCode +
						note);
				}
				else {
					addOutputTextLine(courseType + courseNumber + courseDescription + creditHours + creditHoursEarned + 
							academicGrade + honorsIndicator + repeatIndicator + note);
				}
				// The continuation line is indented 17 places, which is type 8 plus number 9, so
				// the wrapped text sits under the description column.
				if (!courseDescription2.equals("")){
					addOutputTextLine(whiteSpace.substring(0, courseTypeLength + courseNumberLength) + courseDescription2);
				}
			}
			// Without reference numbers, a single row uses the course's own number and title with
			// a blank type column.
			if (!hasCourseRef){
				courseType = whiteSpace.substring(0, courseTypeLength);
				if (overrideInstInfo){
					addOutputTextLine(courseType + courseNumber + courseDescription + creditHours + creditHoursEarned + 
							academicGrade + honorsIndicator + repeatIndicator + overrideInstitution + overrideInstitutionCode +
							note);
				}
				else {
					addOutputTextLine(courseType + courseNumber + courseDescription + creditHours + creditHoursEarned + 
							academicGrade + honorsIndicator + repeatIndicator + note);
				}
				if (!courseDescription2.equals("")){
					addOutputTextLine(whiteSpace.substring(0, courseTypeLength + courseNumberLength) + courseDescription2);
				}
			}
			// When override columns are off, the override institution is printed on its own line
			// below the row instead. It uses the name, or the qualifier text when the name is
			// empty, and adds the code when present.
			if (!overrideInstInfo && holdCourse.getOverrideInstitution() != null){
				if (holdCourse.getOverrideInstitution().getName().length () != 0){
						overrideInstitution = holdCourse.getOverrideInstitution().getName();
				}
				else {
					overrideInstitution = holdCourse.getOverrideInstitution().
						getInstitutionCodeQualifierText();
				}
				if (holdCourse.getOverrideInstitution().getInstitutionCode() != null){
					overrideInstitutionCode = holdCourse.getOverrideInstitution().getInstitutionCode();
					addOutputTextLine(whiteSpace.substring(0, 6) + "Override Institute Name: " +
							overrideInstitution + " Code : "+ overrideInstitutionCode);
				}
				else{
					addOutputTextLine(whiteSpace.substring(0, 6) + "Override Institute Name: " +
							overrideInstitution);
				}
			}
		}
		addOutputTextLine(" ");
	}
	
	/**
	 * Prints a session's degrees under one heading, which appears only when the list is non-empty.
	 * Each degree shows its code text and code, then its title and award date, its fields of study
	 * and its notes. Missing values print "Unknown" phrases or question marks.
	 */
	private void createDegreeText(ArrayList<Degree> degree) throws Exception {
		if (degree == null) return;
		ListIterator degreeIterator =
				degree.listIterator();
		Degree holdDegree = null;
		if (degreeIterator.hasNext()){
			addOutputTextLine("*** DEGREE INFORMATION");
		}
		while (degreeIterator.hasNext()){
			 holdDegree =(Degree) degreeIterator.next();
			StringBuffer degreeCodeInfo = new StringBuffer(whiteSpace.substring(0, 4));
			if (holdDegree.getAcademicDegreeCodeText() == null){
				degreeCodeInfo.append("Unknown degree code");
			}
			else{
				degreeCodeInfo.append(holdDegree.getAcademicDegreeCodeText());
			}
			degreeCodeInfo.append(" (");
			if (holdDegree.getAcademicDegreeCode() == null){
				degreeCodeInfo.append("??");
			}
			else {
				degreeCodeInfo.append(holdDegree.getAcademicDegreeCode());
			}
			degreeCodeInfo.append(")");
			addOutputTextLine(degreeCodeInfo.toString());
			StringBuffer degreeTitle = new StringBuffer(whiteSpace.substring(0, 4));
			if (holdDegree.getDegreeTitle() == null){
				degreeTitle.append("Unknown degree title");
			}
			else {
				degreeTitle.append(holdDegree.getDegreeTitle());					
			}
			degreeTitle.append(" Awarded on ");
			if (holdDegree.getDateDegreeAwarded() == null){
				degreeTitle.append("??/??/????");
			}
			else {
				degreeTitle.append(DateTimeFormat.formatDateTime(holdDegree.getDateDegreeAwardedFormat(), 
						holdDegree.getDateDegreeAwarded()));					
			}
			addOutputTextLine(degreeTitle.toString());
			ListIterator fosIterator = holdDegree.getFieldOfStudy().listIterator();
			FieldOfStudy holdFos = null;	
			// A field of study is printed only when its field value is non-null.
			while (fosIterator.hasNext()){
				holdFos = (FieldOfStudy)fosIterator.next();
				if (holdFos.getFieldOfStudy() != null){
					//Only keying on holdFos.getFieldOfStudy()
					addOutputTextLine("Field of study: " + holdFos.getFieldOfStudyLiteral());
				}
			}
			ListIterator noteIterator = holdDegree.getNote().listIterator();
			Note holdNote = null;
			boolean firstNote = true;
			// The first note gets the 10-character "    Note: " prefix. Later notes are indented
			// 10 places to line up under it. Notes with null descriptions are skipped.
			while (noteIterator.hasNext()){
				holdNote = (Note)noteIterator.next();
				if (holdNote.getDescription() != null){
					if (firstNote){
						firstNote = false;
						addOutputTextLine("    Note: " + holdNote.getDescription());
					}
					else{
						addOutputTextLine(whiteSpace.substring(0, 10) + holdNote.getDescription());
					}
				}
			}
		}
	}
}
