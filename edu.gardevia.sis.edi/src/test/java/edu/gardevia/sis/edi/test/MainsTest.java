/*
 * Runs each command-line main class in its own Java process and checks what it prints. run()
 * writes the sample text into a temporary folder under the given file name. It then starts the
 * same java binary with the test's class path in that folder, merges standard error into out.txt,
 * requires exit code 0 and returns the output. The last test changes the default time zone and
 * restores it afterwards.
 */
package edu.gardevia.sis.edi.test;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.Samples;
import edu.gardevia.sis.edi.translator.CalendarDisplay;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs each command-line main as the README says: in a folder holding the sample under the file
 * name that the main reads.
 */
public class MainsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(Class<?> main, String inputName) throws Exception {
		File dir = folder.getRoot();
		if (inputName != null) {
			// Skipped when inputName is null, so a file left in the folder by an earlier call is
			// read instead.
			Files.write(new File(dir, inputName).toPath(), Samples.text().getBytes(StandardCharsets.US_ASCII));
		}
		File out = new File(dir, "out.txt");
		Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), main.getName())
				.directory(dir).redirectErrorStream(true).redirectOutput(out).start();
		// waitFor blocks until the child process ends, and a nonzero exit fails the test before
		// the output is read.
		assertEquals(0, process.waitFor());
		return new String(Files.readAllBytes(out.toPath()), StandardCharsets.US_ASCII);
	}

	@Test
	public void testAckPrintsOneTs131PerTranscript() throws Exception {
		String out = run(TestAck.class, "C:\\temp\\qne-data\\edi\\D0000001867");
		// Expects two ST*131* headers, one for each transcript in the sample.
		assertEquals(2, out.split("ST\\*131\\*", -1).length - 1);
		assertTrue(out.contains("IN2*02*JOHN~"));
	}

	@Test
	public void testEdiParserPrintsEveryTranscript() throws Exception {
		String out = run(TestEdiParser.class, "C:\\Documents and Settings\\asmith\\Desktop\\dl003592.1208206869");
		assertTrue(out.contains("Transcript #1 --STUDENT-- DOE, JANE --SENDER-- GARDEVIA COLLEGE --RECIPIENT-- STATE UNIVERSITY"));
		assertTrue(out.contains("Transcript #2 --STUDENT-- SMITH, JOHN"));
		assertTrue(out.contains("COMPOSITION I"));
	}

	@Test
	public void testExpressParserPrintsEveryDocument() throws Exception {
		String out = run(TestExpressParser.class,
				"\\\\fileserver.example\\nrsis\\Project Document\\Transcripts (Outgoing)\\QnE\\testexp2.txt");
		assertTrue(out.contains("Transcript #2 --STUDENT-- SMITH, JOHN --SENDER-- RIVERTON HIGH SCHOOL"));
		assertEquals(2, out.split("END OF TRANSCRIPT", -1).length - 1);
	}

	@Test
	public void testDriverIsSilentOnSuccessAndTracesAFailure() throws Exception {
		String name = "\\\\fileserver.example\\home\\jdoe\\My Documents\\projects\\EDI\\one130.spe";
		assertFalse(run(TestDriver.class, name).contains("Exception"));
		// Overwrites the sample with a file whose first segment is GS, and the null name below
		// keeps that file in place.
		Files.write(new File(folder.getRoot(), name).toPath(), "GS*ED~\n".getBytes(StandardCharsets.US_ASCII));
		assertTrue(run(TestDriver.class, null).contains("First segment in EDI document must be an ISA segment"));
	}

	@Test
	public void testCalendarPrintsToday() throws Exception {
		assertTrue(run(TestCalendar.class, null).trim()
				.equals(new java.text.SimpleDateFormat("MM/dd/yy").format(new java.util.Date())));
	}

	@Test
	public void calendarTimeHasFourDigitsInAMorningHour() {
		// a zone where it is now between 00:00 and 09:59
		int offset = (5 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).getHour() + 24) % 24;
		java.util.TimeZone zone = java.util.TimeZone.getTimeZone("GMT" + (offset > 12 ? "-" + (24 - offset) : "+" + offset));
		java.util.TimeZone saved = java.util.TimeZone.getDefault();
		java.util.TimeZone.setDefault(zone);
		try {
			String time = new CalendarDisplay().getTimeHhMm();
			assertTrue(time, time.matches("0[0-9][0-5][0-9]"));
		} finally {
			// Restored in finally so that a failed assertion does not leave the zone changed for
			// later tests.
			java.util.TimeZone.setDefault(saved);
		}
	}
}
