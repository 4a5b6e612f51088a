package edu.gardevia.sis.edi.transit;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The transcript perspective: the opened files on the left with the TranscriptListView under them,
 * the editor area on the right.
 */
public class Perspective implements IPerspectiveFactory {
	public static final String ID = "edu.gardevia.sis.edi.transit.perspective";

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(true);
		layout.addView(EnvelopeListView.ID, IPageLayout.LEFT, 0.3f, editorArea);
		layout.addView(TranscriptListView.ID, IPageLayout.BOTTOM, 0.3f, EnvelopeListView.ID);
	}
}
