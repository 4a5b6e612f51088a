/*
 * Builds the window's four actions and places them. makeActions creates and registers Open, Print,
 * Preferences and Exit. fillMenuBar and fillCoolBar then add them to the File menu and to one
 * toolbar. The fields carry the actions from makeActions to the fill methods, so makeActions has
 * to run first, which ActionBarAdvisor arranges.
 */
package edu.gardevia.sis.edi.transit;

import org.eclipse.jface.action.ICoolBarManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarContributionItem;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Creates the window's actions and puts them in the File menu and the toolbar.
 */
public class ApplicationActionBarAdvisor extends ActionBarAdvisor {
	private IWorkbenchAction openAction;
	private IWorkbenchAction printAction;
	private IWorkbenchAction preferencesAction;
	private IWorkbenchAction exitAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	protected void makeActions(IWorkbenchWindow window) {
		openAction = new OpenFileAction(window);
		// The advisor keeps each registered action and disposes it when the window's action bars
		// are disposed.
		register(openAction);
		printAction = new PrintTranscriptAction(window);
		register(printAction);
		preferencesAction = ActionFactory.PREFERENCES.create(window);
		register(preferencesAction);
		exitAction = ActionFactory.QUIT.create(window);
		register(exitAction);
	}

	protected void fillMenuBar(IMenuManager menuBar) {
		// The M_FILE id lets other contributions find this menu, and the ampersand makes F its
		// mnemonic.
		MenuManager fileMenu = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
		menuBar.add(fileMenu);
		fileMenu.add(openAction);
		fileMenu.add(printAction);
		fileMenu.add(new Separator());
		fileMenu.add(preferencesAction);
		fileMenu.add(new Separator());
		fileMenu.add(exitAction);
	}

	protected void fillCoolBar(ICoolBarManager coolBar) {
		// Only Open and Print go on the toolbar; Preferences and Exit are reached through the File
		// menu.
		IToolBarManager toolbar = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		coolBar.add(new ToolBarContributionItem(toolbar, "main"));
		toolbar.add(openAction);
		toolbar.add(printAction);
	}
}
