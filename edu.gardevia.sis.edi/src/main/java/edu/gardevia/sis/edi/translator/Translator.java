package edu.gardevia.sis.edi.translator;

import edu.gardevia.sis.edi.model.EduDoc;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * This is the abstract base translator class.  It is generic 
 * and has functions common to all translators.  You can use it as
 * a base class for implementing new translators.
 * 
 */
public abstract class Translator implements Translation {

	/**
	 * This is for the text that you are constructing, for any translation,
	 * bit by bit.
	 */
	private ArrayList<String> outputText;
	/**
	 * This will hold the header text that you might want to
	 * print at the beginning of every page.
	 */
	private ArrayList<String> headerText;
	/**
	 * This can be set to the width of the area that the 
	 * output will be displayed in.  A value of 0 means
	 * there is no set width.
	 */
	private int charactersPerLine = 0;
	/**
	 * This can be set to the number of lines in the area that the
	 * output will be displayed in.  A value of 0 means
	 * that the size is unlimited.  If you set this the translator will
	 * use it when creating pages.  Also, headers will be inserted into the
	 * output at the top of every page.
	 */
	private int linesPerPage = 0;
	/**
	 * This is set by the translator every time you add output.  This is the number of the
	 * lines of text that have been added to the current page.
	 */
	private int currentNumberOfLines = 0;
	/**
	 * This is set by the translator to be the current number of the pages.
	 */
	protected int currentNumberOfPages = 0;
	protected String endOfLine;
	protected String pageBreak;
	protected boolean showRapInfo;
	protected boolean overrideInstInfo;
	protected String ssnShowInfo;
	protected boolean printDuplex;
	protected EduDoc eduDoc;
	
	protected String dividingLine;
	protected String blank;
	/**
	 * Used when the output is paginated to pad the page number
	 * with BLANK STRING characters so it sits on the far right
	 * side of the page.
	 */
	protected String whiteSpace;
	/**
	 * Minimum page dimensions used when a fixed size is set.
	 */
	private final int minCharactersPerLine = 50;
	private final int minLinesPerPage = 20;
	
	public abstract String translate() throws Exception;
	
	public Translator() {
		// default no parameter constructor for child classes to use 
		setDefaultEndOfLine();
		setDefaultBlankAndWhiteSpace();
		setDefaultPageBreak();
		setDefaultOutputAreaSize();
		// Must follow setDefaultOutputAreaSize because the dividing line is built to the current
		// charactersPerLine.
		setDefaultDividingLine();
	}
	
	public Translator(EduDoc eduDoc){
		this.eduDoc = eduDoc;
		setDefaultEndOfLine();
		setDefaultOutputAreaSize();
		setDefaultBlankAndWhiteSpace();
		setDefaultDividingLine();
		setDefaultPageBreak();
	}
	
	/**
	 * You can set the endOfLineCharacters using the 
	 * line.separator system property.  This is set to the text that 
	 * will be used as the end of a line for the currently used implementation
	 * of the VM java is running. This is only set as the default, so make sure
	 * that you set it for your processing.
	 */
	public void setDefaultEndOfLine(){
		// Called before the size and dividing line setters because every stored line already
		// carries endOfLine, so changing it later does not affect lines already added.
		endOfLine = System.getProperty( "line.separator" );
	}
	
	public String getDefaultEndOfLine(){
		return System.getProperty( "line.separator" );
	}
	
	public void setDefaultPageBreak(){
		// Character 12 is the ASCII form feed, so each page break in the output starts a new
		// printed page.
		pageBreak = new StringBuffer().append((char)12).toString();
	}
	
	public void setDefaultBlankAndWhiteSpace(){
		blank = " ";
		StringBuffer whiteSpaceBuffer = new StringBuffer();
		// Holds 200 blanks; setCharactersPerLine lengthens it for wider lines, so the page number
		// padding always fits.
		for (int i = 0; i < 200; i++){
			whiteSpaceBuffer.append(blank);
		}
		whiteSpace = whiteSpaceBuffer.toString();
	}
	
