/*
 * Edits the transcript preferences in the plug-in's preference store, with one field editor for
 * each key that PreferenceInitializer gives a default and PrintThread reads. The workbench calls
 * init before the page's contents are made, so the field editors load and store through that
 * store. GRID lays out each label and its control in columns.
 */
package edu.gardevia.sis.edi.transit;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * The preferences of the transcript text: what it shows, its page size and its font. Editors
 * opened after a change use it.
 */
public class TranscriptPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public TranscriptPreferencePage() {
		super(GRID);
	}

	public void init(IWorkbench workbench) {
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
	}

	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("booleanPreference", "Show &RAP information", getFieldEditorParent()));
		addField(new BooleanFieldEditor("booleanOverridePreference", "&Override institution information",
				getFieldEditorParent()));
		addField(new BooleanFieldEditor("booleanPrintDuplex", "Print &duplex", getFieldEditorParent()));
		// The store holds the second entry of each pair: show, show4 or noshow.
		addField(new RadioGroupFieldEditor("ssnChoicePreference", "&SSN", 1, new String[][] {
				{ "Show the full SSN", "show" }, { "Show the last four digits", "show4" }, { "Do not show", "noshow" } },
				getFieldEditorParent(), true));
		IntegerFieldEditor lineSize = new IntegerFieldEditor("lineSizePreference",
				"&Characters per line (0 = unlimited)", getFieldEditorParent());
		// The page refuses values outside 0 to 200.
		lineSize.setValidRange(0, 200);
		addField(lineSize);
		IntegerFieldEditor pageSize = new IntegerFieldEditor("pageSizePreference",
				"&Lines per page (0 = unlimited)", getFieldEditorParent());
		pageSize.setValidRange(0, 1000);
		addField(pageSize);
		addField(new StringFieldEditor("fontNamePreference", "Font &name", getFieldEditorParent()));
		IntegerFieldEditor fontHeight = new IntegerFieldEditor("fontHeightPreference", "Font &height",
				getFieldEditorParent());
		// Heights are limited to 1 through 72.
		fontHeight.setValidRange(1, 72);
		addField(fontHeight);
		// The stored strings 0, 1 and 2 are read back with getInt and used as the font style, and
		// they equal SWT.NORMAL, SWT.BOLD and SWT.ITALIC.
		addField(new RadioGroupFieldEditor("fontWidthPreference", "Font s&tyle", 3, new String[][] {
				{ "Normal", "0" }, { "Bold", "1" }, { "Italic", "2" } }, getFieldEditorParent(), true));
	}
}
