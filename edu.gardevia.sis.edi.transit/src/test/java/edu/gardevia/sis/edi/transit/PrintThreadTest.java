/*
 * Checks that pages breaks on form feeds and on full pages.
 */
package edu.gardevia.sis.edi.transit;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PrintThreadTest {

	@Test
	public void formFeedsAndFullPagesStartNewPages() {
		// With two lines per page, a b c gives the pages a,b and c, d gives d, and the empty text
		// after the last form feed gives no page.
		List<List<String>> pages = PrintThread.pages("a\nb\nc\n\fd\n\f", 2);
		assertEquals(Arrays.asList(Arrays.asList("a", "b"), Arrays.asList("c"), Arrays.asList("d")), pages);
	}
}