	public void setDefaultOutputAreaSize(){
		// these are the minimum values for a page.
		charactersPerLine = minCharactersPerLine;
		linesPerPage = minLinesPerPage;
	}
	
	public void setDefaultDividingLine(){
		StringBuffer dividingLineBuffer = new StringBuffer();
		for (int i = 0; i < charactersPerLine; i++){
			dividingLineBuffer.append("-");
		}
		dividingLine = dividingLineBuffer.toString();
	}
	
	public String getEndOfLine() {
		return endOfLine;
	}

	public void setEndOfLine(String endOfLine) {
		this.endOfLine = endOfLine;
	}
	
	public String getPageBreak() {
		return pageBreak;
	}

	public void setPageBreak(String pageBreak) {
		this.pageBreak = pageBreak;
	}
	
	public void setBlankAndWhiteSpace(String blank){
		this.blank = blank;
		StringBuffer whiteSpaceBuffer = new StringBuffer();
		for (int i = 0; i < 200; i++){
			whiteSpaceBuffer.append(this.blank);
		}
		whiteSpace = whiteSpaceBuffer.toString();
	}
	
	public void setShowRapInfo(boolean showRapInfo){
		this.showRapInfo = showRapInfo;
	}
	
	public void setOverrideInstInfo(boolean overrideInstInfo) {
		this.overrideInstInfo = overrideInstInfo;
	}

	
	public void setSsnShowInfo(String ssnShowInfo) {
		this.ssnShowInfo = ssnShowInfo;
	}

	public void setPrintDuplex(boolean printDuplex) {
		this.printDuplex = printDuplex;
	}
	
	public void addHeaderTextLine(String headerTextLine) throws Exception{
		// check if it is needed
		if (headerText == null){
			headerText = new ArrayList<String>();
		}
		if (charactersPerLine == 0){
			headerText.add(headerTextLine + endOfLine);
			return; 
		}
		// Header lines are wrapped to the width first, so the size check below counts wrapped
		// lines; the overflowing line is already stored when the exception is thrown.
		ArrayList<String> headerTextArrayToAdd = buildOutputTextArray(headerTextLine);
		ListIterator<String> headerTextArrayToAddIterator = headerTextArrayToAdd.listIterator();
		while (headerTextArrayToAddIterator.hasNext()){
			headerText.add(headerTextArrayToAddIterator.next() + endOfLine);
		}
		// create an exception if this number of lines, with the page number line above them,
		// leaves no line of a page for text (0 lines per page is unlimited).
		if(linesPerPage > 0 && headerText.size() + 1 >= linesPerPage){
			throw new Exception("Cannot have a header larger than the numbre of lines per page.");
		}
	}
	
	public void addOutputTextLine(String outputTextLine) throws Exception{
		// check if it is needed
		if (outputText == null){
			outputText = new ArrayList<String>();
		}
		if (charactersPerLine == 0){
			outputText.add(outputTextLine + endOfLine);
			currentNumberOfLines += 1;
			return;
		}
		ArrayList<String> outputTextArrayToAdd = buildOutputTextArray(outputTextLine);
		// When the block does not fit in the lines left, the page break and header come first and
		// the whole block goes on the new page. A block longer than a page still overflows it, and
		// the next call then starts a new page.
		if (linesPerPage > 0){
			// we are in a paginated environment, check if we need to add a page 
			// boundary first.
			int linesLeftOnPage = (linesPerPage - currentNumberOfLines);
			if (linesLeftOnPage <= 0){
				outputText.add(pageBreak);
				currentNumberOfLines = 0;
				currentNumberOfPages += 1;
				// This throws unless a header line was added beforehand, so paginated output needs
				// a header.
				addHeaderTextToOutputText();
			}else{
				if (outputTextArrayToAdd.size() > linesLeftOnPage){
					// the array will go beyond the limit of the page so add a page break.
					outputText.add(pageBreak);
					currentNumberOfLines = 0;
					currentNumberOfPages += 1;
					addHeaderTextToOutputText();
				}
			}
		}
		ListIterator<String> outputTextArrayToAddIterator = outputTextArrayToAdd.listIterator();
		while (outputTextArrayToAddIterator.hasNext()){
			outputText.add(outputTextArrayToAddIterator.next() + endOfLine);
			currentNumberOfLines += 1;
		}
	}
	
