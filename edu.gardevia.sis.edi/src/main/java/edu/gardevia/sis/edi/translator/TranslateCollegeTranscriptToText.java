/*
 * Turns a transcript document into a fixed-layout plain-text report, written section by section
 * into the output and header buffers inherited from Translator. translate calls one method per
 * section in a fixed order: header, routing, demographics, high school, previous colleges, test
 * scores, transcript summaries, then one block per academic session. Each session block prints its
 * own summaries, course table and degrees through the same helpers. All methods read the shared
 * eduDoc and line columns up by padding with leading slices of the inherited whiteSpace. The
 * constructor rejects any document that is not a Transcript, and the section methods' casts to
 * Transcript depend on that check.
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
 * Each create method writes only when its data is present, and each is called once per translate,
 * so the order of calls in translate is the order of sections in the text.
 */
public class TranslateCollegeTranscriptToText extends Translator {

	/**
	 * The document is handed to Translator before the type check, so the exception is thrown only
	 * after the base class has taken the document.
	 */
	public TranslateCollegeTranscriptToText( EduDoc eduDoc ) throws Exception {
		super( eduDoc );
		if ( !(eduDoc instanceof Transcript) ) { throw new Exception( "This translator is only for transcripts" ); }
	}

	/**
	 * The result is whatever the inherited output buffer holds after every section and the closing
	 * marker have been appended. Any exception thrown by a section method propagates out of this
	 * call.
	 */
	public String translate() throws Exception {
		if ( eduDoc instanceof Transcript ) {
			Transcript transcript = (Transcript)eduDoc;
			if ( transcript == null ) { throw new Exception( "No assigned transcript to translate" ); }

			// The header goes into its own buffer and is then copied into the output in one step,
			// so it comes before the routing lines that are written straight to the output.
			createHeaderText();
			addHeaderTextToOutputText();

			createRoutingText();

			createDemographicText();

			createHighSchoolText();

			createPreviousEducationText();

			createTestScoreText();

			// Passing true gives the "*** TRANSCRIPT SUMMARY" heading and a two-space indent;
			// session blocks call the same method with false.
			createSummaryText( transcript.getAcademicSummary(), true );

			createSessionText();

			// A blank line, the end marker and a page break close every transcript, even one whose
			// sections all printed nothing.
			addOutputTextLine( "" );
			addOutputTextLine( "**********  END OF TRANSCRIPT  **********" );

			addOutputTextPageBreak();
		} else {
			throw new Exception( "Cannot translate a non-transcript document." );
		}

		return getOutputTextAsString();
	}

	private void createHeaderText() throws Exception {
		// The header is skipped when routing and student are both missing, or when the sender has
		// no name or address and the student has no reference number or DOB. Otherwise a missing
		// routing, sender, address or student prints like one with its parts missing.
		if ( eduDoc.getRouting() == null && eduDoc.getStudent() == null ) { return; }

		Routing routing = eduDoc.getRouting() != null ? eduDoc.getRouting() : new Routing();
		Student student = eduDoc.getStudent() != null ? eduDoc.getStudent() : new Student();

		Institution sender = routing.getSender() != null ? routing.getSender() : new Institution();
		if ( sender.getName() == null && sender.getAddress() == null && student.getReferenceNumber() == null
				&& student.getDob() == null ) { return; }
		Address senderAddress = sender.getAddress() != null ? sender.getAddress() : new Address();

		// Create date stamp
		CalendarDisplay calendar = new CalendarDisplay();

		// The date starts at column 46 when the name fits: the 16-character label plus the name
		// padded to 30. For example, "State College" (13 characters) gets offset 17, and 16 + 13 +
		// 17 = 46. "Missing" is 7 characters plus 23 spaces, which also makes 30.
		StringBuffer senderName = new StringBuffer( "Sending Inst:   " );
		int offset = 0;
		if ( sender.getName() == null ) {
			offset = 23;
			senderName.append( "Missing" );
		} else {
			// A name of exactly 30 characters gives offset 0, so the date follows with no space; a
			// longer name gives a negative value, which is raised to one space.
			offset = 30 - sender.getName().length();
			if ( offset < 0 ) {
				offset = 1;
			}
			senderName.append( sender.getName().toUpperCase() );
		}
		senderName.append( whiteSpace.substring( 0, offset ) );
		senderName.append( calendar.getTodaysDateMmDdYyWithSlashes() );

		addHeaderTextLine( senderName.toString() );

		// Address lines are indented 16 so they start under the name, just past the "Sending Inst:
		// " label.
		if ( senderAddress.getAddress1() != null ) {
			addHeaderTextLine( whiteSpace.substring( 0, 16 ) + senderAddress.getAddress1() );
		}
		if ( senderAddress.getAddress2() != null ) {
			addHeaderTextLine( whiteSpace.substring( 0, 16 ) + senderAddress.getAddress2() );
		}

		// Each part is added only if present, so a full address reads like "SPRINGFIELD, IL
		// 62701". The line is printed even when all three parts are missing.
		StringBuffer cityStateZip = new StringBuffer();
		if ( senderAddress.getCity() != null ) {
			cityStateZip.append( senderAddress.getCity().toUpperCase() );
		}
		if ( senderAddress.getState() != null ) {
			cityStateZip.append( ", " + senderAddress.getState().toUpperCase() );
		}
		if ( senderAddress.getZip() != null ) {
			cityStateZip.append( " " + senderAddress.getZip() );
		}
		addHeaderTextLine( whiteSpace.substring( 0, 16 ) + cityStateZip.toString() );

		StringBuffer dateSent = new StringBuffer( whiteSpace.substring( 0, 16 ) + "Sent: " );
		// A missing date prints placeholders so the "Sent:" line keeps its shape.
		if ( routing.getDocumentDate() == null ) {
			dateSent.append( "??/??/????" );
		} else if ( routing.getDocumentDate().length() == 6 ) {
			// A six-character date is yymmdd and becomes month/day/year too, so "240315" gives
			// "03/15/24".
			dateSent.append( routing.getDocumentDate().substring( 2, 4 ) + "/"
					+ routing.getDocumentDate().substring( 4, 6 ) + "/" + routing.getDocumentDate().substring( 0, 2 ) );
		} else if ( routing.getDocumentDate().length() == 8 ) {
			// An eight-character date is yyyymmdd: "20240315" gives "03/15/2024". Any other length
			// adds no date, leaving only the label, a space and the time.
			dateSent.append( routing.getDocumentDate().substring( 4, 6 ) + "/"
					+ routing.getDocumentDate().substring( 6, 8 ) + "/" + routing.getDocumentDate().substring( 0, 4 ) );
		}
		dateSent.append( " " );
		if ( routing.getDocumentTime() == null ) {
			dateSent.append( "??:??" );
		} else {
			// The time is read as hhmm from its first four characters, so "1430" gives "14:30"; a
			// value must have at least four characters.
			dateSent.append( routing.getDocumentTime().substring( 0, 2 ) + ":"
					+ routing.getDocumentTime().substring( 2, 4 ) );
		}
		// The time zone is appended as given, with no formatting.
		if ( routing.getDocumentTimeZone() != null ) {
			dateSent.append( " " + routing.getDocumentTimeZone() );
		}
		addHeaderTextLine( dateSent.toString() );

		addHeaderTextLine( "" );

		StringBuffer studentIdAndName = new StringBuffer();
		// The reference qualified "SY" is preferred; if there is none, the first reference number
		// of any kind is used; if there is none at all, "???" is padded to 16 columns.
		ReferenceNumber referenceNumber = student.getReferenceNumber( "SY" );
		if ( referenceNumber == null ) {
			referenceNumber = student.getFirstReferenceNumber();
			if ( referenceNumber == null ) {
				studentIdAndName.append( "???" + whiteSpace.substring( 0, 13 ) );
			} else {
				// Other identifiers are padded to 16 columns so the name lines up with the address
				// lines above. An identifier of 16 or more characters gets a single space instead.
				studentIdAndName.append( referenceNumber.getReferenceIdentification() );
				if ( referenceNumber.getReferenceIdentification().length() >= 16 ) {
					studentIdAndName.append( " " );
				} else {
					studentIdAndName.append( whiteSpace.substring( 0, 16 - referenceNumber
							.getReferenceIdentification().length() ) );
				}
			}
		} else {
			// An SY reference is grouped 3-2-4 with dashes and followed by five spaces, so
			// "123456789" gives "123-45-6789" plus padding, 16 columns in all. The value must have
			// at least nine characters.
			studentIdAndName.append( referenceNumber.getReferenceIdentification().substring( 0, 3 ) + "-"
					+ referenceNumber.getReferenceIdentification().substring( 3, 5 ) + "-"
					+ referenceNumber.getReferenceIdentification().substring( 5, 9 ) + whiteSpace.substring( 0, 5 ) );
		}

		// The three labelled names are tried in a fixed order, and the label is added so the
		// reader knows which one was chosen. Only when all three are absent does the unlabelled
		// default name print.
		if ( student.getName( "Current Legal" ) != null ) {
			studentIdAndName.append( student.getName( "Current Legal" ) + " (Current Legal Name)" );
		} else if ( student.getName( "Name of Record" ) != null ) {
			studentIdAndName.append( student.getName( "Name of Record" ) + " (Name of Record)" );
		} else if ( student.getName( "Given Name" ) != null ) {
			studentIdAndName.append( student.getName( "Given Name" ) + " (Given Name)" );
		} else if ( student.getName() != null ) {
			studentIdAndName.append( student.getName() );
		} else {
			studentIdAndName.append( "Student name missing" );
		}

		addHeaderTextLine( studentIdAndName.toString() );

		StringBuffer dateOfBirth = new StringBuffer( whiteSpace.substring( 0, 16 ) + "DOB: " );
		if ( student.getDob() == null ) {
			dateOfBirth.append( "??/??/????" );
		} else {
			// The DOB is formatted with the student's own stored format code, not a fixed pattern.
			dateOfBirth.append( DateTimeFormat.formatDateTime( student.getDobFormat(), student.getDob() ) );
		}
		addHeaderTextLine( dateOfBirth.toString() );

		// The dividing line closes the header block before it is copied to the output.
		addHeaderTextLine( dividingLine );
	}

