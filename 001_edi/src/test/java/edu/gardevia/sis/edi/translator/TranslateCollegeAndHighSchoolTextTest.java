package edu.gardevia.sis.edi.translator;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;

import org.junit.Test;

public class TranslateCollegeAndHighSchoolTextTest {

	@Test
	public void collegeReportListsCoursesWithSupplementalDates() throws Exception {
		TranslateCollegeTranscriptToText translator = new TranslateCollegeTranscriptToText(Samples.transcript(0));
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(60);
		String text = translator.translate();
		assertTrue(text.contains("ENG      101     COMPOSITION I"));
		assertTrue(text.contains("  Supplemental: ENG 101 START 08/27/2018, END 12/15/2018"));
		assertTrue(text.contains("ASSOCIATE IN ARTS"));
	}

	@Test
	public void highSchoolHeaderLinesRepeatUnderEachPageNumber() throws Exception {
		TranslateHighSchoolTranscriptToText translator = new TranslateHighSchoolTranscriptToText(Samples.transcript(1));
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(20);
		String text = translator.translate();
		String eol = System.lineSeparator();
		String[] pages = text.split("\f");
		assertTrue(pages.length > 1);
		for (String page : pages) {
			assertTrue(page, page.contains("Sending Inst:   RIVERTON HIGH SCHOOL"));
			String header = page.substring(page.indexOf("Page "));
			assertTrue(header.contains(eol + "                100 SCHOOL STREET" + eol + "                RIVERTON, WY 82501"
					+ eol + "                Sent: 12/17/2026 14:30" + eol));
		}
		assertTrue(text.contains("Statewide    03220100       ENGLISH I              1   1    A   Y   N"));
	}

	@Test
	public void blockTextTranslatesHighSchoolTranscriptsOnly() throws Exception {
		String text = new TranslateHighSchoolTranscriptToBlockText(Samples.transcript(1)).translate();
		assertTrue(text.contains("SMITH, JOHN"));
		try {
			new TranslateHighSchoolTranscriptToBlockText(Samples.transcript(0));
			fail("a college transcript must be refused");
		} catch (Exception e) {
			assertEquals("This block text translator is only for high school transcripts", e.getMessage());
		}
	}
}
