/*
 * Reads one EDI file from a fixed local path, parses it into documents through FileEnvelope, and
 * prints an EDI acknowledgement for each transcript found. For each Transcript, the loop builds an
 * Acknowledgement and attaches a TranslateAcknowledgementToEdi translator configured with zero
 * characters per line and zero lines per page. It then prints the translate() output, and other
 * document kinds are skipped.
 */
package edu.gardevia.sis.edi.test;

import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.parser.SegmentNotFoundException;
import edu.gardevia.sis.edi.translator.TranslateAcknowledgementToEdi;
import edu.gardevia.sis.edi.translator.Translator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

public class TestAck {
	private static FileInputStream fileInStream;
	private static final String PATH5 = "C:\\temp\\qne-data\\edi\\D0000001867";
	
	/**
	 * Parse a file and print an EDI acknowledgement for each transcript in it
	 */
	public static void main(String[] args)
	{
		File file = new File(PATH5);
		try
		{
			fileInStream = new FileInputStream(file);
			System.out.println("About to parse....");
			EduDoc eduDoc;
			FileEnvelope fileEnvelope = new FileEnvelope(fileInStream);
			Iterator iter = fileEnvelope.getEduDocs().listIterator();
			Acknowledgement ack;
			while(iter.hasNext())
			{
				eduDoc = (EduDoc)iter.next();
				if(eduDoc instanceof Transcript)
				{
					ack = new Acknowledgement((Transcript)eduDoc,"");
					Translator translator = new TranslateAcknowledgementToEdi(ack);
					
					translator.setCharactersPerLine(0);
					translator.setLinesPerPage(0);
					
					// The translator is stored on the acknowledgement before translate() is
					// reached through getTranslator(), so the printed text comes from the
					// translator just configured.
					ack.setTranslator(translator);
					System.out.print(ack.getTranslator().translate());
				}
			}
		}
		catch(FileNotFoundException e)
		{
			// FileNotFoundException is caught before IOException because Java rejects a catch for
			// a subclass placed after its superclass. Any exception ends the loop, so documents
			// after a failure are not printed.
			System.out.println("FileNotFoundException");
			e.printStackTrace();
		}
		catch(IOException e)
		{
			System.out.println("IOException");
			e.printStackTrace();
		}
		catch(SegmentNotFoundException e)
		{
			System.out.println("Segment not found");
			e.printStackTrace();
		}
		catch(Exception e)
		{
			System.out.println("Regular Exception");
			e.printStackTrace();
		}
	}
}
