package edu.gardevia.sis.edi.translator;

/**
 * Find translation for codes and descriptive equivalents.
 * XML to EDI.
 *
 */

public class CodeTranslator {
	
	/**
	 * Get a descriptive name from the EDI code for Institution code type.
	 * @param institutionCodeQualifier String EDI code for incoming institution code type qualifier.
	 * @return String Descriptive name of the code type.
	 */
	public static String translateInstitutionCodeQualifier(String institutionCodeQualifier) {
		String text = null;
		// Matching is exact and case-sensitive, and a null qualifier throws NullPointerException.
		// Both "74" and "78" map to "ACT". An unrecognised code returns "Unknown Code Type", never
		// null.
		if (institutionCodeQualifier.equals("71")) {
			text = "IPEDS";
		} else if (institutionCodeQualifier.equals("72")) {
			text = "ATP";		
		} else if (institutionCodeQualifier.equals("73")) {
			text = "FICE";
		} else if (institutionCodeQualifier.equals("74")) {
			text = "ACT";
		} else if (institutionCodeQualifier.equals("77")) {
			text = "NCES";
		} else if (institutionCodeQualifier.equals("78")) {
			text = "ACT";
		} else if (institutionCodeQualifier.equals("CB")) {
			text = "Canadian SIS Institution Codes";
		} else if (institutionCodeQualifier.equals("CS")) {
			text = "Canadian SIS University Codes";
		} else {
			text = "Unknown Code Type";
		}	

		return text;
	}
}
