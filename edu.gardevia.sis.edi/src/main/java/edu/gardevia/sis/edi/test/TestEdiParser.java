/*
 * Parses one EDI file from a fixed path into documents and prints a summary for each. Each
 * transcript gets a numbered header naming student, sender and recipient, followed by the text
 * from TranslateTranscriptToText with two display options turned on. Acknowledgements get only the
 * numbered header. The two kinds are counted separately, and any other document kind is skipped
 * without output.
 */
package edu.gardevia.sis.edi.test;

import edu.gardevia.sis.edi.model.Acknowledgement;
import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;
import edu.gardevia.sis.edi.parser.SegmentNotFoundException;
import edu.gardevia.sis.edi.translator.TranslateTranscriptToText;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;

/**
 * Parse an Edi File and print output
 *
 */
public class TestEdiParser {
	private static FileInputStream fileInStream;
	private static final String PATH_BASE = "\\\\fileserver.example\\nrsis\\Project Document\\Quick&Easy\\TestFiles\\";
	private static final String PATH1 = "one130.spe";
	private static final String PATH2 = "djs.txt";
	private static final String PATH3 = "AM_SERVER_SPEEDE_G3440V00.csv";
	private static final String PATH4 = "C:\\Documents and Settings\\asmith\\Desktop\\dl003592.1208206869";
	private static final String PATH5 = "C:\\temp\\qne-data\\test-120111.txt";
	private static final String PATH6 = "C:\\temp\\qne-data\\edi\\D0000001859";
	
	/**
	 * Test parsing with the FileEnvelope class
	 */
	public static void main(String[] args)
	{
	    
		File file = new File(PATH4);
		try
		{
			fileInStream = new FileInputStream(file);
			System.out.println("About to parse....");
			EduDoc eduDoc;
			FileEnvelope fileEnvelope = new FileEnvelope(fileInStream);
			Iterator iter = fileEnvelope.getEduDocs().listIterator();
			int transcriptCount=0;
			int ackCount=0;
			while(iter.hasNext())
			{
				eduDoc = (EduDoc)iter.next();
				if(eduDoc instanceof Transcript)
				{
					transcriptCount++;
					System.out.print("Transcript #"+transcriptCount);
					// The header chains getters through student and routing. If any link returns
					// null, the resulting NullPointerException reaches the catch-all block and
					// stops the loop, so later documents are not printed.
					System.out.println(" --STUDENT-- "+eduDoc.getStudent().getName()
							+" --SENDER-- "+eduDoc.getRouting().getSender().getName()
							+" --RECIPIENT-- "+eduDoc.getRouting().getRecipient().getName()+"\n\n");
					TranslateTranscriptToText translator = new TranslateTranscriptToText(eduDoc);
					translator.setShowRapInfo(true);
					translator.setOverrideInstInfo(true);
					// The translator is stored on the document and then fetched back with
					// getTranslator() before translate() runs.
					eduDoc.setTranslator(translator);
					System.out.print(eduDoc.getTranslator().translate());
				}
				else if(eduDoc instanceof Acknowledgement)
				{
					// The count is printed before it is incremented, so the first acknowledgement
					// prints 0 on its own line and then Acknowledgement #1.
					System.out.println(ackCount);
					ackCount++;
					System.out.print("Acknowledgement #"+ackCount);
					System.out.println(" --STUDENT-- "+eduDoc.getStudent().getName()
							+" --SENDER-- "+eduDoc.getRouting().getSender().getName()
							+" --RECIPIENT-- "+eduDoc.getRouting().getRecipient().getName()+"\n\n");
				}
			}
		}
		catch(FileNotFoundException e)
		{
			// FileNotFoundException must precede IOException here, since Java refuses a subclass
			// catch after its superclass. All four handlers print a label and a stack trace, then
			// main returns.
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
