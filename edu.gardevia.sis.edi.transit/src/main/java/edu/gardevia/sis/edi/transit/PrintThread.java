package edu.gardevia.sis.edi.transit;

import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.translator.TranslateTranscriptToText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * Prints one transcript, as text from TranslateTranscriptToText with the editor's preferences, on
 * its own thread. Each form feed in the text starts a new page, as does a page that fills.
 */
public class PrintThread extends Thread {
	private final Transcript transcript;
	private final Printer printer;
	private final IWorkbenchWindow window;
	private final Display display;
	private final IPreferenceStore store;

	public PrintThread(Transcript transcript, PrinterData printerData, IWorkbenchWindow window) {
		super("Print Transcript");
		this.transcript = transcript;
		// the printer is made here, on the UI thread: GTK looks printers up through its main loop
		this.printer = new Printer(printerData);
		this.window = window;
		this.display = window.getShell().getDisplay();
		this.store = Activator.getDefault().getPreferenceStore();
	}

	public void run() {
		Font font = null;
		GC gc = null;
		try {
			String text = translate(transcript, store);

			if (!printer.startJob("Transcript " + transcript.getStudent().getName())) {
				throw new Exception("The print job could not be started.");
			}
			// on GTK a printer GC can only be made once the job has started
			font = new Font(printer, store.getString("fontNamePreference"),
					store.getInt("fontHeightPreference"), store.getInt("fontWidthPreference"));
			gc = new GC(printer);
			gc.setFont(font);
			// half inch margins
			Rectangle area = printer.getClientArea();
			int left = printer.getDPI().x / 2;
			int top = printer.getDPI().y / 2;
			int lineHeight = gc.getFontMetrics().getHeight();
			int linesPerPage = Math.max(1, (area.height - 2 * top) / lineHeight);

			for (List<String> page : pages(text, linesPerPage)) {
				printer.startPage();
				int y = top;
				for (String line : page) {
					gc.drawString(line, left, y, true);
					y += lineHeight;
				}
				printer.endPage();
			}
			printer.endJob();
		} catch (final Throwable e) {
			display.asyncExec(new Runnable() {
				public void run() {
					MessageDialog.openError(window.getShell(), "Print Transcript", String.valueOf(e.getMessage()));
				}
			});
		} finally {
			if (gc != null) gc.dispose();
			if (font != null) font.dispose();
			printer.dispose();
		}
	}

	/**
	 * The transcript as text, with the preferences that the editor uses and the translator's
	 * default form-feed page break.
	 */
	static String translate(Transcript transcript, IPreferenceStore store) throws Exception {
		TranslateTranscriptToText translator = new TranslateTranscriptToText(transcript);
		translator.setShowRapInfo(store.getBoolean("booleanPreference"));
		translator.setOverrideInstInfo(store.getBoolean("booleanOverridePreference"));
		translator.setPrintDuplex(store.getBoolean("booleanPrintDuplex"));
		translator.setSsnShowInfo(store.getString("ssnChoicePreference"));
		translator.setCharactersPerLine(store.getInt("lineSizePreference"));
		translator.setLinesPerPage(store.getInt("pageSizePreference"));
		return translator.translate();
	}

	/**
	 * Splits the text into pages of lines: a form feed ends a page, and so does a page that holds
	 * linesPerPage lines. An empty page after the last form feed is dropped.
	 */
	static List<List<String>> pages(String text, int linesPerPage) {
		List<List<String>> pages = new ArrayList<List<String>>();
		String[] formPages = text.split("\f", -1);
		for (int i = 0; i < formPages.length; i++) {
			String formPage = formPages[i];
			if (i == formPages.length - 1 && formPage.isEmpty()) {
				break;
			}
			List<String> lines = Arrays.asList(formPage.split("\\R", -1));
			if (lines.size() > 1 && lines.get(lines.size() - 1).isEmpty()) {
				lines = lines.subList(0, lines.size() - 1);
			}
			for (int start = 0; start < lines.size(); start += linesPerPage) {
				pages.add(new ArrayList<String>(lines.subList(start, Math.min(lines.size(), start + linesPerPage))));
			}
		}
		return pages;
	}
}
