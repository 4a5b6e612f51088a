package edu.gardevia.sis.edi.transit;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The transcript perspective: the TranscriptListView on the left, the editor area on the right.
 */
public class Perspective implements IPerspectiveFactory {
	public static final String ID = "edu.gardevia.sis.edi.transit.perspective";

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();
		layout.setEditorAreaVisible(true);
		layout.addView(TranscriptListView.ID, IPageLayout.LEFT, 0.3f, editorArea);
	}
}
