package edu.gardevia.sis.edi.transit;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator: it holds the shared instance, whose preference store the transcript
 * editor and printing read.
 */
public class Activator extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "edu.gardevia.sis.edi.transit";
	private static Activator plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
