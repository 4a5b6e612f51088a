package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

/**
 * One SBT sub-test of a test, with its scores and notes. The lists start empty, so the add
 * methods work on a new instance.
 */
public class SubTest {

	private String subTestCode;
	private String name;
	private String testScoreInterpretationCode;
	private ArrayList<TestScore> testScore = new ArrayList<TestScore>();
	private ArrayList<Note> note = new ArrayList<Note>();

	public String getSubTestCode() {
		return subTestCode;
	}
	public void setSubTestCode(String subTestCode) {
		this.subTestCode = subTestCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getTestScoreInterpretationCode() {
		return testScoreInterpretationCode;
	}
	public void setTestScoreInterpretationCode(String testScoreInterpretationCode) {
		this.testScoreInterpretationCode = testScoreInterpretationCode;
	}
	public ArrayList<TestScore> getTestScore() {
		return testScore;
	}
	public void addTestScore(TestScore testScore) {
		this.testScore.add(testScore);
	}
	public void addNote(Note note) {
		this.note.add(note);
	}
}
