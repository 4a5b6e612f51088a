package edu.gardevia.sis.edi.transit;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Gives the preferences that the transcript editor and printing read their defaults. The report
 * is laid out in columns, so the default font is a monospaced one.
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

	public void initializeDefaultPreferences() {
		setDefaults(Activator.getDefault().getPreferenceStore());
	}

	static void setDefaults(IPreferenceStore store) {
		store.setDefault("booleanPreference", true);
		store.setDefault("booleanOverridePreference", false);
		store.setDefault("booleanPrintDuplex", false);
		store.setDefault("ssnChoicePreference", "show4");
		store.setDefault("lineSizePreference", 80);
		store.setDefault("pageSizePreference", 50);
		store.setDefault("fontNamePreference", "Monospace");
		store.setDefault("fontHeightPreference", 10);
		store.setDefault("fontWidthPreference", 0);
	}
}
