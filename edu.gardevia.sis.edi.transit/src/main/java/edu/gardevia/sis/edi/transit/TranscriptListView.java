/*
 * A view that lists the transcripts of whichever FileEnvelope was last selected on the page. Its
 * ListViewer uses BaseWorkbenchContentProvider, which finds children through IWorkbenchAdapter.
 * For that reason, createPartControl registers a TranscriptAdapterFactory for FileEnvelope,
 * Transcript and Course before it starts listening to selections. The viewer is also the site's
 * selection provider, so listeners such as PrintTranscriptAction see which transcripts are picked
 * here. A double-click opens a TranscriptEditor on the chosen transcript. dispose removes the
 * selection listener and the adapter registrations.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.part.ViewPart;

/**
 * This view shows the transcripts in the provided file envelope (see
 * {@link FileEnvelope}). It updates itself according to the currently selected
 * FileEnvelope, and can open an editor to view the transcript details. It is
 * registered as a selection provider.
 * 
 */
public class TranscriptListView extends ViewPart implements ISelectionListener {
	public static final String ID = "edu.gardevia.sis.edi.transit.views.transcriptListViewer";
	/**
	 * One factory per view, so unregistering in dispose removes only this view's registrations.
	 */
	private IAdapterFactory adapterFactory = new TranscriptAdapterFactory();
	private ListViewer listViewer;
	private static final String NA = "Not Available";

	public void createPartControl(Composite parent) {
		listViewer = new ListViewer(parent, SWT.BORDER | SWT.V_SCROLL
				| SWT.MULTI);
		listViewer.setContentProvider(new BaseWorkbenchContentProvider());
		TranscriptLabelProvider labels = new TranscriptLabelProvider();
		listViewer.setLabelProvider(labels);
		getSite().setSelectionProvider(listViewer);
		// Registration comes before the selection listener below is added, so the first envelope
		// set as input already has an adapter that supplies its children.
		Platform.getAdapterManager().registerAdapters(adapterFactory, FileEnvelope.class);
		Platform.getAdapterManager().registerAdapters(adapterFactory, Transcript.class);
		Platform.getAdapterManager().registerAdapters(adapterFactory, Course.class);
		getSite().getPage().addSelectionListener(this);
		listViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				// The list allows multiple selection, but only the first selected element is
				// opened.
				Object selection = ((StructuredSelection) event.getSelection())
						.getFirstElement();
				if (selection instanceof Transcript) {
					Transcript transcript = (Transcript) selection;
					TranscriptEditorInput input = new TranscriptEditorInput(
							transcript);
					IWorkbenchPage page = getViewSite().getWorkbenchWindow()
							.getActivePage();

					try {
						page.openEditor(input, TranscriptEditor.ID);
					} catch (PartInitException e) {
						// When the editor fails to open, for example because translation failed in
						// TranscriptEditor.init, the error is only printed.
						e.printStackTrace();
					}
				}
			}
		});
	}

	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			Object first = ((IStructuredSelection) selection).getFirstElement();
			// Selections of any other kind, including a Transcript chosen in this list, leave the
			// current input unchanged.
			if (first instanceof FileEnvelope) {
				listViewer.setInput(first);
				listViewer.refresh();
			}
		}
	}

	public void setFocus() {
		listViewer.getControl().setFocus();
	}

	public void dispose() {
		getSite().getPage().removeSelectionListener(this);
		Platform.getAdapterManager().unregisterAdapters(adapterFactory);
		// Removal shrinks the array, so the loop re-reads it and removes the element at index 0 a
		// fixed number of times.
		int listenerCount = getListeners().length;
		for (int i = 0; i < listenerCount; i++) {
			removeListenerObject(getListeners()[0]);
		}
		super.dispose();
	}

	public ListViewer getListViewer() {
		return listViewer;
	}

	public void setListViewer(ListViewer listViewer) {
		this.listViewer = listViewer;
	}

	static class TranscriptLabelProvider extends LabelProvider {
		public String getText(Object o) {
			if (o instanceof Transcript) {
				return ((Transcript) o).getStudent().getName();
			}
			// Rows for envelope documents that are not transcripts show this placeholder instead
			// of a name.
			return NA;
		}
	}
}
