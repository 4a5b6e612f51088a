/*
 * Lets workbench viewers show the EDI model as a tree through IWorkbenchAdapter. A FileEnvelope is
 * a root whose children are its EDI documents. A Transcript is labelled with the student's name,
 * has its envelope as parent and lists its academic summary entries as children. getAdapter hands
 * out one of three shared adapter objects, chosen by the runtime type of the object. Requests for
 * any other adapter type get null.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Course;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import java.text.SimpleDateFormat;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class TranscriptAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("unused")
	private SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	private static final String PLUGIN_ID = "edu.gardevia.sis.edi.transit";
	/**
	 * One instance serves every Transcript; it keeps no per-object state and reads everything from
	 * the object it is passed.
	 */
	private IWorkbenchAdapter transcriptAdapter = new IWorkbenchAdapter() {
		public Object getParent(Object o) {
			return ((Transcript) o).getFileEnvelope();
		}

		public String getLabel(Object o) {
			return ((Transcript) o).getStudent().getName();
		}

		public ImageDescriptor getImageDescriptor(Object o) {
			return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID,
					"icons/manilla.ico");
		}

		public Object[] getChildren(Object o) {
			// Gives the child nodes shown under a transcript in a tree, one per academic summary
			// entry.
			return ((Transcript) o).getAcademicSummary().toArray();
		}
	};

	public IWorkbenchAdapter fileEnvelopeAdapter = new IWorkbenchAdapter() {
		public Object getParent(Object o) {
			// Envelopes are the tree roots, so they report no parent.
			return null;
		}

		public String getLabel(Object o) {
			return ((FileEnvelope) o).getFileName();
		}

		public ImageDescriptor getImageDescriptor(Object o) {
			return AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, "");
		}

		public Object[] getChildren(Object o) {
			// With an envelope as viewer input, these documents become the rows of the list in
			// TranscriptListView.
			return ((FileEnvelope) o).getEduDocs().toArray();
		}
	};

	public IWorkbenchAdapter courseAdapter = new IWorkbenchAdapter() {
		public Object getParent(Object o) {
			return null;
		}

		public String getLabel(Object o) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(Object o) {
			return null;
		}

		public Object[] getChildren(Object o) {
			return null;
		}
	};

	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// The type is compared by identity, so only a request for exactly IWorkbenchAdapter is
		// answered. A known object asked for anything else gets null.
		if (adapterType == IWorkbenchAdapter.class) {
			if (adaptableObject instanceof Transcript) {
				return transcriptAdapter;
			}

			if (adaptableObject instanceof Course) {
				return courseAdapter;
			}

			if (adaptableObject instanceof FileEnvelope) {
				return fileEnvelopeAdapter;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		// Declares the single adapter type, matching the only one getAdapter answers.
		return new Class[] { IWorkbenchAdapter.class };
	}

}
