/*
 * Builds a TS 131 acknowledgement from a parsed transcript with TranslateAcknowledgementToEdi and
 * checks its segments. acknowledge() parses the first sample document, wraps it with control
 * number "0001" and sets both line width and page length to zero. It then splits the output on any
 * line break, asserts that each line ends in "~" and drops that terminator. Other tests check
 * empty elements where values are missing, the SUM element count and the control numbers given.
 */
package edu.gardevia.sis.edi.translator;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;
import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.segment.SumSegment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TranslateAcknowledgementToEdiTest {

	private List<String> acknowledge(String edi) throws Exception {
		Transcript transcript = (Transcript) Samples.parse(edi).getDoc(0);
		Translator translator = new TranslateAcknowledgementToEdi(new Acknowledgement(transcript, "0001"));
		translator.setCharactersPerLine(0);
		translator.setLinesPerPage(0);
		List<String> segments = new ArrayList<String>();
		for (String line : translator.translate().split("\\R")) {
			assertTrue(line, line.endsWith("~"));
			segments.add(line.substring(0, line.length() - 1));
		}
		return segments;
	}

	@Test
	public void acknowledgesTranscriptAsTs131() throws Exception {
		List<String> segments = acknowledge(Samples.text());
		StringBuilder tags = new StringBuilder();
		for (String segment : segments) {
			tags.append(segment.split("\\*")[0]).append(' ');
		}
		assertEquals("ISA GS ST BGN N1 N1 REF REF QTY QTY SUM IN2 SE GE IEA ", tags.toString());
		// The ISA line is 106 characters long including its terminator.
		assertEquals(106, segments.get(0).length() + 1);
		assertTrue(segments.get(2).startsWith("ST*131*"));
		assertEquals("N1*AS*STATE UNIVERSITY*73*005678", segments.get(5));
		assertEquals("REF*SY*123456789", segments.get(6));
		assertEquals("QTY*E1*3", segments.get(8));
		assertEquals("IN2*02*JANE", segments.get(11));
		String[] se = segments.get(12).split("\\*");
		// 11 counts the segments from ST through SE: ST, BGN, two N1, two REF, two QTY, SUM, IN2
		// and SE.
		assertEquals("11", se[1]);
		assertEquals(segments.get(2).split("\\*")[2], se[2]);
	}

	@Test
	public void writesSecurityQualifierAndEmptyMissingElements() throws Exception {
		String edi = Samples.text().replace("*00*          *22*001234", "*01*          *22*001234")
				.replace("SUM*S**Y**64*60*0*4*3.50~", "SUM*S**Y**64*60*0*4~").replace("*1430*ET~", "*1430~");
		List<String> segments = acknowledge(edi);
		assertTrue(segments.get(0).startsWith("ISA*00*          *01*          *"));
		assertEquals("BGN*06*0001*20261217*1430*", segments.get(3));
		assertTrue(segments.get(10).startsWith("SUM*S**Y**64*60*0*4**"));
		assertFalse(segments.get(10).contains("null"));
	}

	@Test
	public void sumSegmentWritesEveryElementItReads() {
		String sum = "SUM*S**Y**64*60*0*4*3.50*********S";
		assertEquals(sum, new SumSegment(sum, "\\*").toEdiSegment("*"));
		// A SUM holding only its first element still writes as many separators as the full one,
		// with the rest empty.
		assertEquals("SUM*S*****************", new SumSegment("SUM*S", "\\*").toEdiSegment("*"));
	}

	@Test
	public void usesTheControlNumbersGivenAndCountsEachTranslation() throws Exception {
		Acknowledgement ack = new Acknowledgement(Samples.transcript(0), "0042");
		ack.getRouting().setFunctionalGroupControlNumber("77");
		ack.getRouting().setInterchangeControlNumber("000000077");
		Translator translator = new TranslateAcknowledgementToEdi(ack);
		translator.setCharactersPerLine(0);
		translator.setLinesPerPage(0);
		// Translating twice before reading shows that the counts in SE, GE and IEA start over on
		// each call instead of adding up.
		translator.translate();
		String[] lines = translator.translate().split("\\R");
		assertTrue(lines[3], lines[3].startsWith("BGN*06*0042*"));
		assertTrue(lines[lines.length - 3], lines[lines.length - 3].startsWith("SE*11*"));
		assertEquals("GE*1*77~", lines[lines.length - 2]);
		assertEquals("IEA*1*000000077~", lines[lines.length - 1]);
	}
}
