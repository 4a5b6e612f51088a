/*
 * Feeds the shared sample EDI text through Samples.parse, either whole or edited by string
 * replacement, and checks the envelope of transcripts that results. The sample holds two
 * transaction sets, a college transcript and then a high school one. The assertions walk from each
 * transcript into its student, routing, sessions, courses, degrees and tests. The other cases
 * remove, add or change single segments to show how the parser handles a missing terminator, an
 * unknown tag, a missing name part, a wrong first segment and a course outside any session.
 */
package edu.gardevia.sis.edi.parser;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;
import edu.gardevia.sis.edi.model.AcademicSession;
import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class EdiParserTest {

	@Test
	public void parsesOneTranscriptPerSetWithItsParts() throws Exception {
		FileEnvelope envelope = Samples.parse(Samples.text());
		assertEquals(2, envelope.getEduDocs().size());
		// Doc 0 is the college transcript and doc 1 is the high school one, and the casts hold
		// only while that order is kept.
		Transcript college = (Transcript) envelope.getDoc(0);
		assertEquals("DOE, JANE", college.getStudent().getName());
		assertEquals("F", college.getStudent().getGenderCode());
		assertEquals("SPRINGFIELD", college.getStudent().getAddress().getCity());
		assertEquals("123456789", college.getStudent().getReferenceNumber("SY").getReferenceIdentification());
		assertEquals("GARDEVIA COLLEGE", college.getRouting().getSender().getName());
		assertEquals("ALBANY", college.getRouting().getSender().getAddress().getCity());
		assertEquals("STATE UNIVERSITY", college.getRouting().getRecipient().getName());
		assertEquals("1430", college.getRouting().getDocumentTime());

		AcademicSession fall = college.getAcademicSession().get(0);
		Course english = fall.getCourse().get(0);
		assertEquals("ENG", english.getCourseSubject());
		assertEquals("COMPOSITION I", english.getCourseTitle());
		assertEquals("20180827", english.getSupplementalStartingDate());
		assertEquals("HONORS SECTION", english.getNote().get(0).getDescription());
		assertEquals("0099999999", fall.getCourse().get(1).getOverrideInstitution().getInstitutionCode());
		assertEquals("ASSOCIATE IN ARTS", college.getAcademicSession().get(1).getDegree().get(0).getDegreeTitle());
		assertEquals("LIBERAL ARTS", college.getAcademicSession().get(1).getDegree().get(0).getFieldOfStudy().get(0).getFieldOfStudyLiteral());

		Transcript highSchool = (Transcript) envelope.getDoc(1);
		assertTrue(highSchool.isHighSchoolTranscript());
		assertEquals("G", highSchool.getAcademicStatus().get(0).getHighSchoolGraduationTypeCode());
		assertEquals("650", highSchool.getTest().get(0).getSubTest().get(0).getTestScore().get(0).getTestScore());
	}

	@Test
	public void usesWholeLineWithoutTerminator() throws Exception {
		// Drops the time zone element and the "~" terminator, so the parser has to take the BGN
		// line up to its end; the time element must still read 1430.
		String edi = Samples.text().replace("BGN*00*20261217A*20261217*1430*ET~", "BGN*00*20261217A*20261217*1430");
		assertEquals("1430", ((Transcript) Samples.parse(edi).getDoc(0)).getRouting().getDocumentTime());
	}

	@Test(expected = Exception.class)
	public void rejectsFileNotStartingWithIsa() throws Exception {
		Samples.parse("GS*ED*001234*005678*20261217*1430*1*X*004010~\n");
	}

	@Test
	public void skipsUnknownSegmentTag() throws Exception {
		// nanoTime makes the tag new on each run, since errorlog.txt in the working folder may
		// hold text from earlier runs.
		String tag = "XYZ*UNKNOWN" + System.nanoTime();
		String edi = Samples.text().replace("ERP*PS*R~\n", "ERP*PS*R~\n" + tag + "~\n");
		// Parsing the unedited sample first makes one more envelope, so the count below shows the
		// tag is not written again for each envelope.
		Samples.parse(Samples.text());
		Transcript college = (Transcript) Samples.parse(edi).getDoc(0);
		assertEquals("DOE, JANE", college.getStudent().getName());
		assertEquals(3, college.getAcademicSession().get(0).getCourse().size());
		String log = new String(Files.readAllBytes(Paths.get("errorlog.txt")));
		// split with limit -1 keeps trailing empty parts, so the number of pieces minus one equals
		// the number of times the tag appears.
		assertEquals("logged once however many envelopes were made", 1, log.split(java.util.regex.Pattern.quote(tag), -1).length - 1);
		try {
			SegmentFactory.PARSE("X", "*", "~");
			fail("a one-character line has no known tag");
		} catch (SegmentNotFoundException e) {
		}
	}

	@Test
	public void studentComesFromIn1LoopAloneWithAFirstNameOnly() throws Exception {
		// With the student's REF, DMG and last-name IN2 removed, the first-name IN2 alone gives
		// "Unknown", while the address still comes from the IN1 loop.
		String edi = Samples.text().replace("REF*SY*123456789~\nDMG*D8*20000115*F~\n", "").replace("IN2*05*DOE~\n", "");
		Transcript college = (Transcript) Samples.parse(edi).getDoc(0);
		assertEquals("Unknown", college.getStudent().getName());
		assertEquals("SPRINGFIELD", college.getStudent().getAddress().getCity());
	}

	@Test
	public void rejectsCourseWithoutSession() throws Exception {
		// Puts a CRS just before the first LX and SES, so no session is open when the CRS is read.
		String edi = Samples.text().replace("LX*1~\nSES*201808", "CRS*R*S*3*3**A~\nLX*1~\nSES*201808");
		try {
			Samples.parse(edi);
			fail("a CRS with no SES above it must fail");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("CRS"));
		}
	}
}
