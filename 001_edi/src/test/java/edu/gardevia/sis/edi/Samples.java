package edu.gardevia.sis.edi;

import edu.gardevia.sis.edi.model.FileEnvelope;
import edu.gardevia.sis.edi.model.Transcript;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the sample TS130 file: transcript 0 is a college one (ERP PS), transcript 1 a high school one (ERP DP).
 */
public class Samples {

	public static String text() throws Exception {
		try (InputStream in = Samples.class.getResourceAsStream("/sample130.edi")) {
			return new String(in.readAllBytes(), StandardCharsets.US_ASCII);
		}
	}

	public static FileEnvelope parse(String edi) throws Exception {
		return new FileEnvelope(new ByteArrayInputStream(edi.getBytes(StandardCharsets.US_ASCII)));
	}

	public static Transcript transcript(int i) throws Exception {
		return (Transcript) parse(text()).getDoc(i);
	}
}
