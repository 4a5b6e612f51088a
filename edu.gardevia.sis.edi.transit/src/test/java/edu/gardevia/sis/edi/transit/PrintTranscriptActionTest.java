/*
 * Checks that a new PrintTranscriptAction starts disabled when the window's selection service has
 * no selection.
 */
package edu.gardevia.sis.edi.transit;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.Test;

public class PrintTranscriptActionTest {

	@Test
	public void startsDisabledUntilATranscriptIsSelected() {
		// The service proxy returns null for every call, and the window proxy returns the service
		// for every call, including getSelectionService.
		ISelectionService selections = (ISelectionService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ISelectionService.class }, (proxy, method, args) -> null);
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, args) -> selections);
		assertFalse(new PrintTranscriptAction(window).isEnabled());
	}
}