	/**
	 * Unlike the header, these lines go straight to the output buffer. They show the sender's code
	 * and qualifier, the sender's contact and the recipient's name, followed by a blank line.
	 */
	private void createRoutingText() throws Exception {
		if ( eduDoc.getRouting() == null ) { return; }

		Routing routing = eduDoc.getRouting();

		Institution sender = routing.getSender();
		Institution recipient = routing.getRecipient();
		// Routing text is skipped only when sender and recipient are both missing. Either one
		// alone prints as missing.
		if ( sender == null && recipient == null ) { return; }
		if ( recipient == null ) { recipient = new Institution(); }

		StringBuffer senderInfo = new StringBuffer( "Sending Inst Code (" );
		// The qualifier and the code are checked separately, so a code without a qualifier prints
		// as "Sending Inst Code (Missing) 12345".
		if ( sender == null || sender.getInstitutionCodeQualifierText() == null ) {
			senderInfo.append( "Missing" );
		} else {
			senderInfo.append( sender.getInstitutionCodeQualifierText() );
		}
		senderInfo.append( ") " );
		if ( sender == null || sender.getInstitutionCode() == null ) {
			senderInfo.append( "Missing" );
		} else {
			senderInfo.append( sender.getInstitutionCode() );
		}
		addOutputTextLine( senderInfo.toString() );

		if ( sender == null || sender.getContact() == null ) {
			addOutputTextLine( "     Contact:   Missing" );
		} else {
			// The contact type line is optional; when the type is absent, nothing marks the gap.
			if ( sender.getContact().getContactTypeText() != null ) {
				addOutputTextLine( "     Contact:   " + sender.getContact().getContactTypeText() );
			}
			String contactNumber = sender.getContact().getCommunicationNumber();
			// The name and number line prints only when a communication number exists; a missing
			// name is left out.
			if ( contactNumber != null ) {
				// Only a ten-character number is grouped 3-3-4, so "5551234567" gives
				// "555-123-4567"; any other length prints unchanged.
				if ( contactNumber.length() == 10 ) {
					contactNumber = contactNumber.substring( 0, 3 ) + "-" + contactNumber.substring( 3, 6 ) + "-"
							+ contactNumber.substring( 6, 10 );
				}
				String contactName = sender.getContact().getContactName();
				addOutputTextLine( whiteSpace.substring( 0, 16 ) + (contactName == null ? "" : contactName.toUpperCase())
						+ "  " + sender.getContact().getCommunicationNumberTypeText() + " " + contactNumber );
			}
		}

		if ( recipient.getName() == null ) {
			addOutputTextLine( "Receiving Inst: Name missing" );
		} else {
			addOutputTextLine( "Receiving Inst: " + recipient.getName().toUpperCase() );
		}
		addOutputTextLine( "" );
	}

