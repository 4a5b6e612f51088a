/*
 * Shows the opened files in a single-selection list labelled by WorkbenchLabelProvider, and makes
 * that list the part's selection provider. The envelopes list is the viewer's input, so
 * addEnvelope appends to it and then refreshes the viewer to show the new entry.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.FileEnvelope;

import java.util.ArrayList;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.ViewPart;

/**
 * Lists the opened EDI files (see {@link FileEnvelope}), labelled through their IWorkbenchAdapter.
 * Its selection is the site's selection, which TranscriptListView follows.
 */
public class EnvelopeListView extends ViewPart {
	public static final String ID = "edu.gardevia.sis.edi.transit.views.envelopeListViewer";
	private final ArrayList<FileEnvelope> envelopes = new ArrayList<FileEnvelope>();
	private ListViewer listViewer;

	public void createPartControl(Composite parent) {
		listViewer = new ListViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
		listViewer.setContentProvider(ArrayContentProvider.getInstance());
		listViewer.setLabelProvider(new WorkbenchLabelProvider());
		listViewer.setInput(envelopes);
		// Publishing the viewer as the site's selection provider lets other parts of the window
		// hear when an envelope is selected.
		getSite().setSelectionProvider(listViewer);
	}

	/**
	 * The view's controls must already exist, because listViewer stays null until
	 * createPartControl has run.
	 */
	public void addEnvelope(FileEnvelope envelope) {
		envelopes.add(envelope);
		listViewer.refresh();
	}

	public void setFocus() {
		listViewer.getControl().setFocus();
	}
}
