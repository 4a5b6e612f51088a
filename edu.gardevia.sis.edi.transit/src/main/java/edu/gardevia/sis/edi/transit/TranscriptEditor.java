/*
 * A read-only editor that shows a Transcript as plain text. init takes the transcript from a
 * TranscriptEditorInput. It configures a TranslateTranscriptToText from the plugin's preferences,
 * such as SSN display, duplex, characters per line and lines per page. It then stores the
 * translated text and titles the tab with the student's name. createPartControl builds a
 * non-editable, wrapping Text in a font taken from the preferences and fills it with that stored
 * text. The editor must be initialised before its control is created. dispose frees the font.
 * Saving does nothing, and isDirty always reports false, so the workbench never offers to save.
 */
package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.parser.SegmentNotFoundException;
import edu.gardevia.sis.edi.translator.TranslateTranscriptToText;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class TranscriptEditor extends EditorPart {
	public static String ID = "edu.gardevia.sis.edi.transit.editors.TranscriptEditor";
	private Text transcript;
	private String transcriptText;
	private Font font;

	/**
	 * Never called with changes, since isDirty always returns false.
	 */
	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
		// Not implemented
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		setSite(site);
		setInput(input);

		// Every exception is caught and printed here, so the null check below is the one place
		// that decides whether the editor opens.
		try {
			boolean showRap = Activator.getDefault().getPreferenceStore()
					.getBoolean("booleanPreference");
			boolean overrideInst = Activator.getDefault().getPreferenceStore()
					.getBoolean("booleanOverridePreference");
			boolean printDuplex = Activator.getDefault().getPreferenceStore()
					.getBoolean("booleanPrintDuplex");
			String ssnShow = Activator.getDefault().getPreferenceStore()
					.getString("ssnChoicePreference");
			int lineSize = Activator.getDefault().getPreferenceStore()
					.getInt("lineSizePreference");
			int pageSize = Activator.getDefault().getPreferenceStore()
					.getInt("pageSizePreference");

			// Any other input type throws ClassCastException, which the generic handler catches.
			// transcriptText then stays null and init throws PartInitException.
			Transcript transcript = ((TranscriptEditorInput) input)
					.getTranscript();
			TranslateTranscriptToText translator = new TranslateTranscriptToText(
					transcript);
			// The page break is the literal marker followed by the translator's own line ending,
			// so each marker sits on its own line in the text.
			translator.setPageBreak("<End of Page>"
					+ translator.getDefaultEndOfLine());
			translator.setShowRapInfo(showRap);
			translator.setPrintDuplex(printDuplex);
			translator.setSsnShowInfo(ssnShow);
			translator.setOverrideInstInfo(overrideInst);
			translator.setCharactersPerLine(lineSize);
			translator.setLinesPerPage(pageSize);

			// The translator is attached to the transcript first, because the translation is then
			// run through transcript.getTranslator().
			transcript.setTranslator(translator);
			this.transcriptText = transcript.getTranslator().translate();
			setPartName(transcript.getStudent().getName());
		} catch (FileNotFoundException e) {
			System.out.println("FileNotFoundException");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("IOException");
			e.printStackTrace();
		} catch (SegmentNotFoundException e) {
			System.out.println("Segment not found");
			e.printStackTrace();
		} catch (Exception e) {
			System.out.println("Regular Exception");
			e.printStackTrace();
		}
		// Without its text the editor does not open.
		if (this.transcriptText == null) {
			throw new PartInitException("The transcript could not be translated.");
		}
	}

	public String getTranscriptName() {
		return "";
	}

	public boolean isDirty() {
		// Not implemented as our editor will be read-only
		return false;
	}

	public boolean isSaveAsAllowed() {
		// Our TranscriptEditor is read-only, so this is not allowed.
		return false;
	}

	@Override
	public void createPartControl(Composite parent) {
		int fontHeight = Activator.getDefault().getPreferenceStore()
				.getInt("fontHeightPreference");
		int fontStyle = Activator.getDefault().getPreferenceStore()
				.getInt("fontWidthPreference");
		String fontName = Activator.getDefault().getPreferenceStore()
				.getString("fontNamePreference");

		// V_SCROLL with WRAP gives vertical scrolling only; long lines wrap to the editor's width.
		this.transcript = new Text(parent, SWT.BORDER | SWT.V_SCROLL
				| SWT.WRAP);
		// The third int of this Font constructor is the SWT style (normal, bold, italic), which
		// the preference page stores under fontWidthPreference.
		this.font = new Font(parent.getDisplay(), fontName, fontHeight,
				fontStyle);
		this.transcript.setFont(this.font);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		this.transcript.setLayoutData(gridData);
		// The text is read-only here too, in keeping with isDirty always being false.
		this.transcript.setEditable(false);
		Color backgroundColor = this.transcript.getDisplay().getSystemColor(
				SWT.COLOR_INFO_BACKGROUND);
		this.transcript.setBackground(backgroundColor);
		Color foregroundColor = this.transcript.getDisplay().getSystemColor(
				SWT.COLOR_INFO_FOREGROUND);
		this.transcript.setForeground(foregroundColor);
		// transcriptText is not null here, because init throws when translation produced nothing.
		this.transcript.append(transcriptText);
	}

	@Override
	public void setFocus() {
	}

	/**
	 * The font made in createPartControl is released with the editor.
	 */
	public void dispose() {
		// The font is null if createPartControl never ran, for example when init failed.
		if (this.font != null) {
			this.font.dispose();
		}
		super.dispose();
	}
}
