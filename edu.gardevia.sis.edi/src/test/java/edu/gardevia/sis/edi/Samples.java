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

	/**
	 * The college transcript with no student segments, no recipient, no contact name, no highest
	 * GPA, a six-digit BGN date and a previous college with a long name; its sender has no address
	 * and its first course no grade qualifier.
	 */
	public static Transcript collegeWithPartsMissing() throws Exception {
		String edi = text().replace("REF*SY*123456789~\nDMG*D8*20000115*F~\nIN1*1*04*S2~\nIN2*02*JANE~\nIN2*05*DOE~\n"
				+ "N3*12 MAIN STREET*APT 4~\nN4*SPRINGFIELD*IL*62701~\n", "")
				.replace("20261217A*20261217*", "20261217A*261217*").replace("PER*AA*REGISTRAR*", "PER*AA**")
				.replace("N1*AT*STATE UNIVERSITY*73*005678~\n", "PCL*73*0099999999*RD8*20170101-20171231***"
						+ "COMMUNITY COLLEGE OF THE GREAT NORTHERN VALLEY~\n")
				.replace("SUM*S**Y**64*60*0*4*3.50~", "SUM*S**Y**64*60*0~");
		Transcript transcript = (Transcript) parse(edi).getDoc(0);
		transcript.getRouting().getSender().setAddress(null);
		transcript.getAcademicSession().get(0).getCourse().get(0).setGradeQualifier(null);
		return transcript;
	}
}