	/**
	 * The heading and the trailing blank line print only when at least one of gender, race or
	 * address is present, so a student with none of them adds nothing.
	 */
	private void createDemographicText() throws Exception {
		if ( eduDoc.getStudent() == null ) { return; }

		Student student = eduDoc.getStudent();

		if ( student.getGenderText() != null || student.getAddress() != null || student.getRaceText() != null ) {
			addOutputTextLine( "*** DEMOGRAPHIC INFORMATION" );

			if ( student.getGenderText() != null ) {
				addOutputTextLine( whiteSpace.substring( 0, 4 ) + "Gender: " + student.getGenderText() );
			}
			if ( student.getRaceText() != null ) {
				addOutputTextLine( "Ethnicity: " + student.getRaceText() );
			}
			// Each address line is indented four spaces, matching the gender line.
			if ( student.getAddress() != null ) {
				if ( student.getAddress().getAddress1() != null ) {
					addOutputTextLine( whiteSpace.substring( 0, 4 ) + student.getAddress().getAddress1() );
				}
				if ( student.getAddress().getAddress2() != null ) {
					addOutputTextLine( whiteSpace.substring( 0, 4 ) + student.getAddress().getAddress2() );
				}

				StringBuffer cityStateZip = new StringBuffer();
				if ( student.getAddress().getCity() != null ) {
					cityStateZip.append( whiteSpace.substring( 0, 4 ) + student.getAddress().getCity() );
				}
				if ( student.getAddress().getState() != null ) {
					cityStateZip.append( ", " + student.getAddress().getState() );
				}
				if ( student.getAddress().getZip() != null ) {
					cityStateZip.append( " " + student.getAddress().getZip() );
				}
				addOutputTextLine( cityStateZip.toString() );
			}

			addOutputTextLine( "" );
		}
	}

	/**
	 * Each academic status entry gets its own heading, so two entries print two "HIGH SCHOOL
	 * INFORMATION" blocks. The list is not null-checked, so getAcademicStatus must return a list.
	 * The trailing blank line prints even when the list is empty.
	 */
	private void createHighSchoolText() throws Exception {
		ListIterator statusIterator = ((Transcript)eduDoc).getAcademicStatus().listIterator();
		AcademicStatus academicStatus = null;
		while ( statusIterator.hasNext() ) {
			academicStatus = (AcademicStatus)statusIterator.next();

			addOutputTextLine( "*** HIGH SCHOOL INFORMATION" );

			// An empty or single-space code counts as absent; when a code is present, its text
			// form is printed rather than the code itself.
			if ( academicStatus.getEligibleToReturnCode() != null && !academicStatus.getEligibleToReturnCode().equals( "" )
					&& !academicStatus.getEligibleToReturnCode().equals( " " ) ) {
				addOutputTextLine( whiteSpace.substring( 0, 4 ) + academicStatus.getEligibleToReturnCodeText() );
			}

			if ( academicStatus.getCurrentEnrollmentStatusCode() != null
					&& !academicStatus.getCurrentEnrollmentStatusCode().equals( "" )
					&& !academicStatus.getCurrentEnrollmentStatusCode().equals( " " ) ) {
				addOutputTextLine( whiteSpace.substring( 0, 4 ) + academicStatus.getCurrentEnrollmentStatusCodeText() );
			}

			// The graduation date is printed only when an institution is attached, even though the
			// date belongs to the status entry.
			if ( academicStatus.getInstitution() != null ) {
				if ( academicStatus.getHighSchoolGraduationDate() != null ) {
					addOutputTextLine( whiteSpace.substring( 0, 4 ) + "Graduation Date "
							+ DateTimeFormat.formatDateTime( academicStatus.getHighSchoolGraduationDateFormat(),
									academicStatus.getHighSchoolGraduationDate() ) );
				}

				// The line shows the qualifier text, the raw qualifier in parentheses, and then ",
				// " with the code when there is one.
				if ( academicStatus.getInstitution().getInstitutionCodeQualifier() != null ) {
					StringBuffer institutionInfo = new StringBuffer();
					institutionInfo.append( whiteSpace.substring( 0, 4 ) + academicStatus.getInstitution().getInstitutionCodeQualifierText()
							+ " (" + academicStatus.getInstitution().getInstitutionCodeQualifier() + ")" );

					if ( academicStatus.getInstitution().getInstitutionCode() != null ) {
						institutionInfo.append( ", " + academicStatus.getInstitution().getInstitutionCode() );
					}
					addOutputTextLine( institutionInfo.toString() );
				}
				if ( academicStatus.getInstitution().getName() != null ) {
					addOutputTextLine( whiteSpace.substring( 0, 4 ) + academicStatus.getInstitution().getName() );
				}
			}
		}

		addOutputTextLine( "" );
	}

	/**
	 * A null list returns early. An empty list skips the heading but still prints the trailing
	 * blank line.
	 */
	private void createPreviousEducationText() throws Exception {
		if ( ((Transcript)eduDoc).getPreviousEducation() == null ) { return; }

		ListIterator previousEducationIterator = ((Transcript)eduDoc).getPreviousEducation().listIterator();
		PreviousEducation prevEd = null;

		// The heading and the column titles print once, before the first entry, and only if an
		// entry exists.
		if ( previousEducationIterator.hasNext() ) {
			addOutputTextLine( "*** PREVIOUS COLLEGE INFORMATION" );
			addOutputTextLine( whiteSpace.substring( 0, 4 ) + "Institution Name/Code" + whiteSpace.substring( 0, 35 )
					+ "Date(s) Attended" );
		}

		while ( previousEducationIterator.hasNext() ) {
			prevEd = (PreviousEducation)previousEducationIterator.next();

			// An entry without an institution name prints nothing, even when it has a code or
			// dates.
			if ( prevEd.getInstitutionName() != null ) {
				StringBuffer institutionText = new StringBuffer();
				institutionText.append( whiteSpace.substring( 0, 4 ) + prevEd.getInstitutionName() );
				if ( prevEd.getInstitutionCodeQualifier() != null ) {
					// The code and its qualifier text are added only when a qualifier is present,
					// giving "Name/CODE(qualifier text)".
					institutionText.append( "/" + prevEd.getInstitutionCode() + "("
							+ prevEd.getInstitutionCodeQualifierText() + ")" );
				}
				if ( prevEd.getDatesAttended() != null ) {
					// Dates start at column 60, under the "Date(s) Attended" heading (4 + 21 + 35
					// = 60 characters precede it). Longer name and code text gets a single space.
					int offset = 60 - institutionText.length();
					if ( offset < 0 ) { offset = 1; }
					institutionText.append( whiteSpace.substring( 0, offset )
							+ prevEd.getDatesAttended() );
				}
				addOutputTextLine( institutionText.toString() );
			}
		}

		addOutputTextLine( "" );
	}

