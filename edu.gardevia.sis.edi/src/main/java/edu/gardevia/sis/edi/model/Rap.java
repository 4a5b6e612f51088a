/*
 * Holds one requirement record as plain strings: a test or requirement code, main and lesser
 * categories, a usage indicator, whether it was met, and a date with its format. Each value is set
 * and read through accessors with no parsing or checks.
 */
package edu.gardevia.sis.edi.model;

public class Rap {

	private String testOrRequirementCode;
	private String mainCategoryOfRequirement;
	private String lesserCategoryOfRequirement;
	private String usageIndicator;
	private String rapMet;
	/**
	 * This is stored alongside date only, and no code here uses it to parse or check the date
	 * string.
	 */
	private String dateFormat;
	private String date;
	public String getTestOrRequirementCode() {
		return testOrRequirementCode;
	}
	public void setTestOrRequirementCode(String code) {
		testOrRequirementCode = code;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getDateFormat() {
		return dateFormat;
	}
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	public String getRapMet() {
		return rapMet;
	}
	public void setRapMet(String met) {
		rapMet = met;
	}
	public String getMainCategoryOfRequirement() {
		return mainCategoryOfRequirement;
	}
	public void setMainCategoryOfRequirement(String category) {
		mainCategoryOfRequirement = category;
	}
	public String getLesserCategoryOfRequirement() {
		return lesserCategoryOfRequirement;
	}
	public void setLesserCategoryOfRequirement(String lesserCategory) {
		lesserCategoryOfRequirement = lesserCategory;
	}
	public String getUsageIndicator() {
		return usageIndicator;
	}
	public void setUsageIndicator(String usageIndicator) {
		this.usageIndicator = usageIndicator;
	}
	
}
