package edu.gardevia.sis.edi.transit;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.translator.TranslateTranscriptToText;

import java.io.InputStream;

import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

public class PreferenceInitializerTest {

	@Test
	public void defaultsRenderATranscriptAsTheEditorReadsThem() throws Exception {
		PreferenceStore store = new PreferenceStore();
		PreferenceInitializer.setDefaults(store);
		assertEquals("Monospace", store.getString("fontNamePreference"));
		assertTrue(store.getInt("fontHeightPreference") > 0);

		Transcript transcript;
		try (InputStream in = getClass().getResourceAsStream("/sample130.edi")) {
			transcript = (Transcript) new FileEnvelope(in).getDoc(0);
		}
		TranslateTranscriptToText translator = new TranslateTranscriptToText(transcript);
		translator.setShowRapInfo(store.getBoolean("booleanPreference"));
		translator.setPrintDuplex(store.getBoolean("booleanPrintDuplex"));
		translator.setSsnShowInfo(store.getString("ssnChoicePreference"));
		translator.setOverrideInstInfo(store.getBoolean("booleanOverridePreference"));
		translator.setCharactersPerLine(store.getInt("lineSizePreference"));
		translator.setLinesPerPage(store.getInt("pageSizePreference"));
		String text = translator.translate();
		assertTrue(text.contains("xxx-xx-6789     DOE, JANE"));
		for (String line : text.split("\\R")) {
			assertTrue(line, line.length() <= store.getInt("lineSizePreference"));
		}
	}
}