	/**
	 * Tests are grouped by code and date. A "Test code" heading prints only when both are present
	 * and differ from the last printed pair. Consecutive tests with the same code and date share
	 * one heading, but each still prints its own name line and scores.
	 */
	private void createTestScoreText() throws Exception {
		if ( ((Transcript)eduDoc).getTest() == null ) { return; }

		ListIterator testIterator = ((Transcript)eduDoc).getTest().listIterator();
		Test holdTest = null;
		// An empty held code means no heading has printed yet. That is how the loop knows not to
		// put a blank line before the first group.
		String holdTestCode = "";
		String holdTestDate = "";
		SubTest subTest = null;
		ListIterator subTestIterator = null;
		TestScore testScore = null;
		ListIterator testScoreIterator = null;
		StringBuffer testCodeInfo = null;
		StringBuffer subTestInfo = null;

		if ( testIterator.hasNext() ) {
			addOutputTextLine( "*** TEST SCORES" );
		} else {
			// An empty list returns before the heading and before the trailing blank line, so it
			// leaves no trace in the output.
			return;
		}

		while ( testIterator.hasNext() ) {
			holdTest = (Test)testIterator.next();
			if ( holdTest.getTestCode() != null && holdTest.getTestDate() != null
					&& (!holdTest.getTestCode().equals( holdTestCode ) || !holdTest.getTestDate().equals( holdTestDate )) ) {
				// A blank line separates groups, but none is placed before the first one.
				if ( !holdTestCode.equals( "" ) ) {
					addOutputTextLine( "" );
				}

				testCodeInfo = new StringBuffer( "Test code: " );
				if ( holdTest.getTestCode() == null ) {
					testCodeInfo.append( "Code missing" );
					holdTestCode = "";
				} else {
					// The pair is saved so the next test with the same code and date does not
					// repeat the heading.
					holdTestCode = holdTest.getTestCode();
					testCodeInfo.append( holdTest.getTestCode() );
				}

				testCodeInfo.append( " taken on " );
				if ( holdTest.getTestDate() == null ) {
					testCodeInfo.append( "Date missing" );
					holdTestDate = "";
				} else {
					holdTestDate = holdTest.getTestDate();
					testCodeInfo.append( DateTimeFormat.formatDateTime( holdTest.getTestDateFormat(), holdTest.getTestDate() ) );
				}
				addOutputTextLine( testCodeInfo.toString() );
			}
			// Every test prints a name line indented two spaces, whether or not a heading printed
			// above it.
			if ( holdTest.getTestName() == null ) {
				addOutputTextLine( whiteSpace.substring( 0, 2 ) + "Name missing" );
			} else {
				addOutputTextLine( whiteSpace.substring( 0, 2 ) + holdTest.getTestName() );
			}

			if ( holdTest.getSubTest() != null ) {
				subTestIterator = holdTest.getSubTest().listIterator();
				subTest = null;
				while ( subTestIterator.hasNext() ) {
					subTest = (SubTest)subTestIterator.next();
					// The subtest label is built once and reused as the prefix of each score line,
					// so a subtest with two scores prints its name twice.
					String subTestName = whiteSpace.substring( 0, 4 ) + "Subtest name missing";
					if ( subTest.getName() != null ) {
						subTestName = whiteSpace.substring( 0, 4 ) + subTest.getName();
					}
					if ( subTest.getTestScore() != null ) {
						testScoreIterator = subTest.getTestScore().listIterator();
						testScore = null;
						// Each score gets its own line, for example "    Reading Score: 31
						// (Scale)".
						while ( testScoreIterator.hasNext() ) {
							testScore = (TestScore)testScoreIterator.next();
							subTestInfo = new StringBuffer( subTestName );
							subTestInfo.append( " Score: " );
							if ( testScore.getTestScore() == null ) {
								subTestInfo.append( "Score missing" );
							} else {
								subTestInfo.append( testScore.getTestScore() );
							}
							if ( testScore.getTestScoreTypeText() == null ) {
								subTestInfo.append( "(Score type missing)" );
							} else {
								subTestInfo.append( " (" + testScore.getTestScoreTypeText() + ")" );
							}
							addOutputTextLine( subTestInfo.toString() );
						}
					}

				}
			}

		}
		// The trailing blank line ends the section after the last test.
		addOutputTextLine( "" );
	}

