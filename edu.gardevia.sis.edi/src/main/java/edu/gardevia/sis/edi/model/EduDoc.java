package edu.gardevia.sis.edi.model;

import edu.gardevia.sis.edi.translator.Translator;

/**
 * One document within a file envelope. Every field stays null until it is set. The no-argument
 * constructor leaves the envelope unset as well.
 */
public class EduDoc {
	private FileEnvelope fileEnvelope;
	private Routing routing;
	private Translator translator;
	private Student student;
	
	private String confirmationName;
	private String confirmationNameQualifier;
	private String controlNumber;		
	
	public EduDoc ()
	{
	}
	
	/**
	 * Keeps a reference back to the envelope that contains this document. It does not add itself
	 * to that envelope's list.
	 */
	public EduDoc( FileEnvelope env )
	{
		fileEnvelope = env;
	}
	
	/**
	 * The translator is only stored here and is never set by either constructor.
	 */
	public void setTranslator( Translator translator )
	{
		this.translator = translator;
	}

	/**
	 * Returns the filenvelope
	 * @return the fileEnvelope
	 */
	public FileEnvelope getFileEnvelope() {
		return fileEnvelope;
	}

	/**
	 * sets the FileEnvelope
	 * @param fileEnvelope the fileEnvelope to set
	 */
	public void setFileEnvelope(FileEnvelope fileEnvelope) {
		this.fileEnvelope = fileEnvelope;
	}

	/**
	 * @return the routing
	 */
	public Routing getRouting() {
		return routing;
	}

	/**
	 * @param routing the routing to set
	 */
	public void setRouting(Routing routing) {
		this.routing = routing;
	}

	/**
	 * @return the student
	 */
	public Student getStudent() {
		return student;
	}

	/**
	 * @param student the student to set
	 */
	public void setStudent(Student student) {
		this.student = student;
	}

	/**
	 * @return the translator
	 */
	public Translator getTranslator() {
		return translator;
	}

	/**
	 * @param confirmationName the confirmationName to set
	 */
	public void setConfirmationName(String confirmationName) {
		this.confirmationName = confirmationName;
	}

	/**
	 * @return the confirmationName
	 */
	public String getConfirmationName() {
		return confirmationName;
	}

	/**
	 * @param confirmationNameQualifier the confirmationNameQualifier to set
	 */
	public void setConfirmationNameQualifier(String confirmationNameQualifier) {
		this.confirmationNameQualifier = confirmationNameQualifier;
	}

	/**
	 * @return the confirmationNameQualifier
	 */
	public String getConfirmationNameQualifier() {
		return confirmationNameQualifier;
	}

	/**
	 * @return the controlNumber
	 */
	public String getControlNumber() {
		return controlNumber;
	}

	/**
	 * @param controlNumber the controlNumber to set
	 */
	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

}
