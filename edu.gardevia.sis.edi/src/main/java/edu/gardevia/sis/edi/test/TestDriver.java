/*
 * Opens one file from a fixed network path and builds a FileEnvelope from it, discarding the
 * result. A run therefore only shows whether parsing completes or which exception's stack trace is
 * printed.
 */
package edu.gardevia.sis.edi.test;

import edu.gardevia.sis.edi.model.FileEnvelope;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class TestDriver {
	private static FileInputStream fis;
	private static final String PATH = "\\\\fileserver.example\\home\\jdoe\\My Documents\\projects\\EDI\\one130.spe";
	public TestDriver(){}

	/**
	 * Test parsing using the FileEnvelope class.
	 */
	public static void main(String[] args) {
	    
		File file = new File(PATH);
		
		try
		{
			fis = new FileInputStream(file);           
			FileEnvelope fe = new FileEnvelope(fis);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