	/**
	 * The flag sets the heading and the indent: two spaces for transcript summaries, six for
	 * session summaries. Entries whose summaryInfoPresent returns false are skipped without a
	 * heading, and every printed entry gets its own heading and a trailing blank line. A null list
	 * returns at once.
	 */
	private void createSummaryText( ArrayList<AcademicSummary> academicSummary, boolean transcriptSummary ) throws Exception {
		if ( academicSummary == null ) { return; }
		ListIterator academicSummaryIterator = academicSummary.listIterator();
		AcademicSummary summary = null;
		while ( academicSummaryIterator.hasNext() ) {
			summary = (AcademicSummary)academicSummaryIterator.next();

			if ( !summary.summaryInfoPresent() ) {
				continue;
			}

			String indention = "";

			if ( transcriptSummary ) {
				addOutputTextLine( "*** TRANSCRIPT SUMMARY" );
				indention = whiteSpace.substring( 0, 2 );
			} else {
				addOutputTextLine( "    SESSION SUMMARY" );
				indention = whiteSpace.substring( 0, 6 );
			}

			// For these coded fields the text form is printed, and only when the raw code is
			// non-empty.
			if ( summary.getAcademicGradeCode() != null && !summary.getAcademicGradeCode().equals( "" ) ) {
				addOutputTextLine( indention + summary.getAcademicGradeCodeText() );
			}
			if ( summary.getCumulativeSummaryIndicator() != null
					&& !summary.getCumulativeSummaryIndicator().equals( "" ) ) {
				addOutputTextLine( indention + summary.getCumulativeSummaryIndicatorText() );
			}
			if ( summary.getAcademicCreditTypeCode() != null && !summary.getAcademicCreditTypeCode().equals( "" ) ) {
				addOutputTextLine( indention + summary.getAcademicCreditTypeCodeText() );
			}

			// The range line prints when either bound is present; the missing side is shown as
			// "?".
			if ( (summary.getLowestPossibleGpa() != null && !summary.getLowestPossibleGpa().equals( "" ))
					|| (summary.getHighestPossibleGpa() != null && !summary.getHighestPossibleGpa().equals( "" )) ) {
						StringBuffer gpaRangeText = new StringBuffer( indention + "GPA Range: " );
						// A missing or empty bound prints as "?", for example "GPA Range: ?-4.00".
						if ( summary.getLowestPossibleGpa() == null || summary.getLowestPossibleGpa().equals( "" ) ) {
							gpaRangeText.append( "?" );
						} else {
							gpaRangeText.append( summary.getLowestPossibleGpa() );
						}
						gpaRangeText.append( "-" );
						if ( summary.getHighestPossibleGpa() == null || summary.getHighestPossibleGpa().equals( "" ) ) {
							gpaRangeText.append( "?" );
						} else {
							gpaRangeText.append( summary.getHighestPossibleGpa() );
						}
						addOutputTextLine( gpaRangeText.toString() );
						// This indicator is checked only inside the range block. "Y" prints "Max
						// GPA >" followed by the high bound; any other non-empty value prints "Max
						// GPA " followed by the bound.
						if ( summary.getExcessiveGpaIndicator() != null && !summary.getExcessiveGpaIndicator().equals( "" ) ) {
							if ( summary.getExcessiveGpaIndicator().equals( "Y" ) ) {
								addOutputTextLine( indention + "Max GPA >" + summary.getHighestPossibleGpa() );
							} else {
								addOutputTextLine( indention + "Max GPA " + summary.getHighestPossibleGpa() );
							}
						}
					}

			// The remaining numbers are printed exactly as stored, each on its own labelled line,
			// and only when non-empty.
			if ( summary.getGpa() != null && !summary.getGpa().equals( "" ) ) {
				addOutputTextLine( indention + "GPA: " + summary.getGpa() );
			}
			if ( summary.getAcademicCreditHoursGpa() != null && !summary.getAcademicCreditHoursGpa().equals( "" ) ) {
				addOutputTextLine( indention + "GPA Hours: " + summary.getAcademicCreditHoursGpa() );
			}
			if ( summary.getAcademicCreditHoursAttempted() != null && !summary.getAcademicCreditHoursAttempted().equals( "" ) ) {
				addOutputTextLine( indention + "Hrs Att: " + summary.getAcademicCreditHoursAttempted() );
			}
			if ( summary.getAcademicCreditHoursEarned() != null && !summary.getAcademicCreditHoursEarned().equals( "" ) ) {
				addOutputTextLine( indention + "Hrs Earn: " + summary.getAcademicCreditHoursEarned() );
			}
			if ( summary.getQualityPoints() != null && !summary.getQualityPoints().equals( "" ) ) {
				addOutputTextLine( indention + "Grade Pts: " + summary.getQualityPoints() );
			}

			// Both values must be non-null for the line to print; empty parts are then left out,
			// so rank "12" and total "240" give "Class Rank: 12 out of 240".
			if ( summary.getClassRank() != null && summary.getTotalNumberStudents() != null ) {
				StringBuffer classRankText = new StringBuffer( indention + "Class Rank: " );
				if ( !summary.getClassRank().equals( "" ) ) {
					classRankText.append( summary.getClassRank() );
				}
				if ( !summary.getTotalNumberStudents().equals( "" ) ) {
					classRankText.append( " out of " + summary.getTotalNumberStudents() );
				}
				addOutputTextLine( classRankText.toString() );
			}

			addOutputTextLine( "" );
		}
	}

	/**
	 * Each session prints a title line and a date range line, then its optional level, curriculum,
	 * override and notes, then its summaries, courses and degrees, in that order. A null list
	 * returns; an empty list prints nothing.
	 */
	private void createSessionText() throws Exception {
		if ( ((Transcript)eduDoc).getAcademicSession() == null ) { return; }

		AcademicSession session = null;
		ListIterator academicSessionIterator = ((Transcript)eduDoc).getAcademicSession().listIterator();
		StringBuffer sessionText = null;
		ListIterator sessionNoteIterator = null;
		Note sessionNote = null;

		while ( academicSessionIterator.hasNext() ) {
			session = (AcademicSession)academicSessionIterator.next();
			sessionText = new StringBuffer( "** " );

			if ( session.getSessionName() == null ) {
				sessionText.append( "Missing session name" );
			} else {
				sessionText.append( session.getSessionName() );
			}
			sessionText.append( " " );

			// The count is shown in parentheses; when it is missing, the parentheses stay empty.
			if ( session.getCount() == null ) {
				sessionText.append( "()" );
			} else {
				sessionText.append( "(" + session.getCount() + ")" );
			}

			sessionText.append( " Strt Mnth/Yr: " );
			// This date is read as yyyymm from its first six characters, so "202408" gives
			// "08/2024". A present value must have at least six characters.
			if ( session.getSessionStartingDateToIdentifySession() == null ) {
				sessionText.append( "??/????" );
			} else {
				sessionText.append( session.getSessionStartingDateToIdentifySession().substring( 4, 6 ) + "/"
						+ session.getSessionStartingDateToIdentifySession().substring( 0, 4 ) );
			}

			if ( session.getSessionCode() != null && !session.getSessionCode().equals( "" ) ) {
				sessionText.append( " (Type: Session Code: " + session.getSessionCode() + ")" );
			}

			addOutputTextLine( sessionText.toString() );

			// The date range line always prints and is empty after the label when there is no
			// start date; an end date shows only alongside a start date.
			sessionText = new StringBuffer( "  Date Range: " );
			if ( session.getSessionStartingDate() != null ) {
				sessionText.append( DateTimeFormat.formatDateTime( session.getSessionStartingDateFormat(),
						session.getSessionStartingDate() ) );
				if ( session.getSessionEndingDate() != null ) {
					sessionText.append( " - "
							+ DateTimeFormat.formatDateTime( session.getSessionEndingDateFormat(),
									session.getSessionEndingDate() ) );
				}
			}
			addOutputTextLine( sessionText.toString() );

			// An empty or single-space grade level counts as absent, as with the high school
			// codes.
			if ( session.getStudentGradeLevel() != null && !session.getStudentGradeLevel().equals( "" )
					&& !session.getStudentGradeLevel().equals( " " ) ) {
				addOutputTextLine( "  Student Aca Lvl this Sess: " + session.getStudentGradeLevelText() );
			}

			// The qualifier text and the code go inside the parentheses, and the curriculum name,
			// when present, follows them.
			if ( session.getCurriculumCodeQualifier() != null ) {
				StringBuffer curriculumText = new StringBuffer( "  Curric: ("
						+ session.getCurriculumCodeQualifierText() + ", code = " + session.getCurriculumCode() + ")" );
				if ( session.getCurriculumName() != null ) {
					curriculumText.append( " " + session.getCurriculumName() );
				}
				addOutputTextLine( curriculumText.toString() );
			}

			if ( session.getOverrideInstitution() != null ) {
				addOutputTextLine( whiteSpace.substring( 0, 4 ) + "Override Institution Name:"
						+ whiteSpace.substring( 0, 1 ) + session.getOverrideInstitution().getName() );
			}

			// The note list is not null-checked, so every session must supply one. Notes without a
			// description are skipped.
			sessionNoteIterator = session.getNote().listIterator();
			sessionNote = null;
			while ( sessionNoteIterator.hasNext() ) {
				sessionNote = (Note)sessionNoteIterator.next();
				if ( sessionNote.getDescription() != null ) {
					addOutputTextLine( "Note: " + sessionNote.getDescription() );
				}
			}

			// Session summaries print before the course table and use the six-space "SESSION
			// SUMMARY" form.
			createSummaryText( session.getAcademicSummary(), false );

			createCourseText( session.getCourse() );

			createDegreeText( session.getDegree() );
		}
	}

