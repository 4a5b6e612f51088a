/*
 * Checks two things about the default preferences. They give the Monospace font with a positive
 * height. Translating the first sample transcript with them shows the SSN masked to its last four
 * digits, and every line stays within the default line length.
 */
package edu.gardevia.sis.edi.transit;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import java.io.InputStream;

import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

public class PreferenceInitializerTest {

	@Test
	public void defaultsRenderATranscriptForPrinting() throws Exception {
		PreferenceStore store = new PreferenceStore();
		PreferenceInitializer.setDefaults(store);
		assertEquals("Monospace", store.getString("fontNamePreference"));
		assertTrue(store.getInt("fontHeightPreference") > 0);

		Transcript transcript;
		try (InputStream in = getClass().getResourceAsStream("/sample130.edi")) {
			transcript = (Transcript) new FileEnvelope(in).getDoc(0);
		}
		String text = PrintThread.translate(transcript, store);
		assertTrue(text.contains("xxx-xx-6789     DOE, JANE"));
		// \R matches any line break, so both LF and CRLF output are split into lines.
		for (String line : text.split("\\R")) {
			assertTrue(line, line.length() <= store.getInt("lineSizePreference"));
		}
	}
}
