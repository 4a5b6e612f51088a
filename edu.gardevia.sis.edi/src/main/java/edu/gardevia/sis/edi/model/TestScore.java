/*
 * Pairs one test score with its score type code, both kept as strings. getTestScoreTypeText maps
 * the type code to a readable label and returns null when no type has been set.
 */
package edu.gardevia.sis.edi.model;

public class TestScore {
	private String testScoreType;
	private String testScore;
	
	public String getTestScore() {
		return testScore;
	}
	public void setTestScore(String testScore) {
		this.testScore = testScore;
	}
	public String getTestScoreType() {
		return testScoreType;
	}
	/**
	 * Returns null when no type is set; otherwise it does an exact, case-sensitive match, so "A"
	 * gives "Normal Curve Equivalent" while "a" or "10" give "Unknown Qualifier".
	 */
	public String getTestScoreTypeText() {
		String text = null;
		if (testScoreType == null) {
			return text;
		}
		if (testScoreType.equals("1")) { 
			text = "Scaled Score"; 
		} else if (testScoreType.equals("2")) { 
			text = "Grade Equivalient or Grade Level Indicator"; 
		} else if (testScoreType.equals("3")) { 
			text = "Standard Score"; 
		} else if (testScoreType.equals("4")) { 
			text = "Raw Score"; 
		} else if (testScoreType.equals("5")) { 
			text = "Percent of Items Correct"; 
		} else if (testScoreType.equals("6")) { 
			text = "Mastery Score"; 
		} else if (testScoreType.equals("7")) { 
			text = "Adjective Classification or Locally Defined Score"; 
		} else if (testScoreType.equals("8")) { 
			text = "Stanine"; 
		} else if (testScoreType.equals("9")) { 
			text = "Percentile"; 
		} else if (testScoreType.equals("A")) { 
			text = "Normal Curve Equivalent"; 
		} else if (testScoreType.equals("B")) { 
			text = "Equated Score (pre-test and post-test different)"; 
		} else if (testScoreType.equals("Z")) { 
			text = "Locally Defined"; 
		} else {
			text = "Unknown Qualifier";
		}
		return text;
	}
	public void setTestScoreType(String testScoreType) {
		this.testScoreType = testScoreType;
	}
}
