/*
 * Holds the two ST transaction set codes that choose which parent rules apply.
 */
package edu.gardevia.sis.edi.parser;

public interface Constants {
	public final String TRANSCRIPT = "130";
	public final String ACKNOWLEDGEMENT = "131";
}
