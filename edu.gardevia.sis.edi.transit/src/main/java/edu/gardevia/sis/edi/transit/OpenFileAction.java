/*
 * Lets the user pick a file, parses it into a FileEnvelope and names the envelope after the file.
 * It then opens or activates the envelope list view and appends the envelope. An error dialog
 * reports any failure while reading, parsing or showing the view.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.FileEnvelope;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;

/**
 * File > Open: parses the chosen EDI file into a FileEnvelope and adds it to the envelope list.
 */
public class OpenFileAction extends Action implements ActionFactory.IWorkbenchAction {
	private static final String ID = "edu.gardevia.sis.edi.transit.openFile";
	private final IWorkbenchWindow window;

	public OpenFileAction(IWorkbenchWindow window) {
		this.window = window;
		setId(ID);
		setText("&Open...");
		setToolTipText("Open an EDI file.");
	}

	public void run() {
		FileDialog dialog = new FileDialog(window.getShell(), SWT.OPEN);
		String path = dialog.open();
		// A null path means the dialog was cancelled.
		if (path == null) {
			return;
		}
		// try-with-resources closes the stream whether parsing succeeds or throws.
		try (InputStream in = new FileInputStream(path)) {
			FileEnvelope envelope = new FileEnvelope(in);
			envelope.setFileName(new File(path).getName());
			EnvelopeListView view = (EnvelopeListView) window.getActivePage().showView(EnvelopeListView.ID);
			view.addEnvelope(envelope);
		} catch (Exception e) {
			// String.valueOf shows a null exception message as the text null instead of failing.
			MessageDialog.openError(window.getShell(), "Open", String.valueOf(e.getMessage()));
		}
	}

	public void dispose() {
	}
}
