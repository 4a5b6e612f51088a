/*
 * Groups the EduDoc records read from one input stream, plus a file name. The stream constructor
 * passes the stream and this envelope to EdiParser and keeps the returned list; the no-argument
 * constructor starts empty for addEduDoc.
 */
package edu.gardevia.sis.edi.model;

import edu.gardevia.sis.edi.parser.EdiParser;

import java.io.InputStream;
import java.util.ArrayList;

public class FileEnvelope {
	private String fileName;
	private ArrayList<EduDoc> EduDocs = new ArrayList<EduDoc>();
	
	public FileEnvelope()
	{
		
	}
	
	public FileEnvelope( InputStream inputStream ) throws Exception
	{
		EdiParser ediParser = new EdiParser();
		 setEduDocs( ediParser.parse( inputStream, this ) );
	}
	
	public void addEduDoc( EduDoc eduDoc )
	{
		EduDocs.add(eduDoc);
	}
	
	public EduDoc getDoc( int i )
	{
		// ArrayList.get throws IndexOutOfBoundsException when i is negative or not below the list
		// size.
		return EduDocs.get(i);
	}
	
	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the eduDocs
	 */
	public ArrayList<EduDoc> getEduDocs() {
		return EduDocs;
	}

	/**
	 * @param EduDocs the eduDocs to set
	 */
	public void setEduDocs(ArrayList<EduDoc> EduDocs) {
		this.EduDocs = EduDocs;
	}
}
