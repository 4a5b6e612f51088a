package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Transcript;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input over one transcript, named by the student's name. Two inputs over the same
 * transcript are equal, so opening it again shows the editor already open.
 */
public class TranscriptEditorInput implements IEditorInput {
	private final Transcript transcript;

	public TranscriptEditorInput(Transcript transcript) {
		this.transcript = transcript;
	}

	public Transcript getTranscript() {
		return transcript;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	public String getName() {
		return transcript.getStudent().getName();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return getName();
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	public boolean equals(Object o) {
		return o instanceof TranscriptEditorInput && ((TranscriptEditorInput) o).transcript == transcript;
	}

	public int hashCode() {
		return System.identityHashCode(transcript);
	}
}
