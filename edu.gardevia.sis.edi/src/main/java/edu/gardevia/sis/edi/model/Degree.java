/*
 * Holds one academic degree record as plain strings, three growable lists and an institution, and
 * turns it into readable text. Callers fill it through the setters and the add methods, which
 * append to whatever list the field currently holds. The list getters hand back those same lists,
 * so changes made through them show up here. Two methods read the degree code:
 * getAcademicDegreeCodeText gives a detailed label, while toString builds a multi-line summary
 * from the code, title, award date, fields of study and notes.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;
import java.util.ListIterator;

public class Degree {
	/**
	 * Compared as an exact string such as "2.4"; both getAcademicDegreeCodeText and toString call
	 * equals on it, so it must be set before either runs.
	 */
	private String academicDegreeCode;
	/**
	 * Selects how toString lays out dateDegreeAwarded: CM, CY, D8 and DB are handled, and any
	 * other value prints the date unchanged; it must not be null when toString runs.
	 */
	private String dateDegreeAwardedFormat;
	private String dateDegreeAwarded;
	private String degreeTitle;
	private String degreeHonorLevel;
	private ArrayList<AcademicSummary> academicSummary = new ArrayList<AcademicSummary>();
	private ArrayList<FieldOfStudy> fieldOfStudy = new ArrayList<FieldOfStudy>();
	private ArrayList<Note> note = new ArrayList<Note>();
	private Institution institution;
	
	public void addAcademicSummary( AcademicSummary academicSummary )
	{
		this.academicSummary.add( academicSummary );
	}
	
	public void addFieldOfStudy( FieldOfStudy fieldOfStudy )
	{
		this.fieldOfStudy.add( fieldOfStudy );
	}
	
	public void addNote( Note note )
	{
		this.note.add( note );
	}
	
	public String getAcademicDegreeCodeText()
	{
		String text = null;
		// Matching is exact and case sensitive, so a code with extra spaces falls through to
		// "Unknown Degree Code"; the certificate codes 2.1, 2.2, 2.6 and 2.7 get labels that
		// include their length ranges.
		if ( academicDegreeCode.equals("2.1") )
		{
			text = "Postsecondary certificate or diploma (less than one year)";
		}
		else if ( academicDegreeCode.equals("2.2") )
		{
			text = "Postsecondary certificate or diploma (more than one, less than 4 years)";
		}
		else if ( academicDegreeCode.equals("2.3") )
		{
			text = "Associate Degree";
		}
		else if ( academicDegreeCode.equals("2.4") )
		{
			text = "Baccalaureate degree";
		}
		else if ( academicDegreeCode.equals("2.5") )
		{
			text = "Baccalaureate (Honors) degree";
		}
		else if ( academicDegreeCode.equals("2.6") )
		{
			text = "Postsecondary certificate or diploma (more than 1 year, less than 2 years)";
		}
		else if ( academicDegreeCode.equals("2.7") )
		{
			text = "Postsecondary certificate or diploma (more than 2 years, less than 4 years)";
		}
		else if ( academicDegreeCode.equals("3.1") )
		{
			text = "First professional degree";
		}
		else if ( academicDegreeCode.equals("3.2") )
		{
			text = "Post-professional degree";
		}
		else if ( academicDegreeCode.equals("4.1") )
		{
			text = "Graduate certificate";
		}
		else if ( academicDegreeCode.equals("4.2") )
		{
			text = "Master's degree";
		}
		else if ( academicDegreeCode.equals("4.3") )
		{
			text = "Intermediate graduate degree";
		}
		else if ( academicDegreeCode.equals("4.4") )
		{
			text = "Doctoral degree";
		}
		else if ( academicDegreeCode.equals("4.5") )
		{
			text = "Post-doctoral degree";
		}
		else
		{
			text = "Unknown Degree Code";
		}
		return text;
	}
	
	public String getAcademicDegreeCode() {
		return academicDegreeCode;
	}
	public void setAcademicDegreeCode(String academicDegreeCode) {
		this.academicDegreeCode = academicDegreeCode;
	}
	public ArrayList<AcademicSummary> getAcademicSummary() {
		return academicSummary;
	}
	/**
	 * Replaces the list outright, so later addAcademicSummary calls append to the list passed
	 * here.
	 */
	public void setAcademicSummary(ArrayList<AcademicSummary> academicSummary) {
		this.academicSummary = academicSummary;
	}
	public String getDateDegreeAwarded() {
		return dateDegreeAwarded;
	}
	public void setDateDegreeAwarded(String dateDegreeAwarded) {
		this.dateDegreeAwarded = dateDegreeAwarded;
	}
	public String getDateDegreeAwardedFormat() {
		return dateDegreeAwardedFormat;
	}
	public void setDateDegreeAwardedFormat(String dateDegreeAwardedFormat) {
		this.dateDegreeAwardedFormat = dateDegreeAwardedFormat;
	}
	public String getDegreeHonorLevel() {
		return degreeHonorLevel;
	}
	public void setDegreeHonorLevel(String degreeHonorLevel) {
		this.degreeHonorLevel = degreeHonorLevel;
	}
	public String getDegreeTitle() {
		return degreeTitle;
	}
	public void setDegreeTitle(String degreeTitle) {
		this.degreeTitle = degreeTitle;
	}
	public ArrayList<FieldOfStudy> getFieldOfStudy() {
		return fieldOfStudy;
	}
	public void setFieldOfStudy(ArrayList<FieldOfStudy> fieldOfStudy) {
		this.fieldOfStudy = fieldOfStudy;
	}
	public Institution getInstitution() {
		return institution;
	}
	public void setInstitution(Institution institution) {
		this.institution = institution;
	}
	public ArrayList<Note> getNote() {
		return note;
	}
	public void setNote(ArrayList<Note> note) {
		this.note = note;
	}

	public String toString()
	{
		String myDegree = new String();
		// The labels here are shorter than in getAcademicDegreeCodeText: all four certificate
		// codes print the same text without a length, and an unmatched code is echoed inside the
		// message.
		if ( academicDegreeCode.equals("2.1") )
		{
			myDegree += "Postsecondary certificate or diploma";
		}
		else if ( academicDegreeCode.equals("2.2") )
		{
			myDegree += "Postsecondary certificate or diploma";
		}
		else if ( academicDegreeCode.equals("2.3") )
		{
			myDegree += "Associate Degree";
		}
		else if ( academicDegreeCode.equals("2.4") )
		{
			myDegree += "Baccalaureate degree";
		}
		else if ( academicDegreeCode.equals("2.5") )
		{
			myDegree += "Baccalaureate (Honors) degree";
		}
		else if ( academicDegreeCode.equals("2.6") )
		{
			myDegree += "Postsecondary certificate or diploma";
		}
		else if ( academicDegreeCode.equals("2.7") )
		{
			myDegree += "Postsecondary certificate or diploma";
		}
		else if ( academicDegreeCode.equals("3.1") )
		{
			myDegree += "First professional degree";
		}
		else if ( academicDegreeCode.equals("3.2") )
		{
			myDegree += "Post-professional degree";
		}
		else if ( academicDegreeCode.equals("4.1") )
		{
			myDegree += "Graduate certificate";
		}
		else if ( academicDegreeCode.equals("4.2") )
		{
			myDegree += "Masters degree";
		}
		else if ( academicDegreeCode.equals("4.4") )
		{
			myDegree += "Doctoral degree";
		}
		else if ( academicDegreeCode.equals("4.5") )
		{
			myDegree += "Post-doctoral degree";
		}
		else
		{
			myDegree += ("Unknown degree code (" + academicDegreeCode + ")");
		}
		myDegree += ("\n");
		// A null degreeTitle is written as the word null by string concatenation.
		myDegree += (degreeTitle + " Awarded on ");
		// CM writes characters 4-5, a slash, then characters 0-3, so a six-character value ABCDEF
		// prints as EF/ABCD; a shorter value makes substring throw.
		if ( dateDegreeAwardedFormat.equals("CM") )
		{
			myDegree += (dateDegreeAwarded.substring(4,6) + '/' + dateDegreeAwarded.substring(0,4) );
		}
		else if ( dateDegreeAwardedFormat.equals("CY") )
		{
			myDegree += ( dateDegreeAwarded );
		}
		else if ( dateDegreeAwardedFormat.equals("D8") )
		{
			// D8 reverses three groups, so an eight-character value ABCDEFGH prints as GH/EF/ABCD;
			// shorter values make substring throw.
			myDegree += ( dateDegreeAwarded.substring(6,8) + '/' + dateDegreeAwarded.substring(4,6) + '/' + dateDegreeAwarded.substring(0,4) );
		}
		else if ( dateDegreeAwardedFormat.equals("DB") )
		{
			// DB keeps the stored order and only inserts slashes, so ABCDEFGH prints as
			// AB/CD/EFGH.
			myDegree += ( dateDegreeAwarded.substring(0, 2) + '/' + dateDegreeAwarded.substring(2,4) + '/' + dateDegreeAwarded.substring(4,8) );
		}
		else
		{
			myDegree += dateDegreeAwarded;
		}
		myDegree += ("\n");
		
		// Each field of study gets its own line from FieldOfStudy.toString; an empty list adds
		// nothing.
		ListIterator<FieldOfStudy> fosIterator = fieldOfStudy.listIterator();
		while ( fosIterator.hasNext() )
		{
			FieldOfStudy fos = fosIterator.next();
			myDegree += (fos.toString() + "\n");
		}
		
		ListIterator<Note> noteIterator = note.listIterator();
		// The flag puts the "Note: " label only before the first note; later notes start their
		// lines with no label, and with no notes the label never appears.
		boolean firstLine = true;
		while ( noteIterator.hasNext() )
		{
			if ( firstLine )
			{
				myDegree += ( "Note: ");
				firstLine = false;
			}
			Note note = noteIterator.next();
			myDegree += ( note.toString() + "\n" );
		}
		return myDegree;
	}
}