	/**
	 * Courses print as a fixed-width table. Each field is padded or cut to the width of its column
	 * in the dashed row, and the TC value is the only field that is neither padded nor cut. A null
	 * or empty list prints no header.
	 */
	private void createCourseText( ArrayList<Course> course ) throws Exception {
		if ( course == null ) { return; }

		ListIterator courseIterator = course.listIterator();
		boolean firstCourse = true;
		int nameLength = 0;
		String courseName = null;
		int numberLength = 0;
		String courseNumber = null;
		int titleDisplayLength = 0;
		int titleLength = 0;
		String courseTitle = null;
		String title1 = null;
		String title2 = null;
		String title3 = null;
		int valLength = 0;
		String value = null;
		int ernLength = 0;
		String earned = null;
		int gradeLength = 0;
		String grade = null;
		StringBuffer gradeBuffer = null;
		int basLength = 0;
		String bas = null;
		int typLength = 0;
		String typ = null;
		int gpaLength = 0;
		String countsForGpa = null;
		int rptLength = 0;
		String rpt = null;
		int lvlLength = 0;
		String lvl = null;
		int hLength = 0;
		String h = null;
		String tc = null;
		Course holdCourse = null;

		while ( courseIterator.hasNext() ) {
			holdCourse = (Course)courseIterator.next();
			// The two header lines print only before the first course, so a session without
			// courses gets no table header.
			if ( firstCourse ) {
				firstCourse = false;
				addOutputTextLine( "NAME     NUMBER  TITLE                 VAL ERN GRADE  BAS TYP GPA RPT LVL H TC" );
				addOutputTextLine( "-------- ------- --------------------- --- --- ------ --- --- --- --- --- - --" );
			}

			// The NAME column is nine wide. A longer subject is cut, so "MATHEMATICS" becomes
			// "MATHEMATI"; a missing one shows "???" and six spaces.
			nameLength = 9;
			courseName = null;
			if ( holdCourse.getCourseSubject() == null ) {
				courseName = "???" + whiteSpace.substring( 0, nameLength - 3 );
			} else {
				if ( holdCourse.getCourseSubject().length() > nameLength ) {
					courseName = holdCourse.getCourseSubject().substring( 0, nameLength );
				} else {
					courseName = holdCourse.getCourseSubject()
							+ whiteSpace.substring( 0, nameLength - holdCourse.getCourseSubject().length() );
				}
			}

			// The NUMBER column is eight wide, with "????" and four spaces for a missing number.
			numberLength = 8;
			courseNumber = null;
			if ( holdCourse.getCourseNumber() == null ) {
				courseNumber = "????" + whiteSpace.substring( 0, numberLength - 4 );
			} else {
				if ( holdCourse.getCourseNumber().length() > numberLength ) {
					courseNumber = holdCourse.getCourseNumber().substring( 0, numberLength );
				} else {
					courseNumber = holdCourse.getCourseNumber()
							+ whiteSpace.substring( 0, numberLength - holdCourse.getCourseNumber().length() );
				}
			}

			// A title is split into 20-character pieces. The first piece gets two spaces so the
			// TITLE column stays 22 wide; pieces two and three go on continuation lines. For a
			// 45-character title the pieces are 20, 20 and 5 characters, and the third piece takes
			// all the rest uncut.
			titleDisplayLength = 20;
			titleLength = 22;
			courseTitle = null;
			title1 = null;
			title2 = null;
			title3 = null;
			if ( holdCourse.getCourseTitle() == null ) {
				courseTitle = "Course title missing";
			} else {
				courseTitle = holdCourse.getCourseTitle();
			}
			if ( courseTitle.length() > titleDisplayLength * 2 ) {
				title1 = courseTitle.substring( 0, titleDisplayLength ) + "  ";
				title2 = courseTitle.substring( titleDisplayLength, titleDisplayLength * 2 );
				title3 = courseTitle.substring( titleDisplayLength * 2, courseTitle.length() );
			} else if ( courseTitle.length() > titleDisplayLength ) {
				title1 = courseTitle.substring( 0, titleDisplayLength ) + "  ";
				title2 = courseTitle.substring( titleDisplayLength, courseTitle.length() );
			} else {
				title1 = courseTitle + whiteSpace.substring( 0, titleLength - courseTitle.length() );
			}

			// Credit hours keep at most three characters plus one space, so "3.00" prints as "3.0
			// " and "3" prints as "3   "; a missing value leaves the column blank.
			valLength = 4;
			value = null;
			if ( holdCourse.getCourseCreditHours() == null ) {
				value = whiteSpace.substring( 0, valLength );
			} else {
				if ( holdCourse.getCourseCreditHours().length() > 3 ) {
					value = holdCourse.getCourseCreditHours().substring( 0, 3 )
							+ whiteSpace.substring( 0, valLength - 3 );
				} else {
					value = holdCourse.getCourseCreditHours()
							+ whiteSpace.substring( 0, valLength - holdCourse.getCourseCreditHours().length() );
				}
			}

			// Earned hours use the same four-column rule as VAL.
			ernLength = 4;
			earned = null;
			if ( holdCourse.getCourseCreditHoursEarned() == null ) {
				earned = whiteSpace.substring( 0, ernLength );
			} else {
				if ( holdCourse.getCourseCreditHoursEarned().length() > 3 ) {
					earned = holdCourse.getCourseCreditHoursEarned().substring( 0, 3 )
							+ whiteSpace.substring( 0, ernLength - 3 );
				} else {
					earned = holdCourse.getCourseCreditHoursEarned()
							+ whiteSpace.substring( 0, ernLength - holdCourse.getCourseCreditHoursEarned().length() );
				}
			}

			// The GRADE column holds qualifier and grade joined by "/", such as "01/A", padded or
			// cut to seven characters. A missing grade gives "01/ ".
			gradeLength = 7;
			gradeBuffer = new StringBuffer();
			grade = null;
			// A missing qualifier takes no room, like an empty one, so the grade still fits.
			if ( holdCourse.getGradeQualifier() != null ) {
				gradeBuffer.append( holdCourse.getGradeQualifier() );
			}

			gradeBuffer.append( "/" );
			if ( holdCourse.getGrade() == null ) {
				gradeBuffer.append( " " );
			} else {
				gradeBuffer.append( holdCourse.getGrade() );
			}
			grade = gradeBuffer.toString();

			if ( gradeBuffer.length() > gradeLength ) {
				grade = grade.substring( 0, gradeLength );
			} else {
				grade = grade + whiteSpace.substring( 0, gradeLength - grade.length() );
			}

			// BAS and TYP pad their code to four columns but do not cut it.
			basLength = 4;
			bas = null;
			if ( holdCourse.getAcademicCreditCode() == null ) {
				bas = whiteSpace.substring( 0, basLength );
			} else {
				bas = holdCourse.getAcademicCreditCode()
						+ whiteSpace.substring( 0, basLength - holdCourse.getAcademicCreditCode().length() );
			}

			typLength = 4;
			typ = null;
			if ( holdCourse.getAcademicCreditType() == null ) {
				typ = whiteSpace.substring( 0, typLength );
			} else {
				typ = holdCourse.getAcademicCreditType()
						+ whiteSpace.substring( 0, typLength - holdCourse.getAcademicCreditType().length() );
			}

			// The GPA column comes from the repeat indicator: "R" gives Y, "N" or "X" gives N, and
			// any other value, or none, leaves it blank. The RPT column then shows the raw
			// indicator.
			gpaLength = 4;
			countsForGpa = whiteSpace.substring( 0, gpaLength );
			if ( holdCourse.getRepeatIndicator() != null ) {
				if ( holdCourse.getRepeatIndicator().equals( "R" ) ) {
					countsForGpa = "Y" + whiteSpace.substring( 0, gpaLength - 1 );
				} else if ( holdCourse.getRepeatIndicator().equals( "N" )
						|| holdCourse.getRepeatIndicator().equals( "X" ) ) {
					countsForGpa = "N" + whiteSpace.substring( 0, gpaLength - 1 );
				}
			}

			rptLength = 4;
			rpt = null;
			if ( holdCourse.getRepeatIndicator() == null ) {
				rpt = whiteSpace.substring( 0, rptLength );
			} else {
				rpt = holdCourse.getRepeatIndicator()
						+ whiteSpace.substring( 0, rptLength - holdCourse.getRepeatIndicator().length() );
			}

			lvlLength = 4;
			lvl = null;
			if ( holdCourse.getCourseLevel() == null ) {
				lvl = whiteSpace.substring( 0, lvlLength );
			} else {
				lvl = holdCourse.getCourseLevel()
						+ whiteSpace.substring( 0, lvlLength - holdCourse.getCourseLevel().length() );
			}

			// The H column is two wide, one character plus a separating space.
			hLength = 2;
			h = null;
			if ( holdCourse.getHonorsIndicator() == null ) {
				h = whiteSpace.substring( 0, hLength );
			} else {
				h = holdCourse.getHonorsIndicator()
						+ whiteSpace.substring( 0, hLength - holdCourse.getHonorsIndicator().length() );
			}

			tc = null;
			if ( holdCourse.getCourseSourceCode() == null ) {
				tc = " ";
			} else {
				tc = holdCourse.getCourseSourceCode();
			}

			// The row is the fields joined in header order; the widths 9+8+22+4+4+7+4+4+4+4+4+2
			// put TC at column 78.
			addOutputTextLine( courseName + courseNumber + title1 + value + earned + grade + bas + typ + countsForGpa
					+ rpt + lvl + h + tc );
			if ( title2 != null ) {
				// The continuation indent of 17 equals the NAME and NUMBER widths, so wrapped
				// title pieces start under the TITLE column.
				addOutputTextLine( whiteSpace.substring( 0, 17 ) + title2 );
			}
			if ( title3 != null ) {
				addOutputTextLine( whiteSpace.substring( 0, 17 ) + title3 );
			}

			// The area of study line shows the qualifier text and the raw curriculum code, and is
			// skipped for an empty or single-space qualifier.
			if ( holdCourse.getCurriculumCodeQualifier() != null && !holdCourse.getCurriculumCodeQualifier().equals( "" )
					&& !holdCourse.getCurriculumCodeQualifier().equals( " " ) ) {
				addOutputTextLine( whiteSpace.substring( 0, 2 ) + "Area of Study ("
						+ holdCourse.getCurriculumCodeQualifierText() + "): " + holdCourse.getCurriculumCode() );
			}

			// Only levels R, G, E and M get this extra explained line; any other level appears
			// only in the LVL column.
			if ( holdCourse.getCourseLevel() != null && ( holdCourse.getCourseLevel().equals( "R" )
					|| holdCourse.getCourseLevel().equals( "G" ) || holdCourse.getCourseLevel().equals( "E" )
					|| holdCourse.getCourseLevel().equals( "M" ) ) ) {
				addOutputTextLine( whiteSpace.substring( 0, 2 ) + "Course Level: " + holdCourse.getCourseLevel() + " ("
						+ holdCourse.getCourseLevelText() + ")" );
			}

			// The supplemental line prints when any one of the seven fields is set. Each present
			// part is appended in turn, so the line can end after the label if only the duration
			// is set.
			if ( holdCourse.getSupplementalCourseAlphaPrefix() != null
					|| holdCourse.getSupplementalCourseNumber() != null
					|| holdCourse.getSupplementalStartingDate() != null
					|| holdCourse.getSupplementalEndingDate() != null
					|| holdCourse.getSupplementalInstructionalSettingCode() != null
					|| holdCourse.getSupplementalAcademicCreditTypeCode() != null
					|| holdCourse.getSupplementalCourseDuration() != null ) {
				StringBuffer supplementalInfo = new StringBuffer( "  Supplemental: " );
				if ( holdCourse.getSupplementalCourseAlphaPrefix() != null ) {
					supplementalInfo.append( holdCourse.getSupplementalCourseAlphaPrefix() );
				}
				if ( holdCourse.getSupplementalCourseNumber() != null
						&& !holdCourse.getSupplementalCourseNumber().equals( "" )
						&& !holdCourse.getSupplementalCourseNumber().equals( " " ) ) {
					supplementalInfo.append( " " + holdCourse.getSupplementalCourseNumber() );
				}
				if ( holdCourse.getSupplementalStartingDate() != null ) {
					supplementalInfo.append( " START "
							+ DateTimeFormat.formatDateTime( holdCourse.getSupplementalStartingDateFormat(),
									holdCourse.getSupplementalStartingDate() ) );
				}
				if ( holdCourse.getSupplementalEndingDate() != null ) {
					supplementalInfo.append( ", END "
							+ DateTimeFormat.formatDateTime( holdCourse.getSupplementalEndingDateFormat(),
									holdCourse.getSupplementalEndingDate() ) );
				}
				if ( holdCourse.getSupplementalInstructionalSettingCode() != null ) {
					supplementalInfo.append( " " + holdCourse.getSupplementalInstructionalSettingCodeText() );
				}
				if ( holdCourse.getSupplementalAcademicCreditTypeCode() != null ) {
					supplementalInfo.append( " " + holdCourse.getSupplementalAcademicCreditTypeCodeText() );
				}
				// the course duration is not displayed
				holdCourse.getSupplementalCourseDuration();
				addOutputTextLine( supplementalInfo.toString() );
			}

			// RAP lines print only when the inherited showRapInfo flag is on. "R", "A" and "P"
			// choose the label, another non-null indicator adds no label, and a null indicator
			// gives "  Rap: ". The met status, date and categories follow, the first three each
			// ending in ", ".
			if ( showRapInfo && holdCourse.getRap() != null ) {
				ListIterator rapIterator = holdCourse.getRap().listIterator();
				Rap rap = null;
				while ( rapIterator.hasNext() ) {
					rap = (Rap)rapIterator.next();
					StringBuffer rapText = new StringBuffer();
					if ( rap.getUsageIndicator() != null ) {
						if ( rap.getUsageIndicator().equals( "R" ) ) {
							rapText.append( "  Requirement:  " );
						} else if ( rap.getUsageIndicator().equals( "A" ) ) {
							rapText.append( "  Attribute:    " );
						} else if ( rap.getUsageIndicator().equals( "P" ) ) {
							rapText.append( "  Proficiency:  " );
						}
					} else {
						rapText.append( "  Rap: " );
					}
					if ( rap.getRapMet() != null ) {
						if ( rap.getRapMet().equals( "Y" ) ) {
							rapText.append( "Met, " );
						} else if ( rap.getRapMet().equals( "N" ) ) {
							rapText.append( "Not Met, " );
						}
					}
					if ( rap.getDate() != null ) {
						rapText.append( DateTimeFormat.formatDateTime( rap.getDateFormat(), rap.getDate() ) + ", " );
					}
					if ( rap.getMainCategoryOfRequirement() != null ) {
						rapText.append( rap.getMainCategoryOfRequirement() + ", " );
					}
					if ( rap.getLesserCategoryOfRequirement() != null ) {
						rapText.append( rap.getLesserCategoryOfRequirement() );
					}
					addOutputTextLine( rapText.toString() );
				}

			}
		}
	}

