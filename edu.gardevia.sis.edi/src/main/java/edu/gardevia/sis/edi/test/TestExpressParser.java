/*
 * Parses one file, named by a fixed network directory plus a file name, and prints every document
 * it holds. Each document gets a header with student, sender and recipient, numbered separately
 * for transcripts and acknowledgements. Every document is then rendered with
 * TranslateTranscriptToText, whatever its kind.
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

public class TestExpressParser {
	private static FileInputStream fileInStream;
	private static final String PATH_BASE = "\\\\fileserver.example\\nrsis\\Project Document\\Transcripts (Outgoing)\\QnE\\";
	private static final String PATH1 = "one130.spe";
	private static final String PATH2 = "EXPRESS.TST";
	private static final String PATH3 = "testexp.txt";
	private static final String PATH4 = "testexp2.txt";
	
	public static void main(String[] args)
	{
	    
		// The path is the directory constant concatenated with PATH4, so the base must end with a
		// separator, as it does.
		File file = new File(PATH_BASE+PATH4);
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
				}
				else if(eduDoc instanceof Acknowledgement)
				{
					ackCount++;
					System.out.print("Acknowledgement #"+ackCount);
				}
				// This header and the translation below run for every document. A document that is
				// neither a Transcript nor an Acknowledgement prints the header with no numbered
				// prefix.
				System.out.println(" --STUDENT-- "+eduDoc.getStudent().getName()
						+" --SENDER-- "+eduDoc.getRouting().getSender().getName()
						+" --RECIPIENT-- "+eduDoc.getRouting().getRecipient().getName()+"\n\n");
				TranslateTranscriptToText translator = new TranslateTranscriptToText(eduDoc);
				eduDoc.setTranslator(translator);
				System.out.print(eduDoc.getTranslator().translate());
			}
		}
		catch(FileNotFoundException e)
		{
			// Any exception, including one from a null link in the header getters, ends the loop
			// and leaves later documents unprinted.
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
