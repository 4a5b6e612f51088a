package edu.gardevia.sis.edi.model;

/**
 * One NTE note: its reference code and free-form text. toString gives the text.
 */
public class Note {

	private String noteReferenceCode;
	private String description;

	public void setNoteReferenceCode(String noteReferenceCode) {
		this.noteReferenceCode = noteReferenceCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String toString() {
		return description;
	}
}
