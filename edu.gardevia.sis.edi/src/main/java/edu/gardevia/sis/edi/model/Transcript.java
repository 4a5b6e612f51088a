/*
 * Gathers a student's records into eight lists of child objects and three string codes, on top of
 * what it inherits from EduDoc. Callers build a transcript by appending through the add methods or
 * by swapping whole lists through the setters; the getters hand back the live lists.
 * getCourseCount and getDegreeCount walk the academic sessions to total their nested items.
 * isHighSchoolTranscript and isCollegeTranscript classify the transcript from transactionTypeCode,
 * and toString renders only the routing, student and previous-education data.
 */
package edu.gardevia.sis.edi.model;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * The Transcript class contains all the transcript data -
 * it extends the electronic document class, which holds
 * the document routing data.
 */
public class Transcript extends EduDoc {

	private String transactionTypeCode;
	private String statusReasonCode;
	private String actionCode;
	
	/**
	 * All eight lists start empty and non-null, so the add methods and the counting loops work on
	 * a newly built transcript.
	 */
	private ArrayList<AcademicStatus> academicStatus = new ArrayList<AcademicStatus>();
	private ArrayList<Rap> studentRap = new ArrayList<Rap>();
	private ArrayList<PreviousEducation> previousEducation = new ArrayList<PreviousEducation>();
	private ArrayList<Test> test = new ArrayList<Test>();
	private ArrayList<AcademicSummary> academicSummary = new ArrayList<AcademicSummary>();
	private ArrayList<Note> note = new ArrayList<Note>();
	private ArrayList<Immunization> immunization = new ArrayList<Immunization>();
	private ArrayList<AcademicSession> academicSession = new ArrayList<AcademicSession>();
	
	public Transcript() {
		super();
	}
	
	public Transcript(FileEnvelope env) {
		super(env);
	}

	/**
	 * Adds up the size of each session's course list. For example, two sessions holding 3 and 5
	 * courses give 8, and a transcript with no sessions gives 0. Each session's getCourse() must
	 * return a non-null list, or the size call fails.
	 */
	public int getCourseCount() {
		int crsCount = 0;
		// Goes through the getter, so a list installed with setAcademicSession is the one that
		// gets counted.
		ListIterator crsIterator = this.getAcademicSession().listIterator();
		AcademicSession acadSess = null;
		while (crsIterator.hasNext()) {
			acadSess = (AcademicSession)crsIterator.next();
			crsCount += acadSess.getCourse().size();
		}
		return crsCount;
	}
	
	/**
	 * Uses the same walk as getCourseCount, but over degrees. For example, one session with 1
	 * degree and another with none give 1.
	 */
	public int getDegreeCount() {
		int degCount = 0;
		ListIterator degIterator = this.getAcademicSession().listIterator();
		AcademicSession acadSess = null;
		while (degIterator.hasNext()) {
			acadSess = (AcademicSession)degIterator.next();
			degCount += acadSess.getDegree().size();
		}
		return degCount;
	}
	
	/**
	 * Appends in call order; nothing here sorts sessions or checks them for duplicates.
	 */
	public void addAcademicSession(AcademicSession academicSession){
		this.academicSession.add(academicSession);
	}
	
	public void addTest(Test test){
		this.test.add(test);
	}
	
	public void addAcademicStatus(AcademicStatus academicStatus){
		this.academicStatus.add(academicStatus);
	}
	
	public void addAcademicSummary(AcademicSummary academicSummary) {
		this.academicSummary.add(academicSummary);
	}
	
	public void addStudentRap(Rap studentRap) {
		this.studentRap.add(studentRap);
	}
	
	public void addPreviousEducation(PreviousEducation previousEducation){
		this.previousEducation.add(previousEducation);
	}
	
	public void addNote(Note note){
		this.note.add(note);
	}

	public ArrayList<AcademicSession> getAcademicSession() {
		return academicSession;
	}

	/**
	 * Swaps in the caller's list itself, so later addAcademicSession calls and the count methods
	 * operate on that list.
	 */
	public void setAcademicSession(ArrayList<AcademicSession> academicSession) {
		this.academicSession = academicSession;
	}

	public ArrayList<AcademicStatus> getAcademicStatus() {
		return academicStatus;
	}

	public void setAcademicStatus(ArrayList<AcademicStatus> academicStatus) {
		this.academicStatus = academicStatus;
	}

	public ArrayList<AcademicSummary> getAcademicSummary() {
		return academicSummary;
	}

	public void setAcademicSummary(ArrayList<AcademicSummary> academicSummary) {
		this.academicSummary = academicSummary;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public ArrayList<Note> getNote() {
		return note;
	}

	public void setNote(ArrayList<Note> note) {
		this.note = note;
	}

	public String getStatusReasonCode() {
		return statusReasonCode;
	}

	public void setStatusReasonCode(String statusReasonCode) {
		this.statusReasonCode = statusReasonCode;
	}

	public ArrayList<Rap> getStudentRap() {
		return studentRap;
	}

	public void setStudentRap(ArrayList<Rap> studentRap) {
		this.studentRap = studentRap;
	}

	public ArrayList<Test> getTest() {
		return test;
	}

	public void setTest(ArrayList<Test> test) {
		this.test = test;
	}

	public ArrayList<PreviousEducation> getPreviousEducation() {
		return previousEducation;
	}

	public void setPreviousEducation(ArrayList<PreviousEducation> previousEducation) {
		this.previousEducation = previousEducation;
	}
	
	@Override
	public String toString() {
		// Calls toString on the routing and student objects, so both must be non-null or this
		// throws NullPointerException.
		String myTrans = getRouting().toString() + "\n" ;
		myTrans += "\n";
		myTrans += "DEMOGRAPHIC INFORMATION \n";
		myTrans += getStudent().toString() + "\n";
		myTrans += "\n";
		myTrans += "PREVIOUS EDUCTION INFORMATION \n";
		// Previous-education entries are joined with no separator between them, and the other
		// lists such as tests, sessions and notes are not printed at all.
		for (int x = 0; x < getPreviousEducation().size(); x++) {
			myTrans += getPreviousEducation().get(x).toString();
		}
		return myTrans;
	}

	public String getTransactionTypeCode() {
		return transactionTypeCode;
	}

	public void setTransactionTypeCode(String transactionTypeCode) {
		this.transactionTypeCode = transactionTypeCode;
	}

	public ArrayList<Immunization> getImmunization() {
		return immunization;
	}

	public void setImmunization(ArrayList<Immunization> immunization) {
		this.immunization = immunization;
	}

	public void addImmunization(Immunization immunization) {
		this.immunization.add(immunization);
	}
	
	/**
	 * Only the exact, case-sensitive code "DP" counts; a null or any other code returns false.
	 */
	public boolean isHighSchoolTranscript() {
		if (this.getTransactionTypeCode() == null)
			return false;
		if (this.getTransactionTypeCode().equals("DP")) 
			return true;
		return false;
	}
	
	/**
	 * Only the exact code "PS" returns true. Since one code cannot equal both "DP" and "PS", at
	 * most one of these two checks is true for a transcript, and any other code makes both false.
	 */
	public boolean isCollegeTranscript() {
		if (this.getTransactionTypeCode() == null)
			return false;
		if (this.getTransactionTypeCode().equals("PS")) 
			return true;
		return false;
	}
}
