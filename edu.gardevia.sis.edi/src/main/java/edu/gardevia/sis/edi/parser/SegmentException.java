/*
 * Checked exception type that adds no fields or methods to Exception.
 */
package edu.gardevia.sis.edi.parser;

public class SegmentException extends Exception {
}
