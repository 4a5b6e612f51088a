/*
 * Checks that TranscriptEditor.init throws PartInitException when given an input over a new, empty
 * Transcript and a site whose every method returns null.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Transcript;

import java.lang.reflect.Proxy;

import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.junit.Test;

public class TranscriptEditorTest {

	@Test(expected = PartInitException.class)
	public void refusesToOpenWithoutTheTranscriptText() throws Exception {
		IEditorSite site = (IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IEditorSite.class }, (proxy, method, args) -> null);
		new TranscriptEditor().init(site, new TranscriptEditorInput(new Transcript()));
	}
}
