/*
 * Tests how transcripts reach the transcript list. BaseWorkbenchContentProvider finds an
 * envelope's transcripts only after TranscriptAdapterFactory is registered for FileEnvelope.
 * TranscriptListView's label provider names a transcript by its student and labels any other
 * document Not Available.
 */
package edu.gardevia.sis.edi.transit;

import static org.junit.Assert.*;

import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import java.io.InputStream;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.junit.Test;

public class TranscriptListViewTest {

	/**
	 * Each call parses the sample again, so the tests share no envelope.
	 */
	private static FileEnvelope sample() throws Exception {
		try (InputStream in = TranscriptListViewTest.class.getResourceAsStream("/sample130.edi")) {
			FileEnvelope envelope = new FileEnvelope(in);
			envelope.setFileName("sample130.edi");
			return envelope;
		}
	}

	@Test
	public void envelopeListsItsTranscriptsOnceTheFactoryIsRegistered() throws Exception {
		FileEnvelope envelope = sample();
		BaseWorkbenchContentProvider contents = new BaseWorkbenchContentProvider();
		// With no factory registered the envelope has no workbench adapter, so the provider finds
		// no elements.
		assertEquals(0, contents.getElements(envelope).length);

		// the adapter manager that Platform.getAdapterManager() hands out in the running workbench
		IAdapterFactory factory = new TranscriptAdapterFactory();
		// The finally block unregisters the factory, so later tests in the same JVM do not see the
		// adapter.
		AdapterManager.getDefault().registerAdapters(factory, FileEnvelope.class);
		try {
			Object[] transcripts = contents.getElements(envelope);
			assertEquals(2, transcripts.length);
			// assertSame shows that the provider returns the envelope's own document objects, not
			// copies.
			assertSame(envelope.getDoc(1), transcripts[1]);
		} finally {
			AdapterManager.getDefault().unregisterAdapters(factory);
		}
	}

	@Test
	public void listLabelsTranscriptsByStudentAndOtherDocumentsAsNotAvailable() throws Exception {
		Transcript transcript = (Transcript) sample().getDoc(0);
		TranscriptListView.TranscriptLabelProvider labels = new TranscriptListView.TranscriptLabelProvider();
		assertEquals("DOE, JANE", labels.getText(transcript));
		assertEquals("Not Available", labels.getText(new Acknowledgement(transcript, "0001")));
	}
}
