/*
 * Checks the separate college and high school text translators, and the high school block text
 * one, against the two sample transcripts. Each test sets the line width and page length, calls
 * translate() and looks for fixed lines and column layouts in the text. Two tests strip or blank
 * parts of a transcript and expect placeholders such as "Name missing", "???" and "0-?" in their
 * place.
 */
package edu.gardevia.sis.edi.translator;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;
import edu.gardevia.sis.edi.model.Transcript;

import org.junit.Test;

public class TranslateCollegeAndHighSchoolTextTest {

	@Test
	public void collegeReportListsCoursesWithSupplementalDates() throws Exception {
		TranslateCollegeTranscriptToText translator = new TranslateCollegeTranscriptToText(Samples.transcript(0));
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(60);
		String text = translator.translate();
		assertTrue(text.contains("ENG      101     COMPOSITION I"));
		// The supplemental line shows the course's start and end dates as MM/dd/yyyy.
		assertTrue(text.contains("  Supplemental: ENG 101 START 08/27/2018, END 12/15/2018"));
		assertTrue(text.contains("ASSOCIATE IN ARTS"));
	}

	@Test
	public void highSchoolHeaderLinesRepeatUnderEachPageNumber() throws Exception {
		TranslateHighSchoolTranscriptToText translator = new TranslateHighSchoolTranscriptToText(Samples.transcript(1));
		translator.setCharactersPerLine(100);
		// Twenty lines a page forces the report onto more than one page, with pages separated by
		// form feeds.
		translator.setLinesPerPage(20);
		String text = translator.translate();
		String eol = System.lineSeparator();
		String[] pages = text.split("\f");
		assertTrue(pages.length > 1);
		for (String page : pages) {
			assertTrue(page, page.contains("Sending Inst:   RIVERTON HIGH SCHOOL"));
			// The header is taken from the "Page " marker onward, so the address and sent lines
			// must follow the page number on every page, not only on the first.
			String header = page.substring(page.indexOf("Page "));
			assertTrue(header.contains(eol + "                100 SCHOOL STREET" + eol + "                RIVERTON, WY 82501"
					+ eol + "                Sent: 12/17/2026 14:30" + eol));
		}
		assertTrue(text.contains("Statewide    03220100       ENGLISH I              1   1    A   Y   N"));
	}

	@Test
	public void collegeReportPrintsMissingPartsAsMissing() throws Exception {
		TranslateCollegeTranscriptToText translator = new TranslateCollegeTranscriptToText(Samples.collegeWithPartsMissing());
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(60);
		String text = translator.translate();
		String eol = System.lineSeparator();
		assertTrue(text.contains("???             Student name missing"));
		assertTrue(text.contains("Sent: 12/17/26 14:30 ET"));
		assertTrue(text.contains(eol + "                  Telephone 518-555-1000" + eol));
		assertTrue(text.contains("Receiving Inst: Name missing"));
		assertTrue(text.contains("COMMUNITY COLLEGE OF THE GREAT NORTHERN VALLEY/0099999999(FICE) 20170101-20171231"));
		assertTrue(text.contains("  GPA Range: 0-?" + eol));
		assertTrue(text.contains("COMPOSITION I         3   3   /A     R"));
	}

	@Test
	public void highSchoolReportPrintsMissingPartsAsMissing() throws Exception {
		// Removes the second student's REF, DMG, IN1, name and address segments and the receiving
		// N1. It also shortens the BGN date to six digits, adds a code to SST and cuts the SUM
		// segment short.
		String edi = Samples.text().replace("REF*SY*987654321~\nDMG*D8*20050310*M~\nIN1*1*04*S2~\nIN2*02*JOHN~\nIN2*05*SMITH~\n"
				+ "N3*45 OAK ROAD~\nN4*RIVERTON*WY*82501~\n", "")
				.replace("20261217B*20261217*", "20261217B*261217*").replace("N1*AT*GARDEVIA COLLEGE*73*001234~\nSST", "SST")
				.replace("SST*G*D8*20230601~", "SST*G*D8*20230601*B32~").replace("SUM*U**Y****0*4*3.70*N*12*250~", "SUM*U**Y****0~");
		Transcript transcript = (Transcript) Samples.parse(edi).getDoc(1);
		// The sender address is cleared on the parsed model, while the sender name stays for the
		// header.
		transcript.getRouting().getSender().setAddress(null);
		TranslateHighSchoolTranscriptToText translator = new TranslateHighSchoolTranscriptToText(transcript);
		translator.setCharactersPerLine(100);
		translator.setLinesPerPage(60);
		String text = translator.translate();
		assertTrue(text.contains("Sending Inst:   RIVERTON HIGH SCHOOL"));
		// A six-digit date prints with a two-digit year.
		assertTrue(text.contains("Sent: 12/17/26 14:30"));
		assertTrue(text.contains("Receiving Inst: Name missing"));
		// The code added to SST is expected to print as this status text.
		assertTrue(text.contains("Student on Suspension or Dismissal; Eligible to Apply for Reentry"));
		assertTrue(text.contains("GPA Range: 0-?"));
	}

	@Test
	public void blockTextTranslatesHighSchoolTranscriptsOnly() throws Exception {
		String text = new TranslateHighSchoolTranscriptToBlockText(Samples.transcript(1)).translate();
		assertTrue(text.contains("SMITH, JOHN"));
		try {
			// The constructor itself rejects the college transcript, so translate() is never
			// reached.
			new TranslateHighSchoolTranscriptToBlockText(Samples.transcript(0));
			fail("a college transcript must be refused");
		} catch (Exception e) {
			assertEquals("This block text translator is only for high school transcripts", e.getMessage());
		}
	}
}
