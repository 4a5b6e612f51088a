/*
 * Holds the name parts of one person record and derives display text from them. Most members only
 * store and return a value. getEffectiveName builds a name from lastName, firstName and
 * middleName; if lastName is null it falls back to compositeName, and then to "Unknown".
 * getNameTypeText turns the two-character nameType code into a label. None of the initials,
 * nameIdentifierCode or compiledName are read by either method.
 */
package edu.gardevia.sis.edi.model;

public class Name {
	private String nameType;
	private String firstName;
	private String middleName;
	private String middleName2;
	private String lastName;
	private String prefix;
	private String suffix;
	private String firstInitial;
	private String firstMiddleInitial;
	private String secondMiddleInitial;
	/**
	 * Fallback text for getEffectiveName, used only when lastName is null.
	 */
	private String compositeName;
	private String nameIdentifierCode;
	private String compiledName;
	
	public String getCompositeName() {
		return compositeName;
	}

	public void setCompositeName(String compositeName) {
		this.compositeName = compositeName;
	}

	public String getFirstInitial() {
		return firstInitial;
	}

	public void setFirstInitial(String firstInitial) {
		this.firstInitial = firstInitial;
	}

	public String getFirstMiddleInitial() {
		return firstMiddleInitial;
	}

	public void setFirstMiddleInitial(String firstMiddleInitial) {
		this.firstMiddleInitial = firstMiddleInitial;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getMiddleName2() {
		return middleName2;
	}

	public void setMiddleName2(String middleName2) {
		this.middleName2 = middleName2;
	}

	public String getNameType() {
		return nameType;
	}
	
	/**
	 * nameType must be non-null. Codes are compared as two-character strings, so "1" does not
	 * match "01" and gives "Unknown Name Type".
	 */
	public String getNameTypeText()
	{
		String nameTypeText = null;
		
		if ( nameType.equals("01") )
		{
			nameTypeText = "Given Name";
		}
		else if ( nameType.equals("02") )
		{
			nameTypeText = "Current Legal";
		}
		else if ( nameType.equals("03") )
		{
			nameTypeText = "Alias";
		}
		else if ( nameType.equals("04") )
		{
			nameTypeText = "Name of Record";
		}
		else if ( nameType.equals("05") )
		{
			nameTypeText = "Previous Name";
		}
		else if ( nameType.equals("07") )
		{
			nameTypeText = "Married Name";
		}
		else if ( nameType.equals("08") )
		{
			nameTypeText = "Professional Name";
		}
		else
		{
			// Every code not matched above lands here, for example "06" or "09".
			nameTypeText = "Unknown Name Type";
		}
		return nameTypeText;
	}

	public void setNameType(String nameType) {
		this.nameType = nameType;
	}

	public String getNameIdentifierCode() {
		return nameIdentifierCode;
	}

	public void setNameIdentifierCode(String nameIdentifierCode) {
		this.nameIdentifierCode = nameIdentifierCode;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getSecondMiddleInitial() {
		return secondMiddleInitial;
	}

	public void setSecondMiddleInitial(String secondMiddleInitial) {
		this.secondMiddleInitial = secondMiddleInitial;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * Prefers the separate name parts. With lastName "Last", firstName "First" and middleName
	 * "Mid", the result is "Last, First, Mid". Null parts are skipped.
	 */
	public String getEffectiveName() {
		String name = ("");
		if ( lastName != null ) 
		{
			// Because name starts as "", a lastName with both other parts null gives just "Last".
			name += lastName;
			if ( firstName != null )
			{
				name += ( ", " + firstName );
			}
			// firstName and middleName are checked on their own. With firstName null and
			// middleName "Mid", the result is "Last, Mid".
			if ( middleName != null )
			{
				name += ( ", " + middleName );
			}
		}
		else if ( compositeName != null && ! compositeName.equals(" ") )
		{
			// Plain assignment rather than appending, so the result is exactly the composite name.
			name = ( compositeName );
		}
		else
		{
			// Reached when lastName is null and compositeName is null or exactly one space. An
			// empty string or two spaces still pass the test above and are returned as they are.
			name = ( "Unknown" );
		}
		return name;
	}

	/**
	 * @return the compiledName
	 */
	public String getCompiledName() {
		return compiledName;
	}

	/**
	 * @param compiledName the compiledName to set
	 */
	public void setCompiledName(String compiledName) {
		this.compiledName = compiledName;
	}
}