	/**
	 * A null list returns, and the heading prints once if any degree exists. Each degree prints a
	 * code line and a title-and-date line, then its fields of study and notes. Neither of those
	 * two lists is null-checked, so both must be supplied.
	 */
	private void createDegreeText( ArrayList<Degree> degree ) throws Exception {
		if ( degree == null ) { return; }

		ListIterator degreeIterator = degree.listIterator();
		Degree holdDegree = null;
		FieldOfStudy holdFos = null;
		StringBuffer degreeText = null;
		ListIterator fosIterator = null;
		Note holdNote = null;
		ListIterator noteIterator = null;
		boolean firstNote = true;

		if ( degreeIterator.hasNext() ) {
			addOutputTextLine( "*** DEGREE INFORMATION" );
		}

		while ( degreeIterator.hasNext() ) {
			holdDegree = (Degree)degreeIterator.next();
			degreeText = new StringBuffer( whiteSpace.substring( 0, 4 ) );
			// The code text and the raw code are checked separately, so a code with no text prints
			// "Unknown degree code (BA)".
			if ( holdDegree.getAcademicDegreeCodeText() == null ) {
				degreeText.append( "Unknown degree code" );
			} else {
				degreeText.append( holdDegree.getAcademicDegreeCodeText() );
			}

			degreeText.append( " (" );
			if ( holdDegree.getAcademicDegreeCode() == null ) {
				degreeText.append( "??" );
			} else {
				degreeText.append( holdDegree.getAcademicDegreeCode() );
			}
			degreeText.append( ")" );
			addOutputTextLine( degreeText.toString() );

			degreeText = new StringBuffer( whiteSpace.substring( 0, 4 ) );
			if ( holdDegree.getDegreeTitle() == null ) {
				degreeText.append( "Unknown degree title" );
			} else {
				degreeText.append( holdDegree.getDegreeTitle() );
			}

			degreeText.append( " Awarded on " );
			if ( holdDegree.getDateDegreeAwarded() == null ) {
				degreeText.append( "??/??/????" );
			} else {
				degreeText.append( DateTimeFormat.formatDateTime( holdDegree.getDateDegreeAwardedFormat(),
						holdDegree.getDateDegreeAwarded() ) );
			}

			addOutputTextLine( degreeText.toString() );

			fosIterator = holdDegree.getFieldOfStudy().listIterator();
			holdFos = null;
			while ( fosIterator.hasNext() ) {
				holdFos = (FieldOfStudy)fosIterator.next();
				// The gate is the raw field of study, but the printed value is its literal form.
				if ( holdFos.getFieldOfStudy() != null ) {
					addOutputTextLine( "Field of study: " + holdFos.getFieldOfStudyLiteral() );
				}
			}

			noteIterator = holdDegree.getNote().listIterator();
			holdNote = null;
			// The flag is reset for each degree, so the first note of every degree gets the "
			// Note: " label. Later notes are indented ten spaces, the label's width, so they line
			// up under the first note.
			firstNote = true;
			while ( noteIterator.hasNext() ) {
				holdNote = (Note)noteIterator.next();
				if ( holdNote.getDescription() != null ) {
					if ( firstNote ) {
						firstNote = false;
						addOutputTextLine( "    Note: " + holdNote.getDescription() );
					} else {
						addOutputTextLine( whiteSpace.substring( 0, 10 ) + holdNote.getDescription() );
					}
				}
			}
		}
	}

}
