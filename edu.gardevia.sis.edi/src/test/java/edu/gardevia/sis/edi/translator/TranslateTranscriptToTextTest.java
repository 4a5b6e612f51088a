/*
 * Checks the combined TranslateTranscriptToText report on both sample transcripts. report() builds
 * the college report at 100 characters by 30 lines with a given SSN display setting. The tests
 * read page breaks, repeated headers, SSN masking, course columns, placeholders for missing parts
 * and the right-aligned page number. An Acknowledgement is refused at construction.
 */
package edu.gardevia.sis.edi.translator;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;
import edu.gardevia.sis.edi.model.Transcript;

import org.junit.Test;

public class TranslateTranscriptToTextTest {

	private String report(String ssnShowInfo) throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(Samples.transcript(0));
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(30);
		translator.setSsnShowInfo(ssnShowInfo);
		return translator.translate();
	}

	@Test
	public void reportHasPagesWithHeaderAndCourses() throws Exception {
		String text = report("show");
		// Thirty lines a page is short enough that the college report needs a second page.
		assertTrue(text.contains("Page 1"));
		assertTrue(text.contains("Page 2"));
		String page2 = text.substring(text.indexOf("Page 2"));
		assertTrue(page2.contains("Sending Inst:   GARDEVIA COLLEGE"));
		assertTrue(text.contains("COMPOSITION I"));
		assertTrue(text.contains("ASSOCIATE IN ARTS"));
		assertTrue(text.contains("END OF TRANSCRIPT"));
	}

	@Test
	public void showsSsnPerSetting() throws Exception {
		assertTrue(report("show").contains("123-45-6789     DOE, JANE"));
		// "show" prints the full number, "show4" only its last four digits and "noshow" none, with
		// the hidden digits masked as x.
		assertTrue(report("show4").contains("xxx-xx-6789     DOE, JANE"));
		String hidden = report("noshow");
		assertTrue(hidden.contains("xxx-xx-xxxx     DOE, JANE"));
		// The last four digits must not appear anywhere in the hidden report.
		assertFalse(hidden.contains("6789"));
	}

	@Test
	public void highSchoolCourseLinesKeepTheirColumns() throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(Samples.transcript(1));
		translator.setCharactersPerLine(0);
		// With width and length both zero, the text starts straight away with "Page 1" and the
		// header, and each course line keeps its own column spacing.
		translator.setLinesPerPage(0);
		// Override institution info adds each course's override code, as in "DIS/1234567" on the
		// HEALTH line.
		translator.setOverrideInstInfo(true);
		String text = translator.translate();
		String eol = System.lineSeparator();
		assertTrue(text.startsWith("Page 1" + eol + "Sending Inst:   RIVERTON HIGH SCHOOL"));
		assertTrue(text.contains(eol + "St wide 03220100 ENG/ENGLISH I                      1   1    A   Y    N                H" + eol));
		assertTrue(text.contains(eol + "                 HEALTH                             0.5 0.5  B            DIS/1234567" + eol));
		assertTrue(text.contains(eol + "  Class Rank: 12 out of 250,"));
	}

	@Test
	public void fixedWidthWithUnlimitedPageLengthIsOnePage() throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(Samples.transcript(0));
		translator.setCharactersPerLine(80);
		translator.setLinesPerPage(0);
		String text = translator.translate();
		assertFalse(text.contains("Page 2"));
		// The only form feed is the last character, which closes the single page.
		assertEquals(text.length() - 1, text.indexOf('\f'));
	}

	@Test
	public void missingPartsPrintAsMissing() throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(Samples.collegeWithPartsMissing());
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(60);
		String text = translator.translate();
		String eol = System.lineSeparator();
		assertTrue(text.contains("Sending Inst:   GARDEVIA COLLEGE"));
		assertTrue(text.contains("Sent: 12/17/26 14:30 ET"));
		assertTrue(text.contains(eol + "                  Telephone 518-555-1000" + eol));
		assertTrue(text.contains("Receiving Inst: Name missing"));
		assertTrue(text.contains("GPA Range: 0-?, "));
		assertTrue(text.contains("COMPOSITION I         3   3   /A     R"));

		Transcript highSchool = Samples.transcript(1);
		// A high school course with no grade qualifier must still be printed.
		highSchool.getAcademicSession().get(0).getCourse().get(0).setGradeQualifier(null);
		assertTrue(new TranslateTranscriptToText(highSchool).translate().contains("ENGLISH I"));
	}

	@Test
	public void wideLinesPadThePageNumber() throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(Samples.transcript(0));
		translator.setCharactersPerLine(250);
		translator.setLinesPerPage(60);
		// 244 spaces plus "Page 1" fill the 250-character line, so the page number sits at the
		// right edge.
		assertTrue(translator.translate().contains(" ".repeat(244) + "Page 1"));
	}

	@Test(expected = Exception.class)
	public void refusesAnAcknowledgement() throws Exception {
		new TranslateTranscriptToText(new edu.gardevia.sis.edi.model.Acknowledgement(Samples.transcript(0), "1"));
	}
}