	public ArrayList<String> buildOutputTextArray(String outputTextLine){
		ArrayList<String> outputTextArray = new ArrayList<String>();
		
		if (charactersPerLine == 0){
			outputTextArray.add(outputTextLine);
			return outputTextArray;
		}
		
		// An empty line yields one empty entry. With a width of 50, a 120-character line splits
		// into pieces of 50, 50 and 20 characters.
		if (outputTextLine.length() <= charactersPerLine){
			outputTextArray.add(outputTextLine);
			return outputTextArray;
		}
		
		int startPosition = 0;
		int nextPosition = 0;
		
		while ((outputTextLine.length() - startPosition) > charactersPerLine){
			nextPosition = startPosition + charactersPerLine;
			outputTextArray.add(outputTextLine.substring(startPosition, nextPosition));
			startPosition = nextPosition;
		}
		if ((outputTextLine.length() - startPosition) > 0){
			outputTextArray.add(outputTextLine.substring(startPosition, outputTextLine.length()));
		}
		return outputTextArray;
	}
	
	/**
	 * outputText is created lazily, so this and getOutputTextAsString need at least one earlier
	 * added line or header.
	 */
	public void addOutputTextPageBreak() throws Exception{
		outputText.add(pageBreak);
		currentNumberOfLines = 0;
		currentNumberOfPages += 1;
	}
	
	public String getOutputTextAsString(){
		StringBuffer output = new StringBuffer();
		
		ListIterator<String> outputTextIterator = outputText.listIterator();
		while (outputTextIterator.hasNext()){
			// Entries already end in endOfLine or are page breaks, so they are joined with no
			// separator.
			output.append(outputTextIterator.next());
		}
		return output.toString();
	}
	
	public void addHeaderTextToOutputText() throws Exception{
		if(headerText == null){
			throw new Exception("Cannot add a null header.");
		}
		if(outputText == null){
			outputText = new ArrayList<String>();
		}
		// The first header is labelled page 1 even though no page break has been counted yet.
		if(currentNumberOfPages == 0){
			currentNumberOfPages += 1;
		}
		String pageNumberText = "Page " + currentNumberOfPages;
		if (charactersPerLine <= 0){
			outputText.add(pageNumberText + endOfLine);
			currentNumberOfLines += 1;
		}else{
			// Right-aligns the label: with a width of 50, "Page 3" gets 44 leading blanks.
			int startPosition = charactersPerLine - pageNumberText.length();
			outputText.add(whiteSpace.substring(0, startPosition) + pageNumberText + endOfLine);
			currentNumberOfLines += 1;
		}	
		ListIterator<String> headerTextIterator = headerText.listIterator();
		while (headerTextIterator.hasNext()){
			outputText.add(headerTextIterator.next());
			currentNumberOfLines += 1;
		}
	}

	public void setCharactersPerLine(int charactersPerLine) throws Exception{
		// 0 means unlimited. Any other value below 50, negatives included, is raised to 50, and
		// the dividing line is rebuilt to the new width. Lines added earlier are not rewrapped.
		if (charactersPerLine == 0){
			// being set for unlimited size lines
		}else{
			if (charactersPerLine < minCharactersPerLine){
				charactersPerLine = minCharactersPerLine;
			}
		}
		this.charactersPerLine = charactersPerLine;
		while (whiteSpace.length() < charactersPerLine){
			whiteSpace += blank;
		}
		setDefaultDividingLine();
	}

	public void setLinesPerPage(int linesPerPage) throws Exception{
		// 0 means unlimited. Any other value below 20, negatives included, is raised to 20.
		if (linesPerPage == 0){
			// being set for unlimited pages
		}else{
			if (linesPerPage < minLinesPerPage){
				linesPerPage = minLinesPerPage;
			}
		}
		this.linesPerPage = linesPerPage;
	}

}
