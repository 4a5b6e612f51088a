/*
 * Checked exception the factory throws when a segment tag has no matching class.
 */
package edu.gardevia.sis.edi.parser;

public class SegmentNotFoundException extends Exception{
}
