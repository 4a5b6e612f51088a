/*
 * A workbench action that prints the one transcript selected anywhere in the window. The
 * constructor subscribes it to the window's selection service, and selectionChanged keeps the
 * latest structured selection and turns the action on only when that selection is a single
 * Transcript. run asks the user for a printer and starts a PrintThread with the transcript, the
 * printer data and the window. dispose removes the subscription.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Transcript;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class PrintTranscriptAction extends Action implements
		ISelectionListener, ActionFactory.IWorkbenchAction {
	private static final String ID = "edu.gardevia.sis.edi.transit.printTranscript";
	private static final String PLUGIN_ID = "edu.gardevia.sis.edi.transit";
	private final IWorkbenchWindow window;
	/**
	 * Kept even while the action is disabled; run reads its first element.
	 */
	private IStructuredSelection selection;

	public PrintTranscriptAction(IWorkbenchWindow window) {
		this.window = window;
		setId(ID);
		setText("Print Transcript");
		setToolTipText("Print this transcript.");
		setImageDescriptor(AbstractUIPlugin.imageDescriptorFromPlugin(
				PLUGIN_ID, "icons/note.ico"));
		// Listens to the whole window's selection so that enablement follows it, disabled until a
		// Transcript is selected. dispose removes the listener.
		setEnabled(false);
		window.getSelectionService().addSelectionListener(this);
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) selection;
			// For example, two selected transcripts give size 2, so the action stays disabled. One
			// selected FileEnvelope fails the instanceof test, so it is disabled too.
			setEnabled(this.selection.size() == 1
					&& (this.selection.getFirstElement() instanceof Transcript));
		} else {
			setEnabled(false);
		}
	}

	public void run() {
		// Create the print dialog and print it
		PrintDialog pd = new PrintDialog(window.getShell());
		// SWT's PrintDialog.open returns null when the user cancels, and then nothing is printed.
		PrinterData data = pd.open();
		if (data != null) {
			// The cast holds because run is reachable only while enablement guarantees exactly one
			// Transcript.
			Transcript t = (Transcript) selection.getFirstElement();
			PrintThread thread = new PrintThread(t, data, window);
			thread.start();
		}
	}

	public void dispose() {
		window.getSelectionService().removeSelectionListener(this);
	}
}
