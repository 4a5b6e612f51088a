package edu.gardevia.sis.edi.translator;

import edu.gardevia.sis.edi.model.EduDoc;
import edu.gardevia.sis.edi.model.Transcript;

/**
 * This class is a translator to produce a block text translation of 
 * a high school transcript.
 */
public class TranslateHighSchoolTranscriptToBlockText implements Translation {
	
	private Transcript transcript;
	
	/**
	 * The no-argument form leaves transcript null, and nothing else here assigns it, so
	 * translate() on such an instance always throws.
	 */
	public TranslateHighSchoolTranscriptToBlockText(){
		
	}

	/**
	 * Only a Transcript whose transaction type code is "DP" (high school) is accepted; anything
	 * else fails here, not in translate().
	 */
	public TranslateHighSchoolTranscriptToBlockText(EduDoc eduDoc) throws Exception{
		if (eduDoc instanceof Transcript){
			transcript = (Transcript)eduDoc;
			if(!transcript.isHighSchoolTranscript()){
				throw new Exception("This block text translator is only for high school transcripts");
			}
		}else{
			throw new Exception("This translator is only for transcripts");
		}
	}

	@Override
	public String translate() throws Exception {
		if(transcript==null){
			throw new Exception ("No assigned transcript to translate");
		}
		if(!transcript.getTransactionTypeCode().equals("DP")){
			throw new Exception("This translator can only translate high school transcripts");
		}
		// The high school text translator renders the whole document.
		return new TranslateHighSchoolTranscriptToText(transcript).translate();
	}

}
