package edu.gardevia.sis.edi.translator;

/**
 * right now this will likely only be obtained by accepting an assigned 
 * EduDoc and internally converting it.  So, it does not take arguments
 * at this point. 
 */
public interface Translation {
	
	/**
	 * Use this to translate the assigned EduDoc into a different format.
	 * It takes no parameters.  You should make assignments to the translator
	 * prior to this call.
	 * @return A string
	 * @throws Exception
	 */
	public String translate() throws Exception;
}
