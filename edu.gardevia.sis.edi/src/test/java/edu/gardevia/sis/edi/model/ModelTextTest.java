/*
 * Checks the text that model objects give for their codes: unset codes give an empty string or an
 * unknown-code message, and a Degree's toString starts with "Masters degree" for code 4.2 but not
 * for 4.3.
 */
package edu.gardevia.sis.edi.model;

import static org.junit.Assert.*;

import org.junit.Test;

public class ModelTextTest {

	@Test
	public void unsetCodesGiveTheirUnknownText() {
		assertEquals("", new AcademicSession().getStudentGradeLevelText());
		AcademicSummary summary = new AcademicSummary();
		assertEquals("Unknown academic credit type used", summary.getAcademicCreditTypeCodeText());
		assertEquals("Unknown type of summary", summary.getCumulativeSummaryIndicatorText());
	}

	@Test
	public void masterDegreeHasItsOwnCode() {
		Degree degree = new Degree();
		degree.setAcademicDegreeCode("4.2");
		// Gives the degree a D8 format with an eight-digit date, so toString has a full award date
		// to print.
		degree.setDateDegreeAwardedFormat("D8");
		degree.setDateDegreeAwarded("20190515");
		assertTrue(degree.toString().startsWith("Masters degree\n"));
		degree.setAcademicDegreeCode("4.3");
		assertFalse(degree.toString().contains("Masters"));
	}
}
