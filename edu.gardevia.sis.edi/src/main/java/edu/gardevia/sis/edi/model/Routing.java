/*
 * Carries the envelope and header values of one exchanged document as strings, grouped by field
 * prefix into interchange, functional group, transaction set and document levels, plus sender and
 * recipient Institution objects. Every field is filled and read through independent accessors with
 * no validation, defaults or cross-checks, so callers decide the order of calls and when the data
 * is complete. The only behavior is toString, which needs sender, recipient and interchange time
 * set before it is called.
 */
package edu.gardevia.sis.edi.model;

public class Routing {

	/**
	 * Separators are held as strings, so nothing here limits them to one character or checks that
	 * the element, segment and sub-element separators differ.
	 */
	private String interchangeElementSeparator;
	private String interchangeSegmentSeparator;
	/**
	 * Each qualifier field sits beside the value it qualifies, but the pairing exists only in the
	 * naming; no code here reads one to interpret the other.
	 */
	private String interchangeAuthorizationInformationQualifier;
	private String interchangeAuthorizationInformation;
	private String interchangeSecurityInformationQualifier;
	private String interchangeSecurityInformation;
	private String interchangeSenderIdQualifier;
	private String interchangeSenderId;
	private String interchangeRecipientIdQualifier;
	private String interchangeRecipientId;
	/**
	 * Date and time are kept as separate unparsed strings, so their format is whatever the caller
	 * supplies.
	 */
	private String interchangeDate;
	private String interchangeTime;
	private String interchangeControlStandardsIdentifier;
	private String interchangeControlVersionNumber;
	private String interchangeControlNumber;
	private String interchangeAcknowledgementRequested;
	private String interchangeTestIndicator;
	private String interchangeSubElementSeparator;
	/**
	 * The functional-group fields repeat sender, recipient, date, time and control number at their
	 * own level, and none of them is derived from or checked against the interchange values.
	 */
	private String functionalGroupIdCode;
	private String functionalGroupSenderCode;
	private String functionalGroupRecipientCode;
	private String functionalGroupDate;
	private String functionalGroupTime;
	private String functionalGroupControlNumber;
	private String functionalGroupResponsibleAgencyCode;
	private String functionalGroupVersionIdCode;
	private String transactionSetIdCode;
	private String transactionSetControlNumber;
	/**
	 * The document-level fields, including a second reference id, are independent strings with no
	 * link to the transaction set fields above.
	 */
	private String documentPurposeCode;
	private String documentReferenceId;
	private String documentDate;
	private String documentTime;
	private String documentTimeZone;
	private String documentReferenceId2;
	private String documentTransactionType;
	private String documentActionCode;
	private String documentSecurityLevelCode;
	/**
	 * Sender and recipient are held by reference: the setters store the given objects and the
	 * getters return those same objects, so later changes made through them show up here.
	 */
	private Institution sender;
	private Institution recipient;
	
	
	@Override
	public String toString(){
		// Builds the summary in a fixed order: a sending header, the sender's own text, the
		// interchange date and time, then a receiving header and the recipient's text. A null
		// sender, recipient or interchange time throws NullPointerException from the explicit
		// toString calls, while a null interchange date prints as null.
		String myTrans = "Sending Information \n";
		myTrans += this.getSender().toString() + "\n";
		myTrans += "Send Date:"+this.getInterchangeDate()+ " Time: "+this.getInterchangeTime().toString() + "\n";
		// The leading newline, after the one ending the send date line, leaves a blank line before
		// the receiving header.
		myTrans += "\nReceiving information \n";
		// No newline follows the recipient text, so the result ends with whatever the recipient's
		// toString ends with.
		myTrans += this.getRecipient().toString();



		return myTrans;
						
	}
	
	/**
	 * From here on the methods are plain accessor pairs: each setter overwrites its field with the
	 * given string, null included, and each getter returns it unchanged.
	 */
	public String getDocumentActionCode() {
		return documentActionCode;
	}
	public void setDocumentActionCode(String documentActionCode) {
		this.documentActionCode = documentActionCode;
	}
	public String getDocumentDate() {
		return documentDate;
	}
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}
	public String getDocumentPurposeCode() {
		return documentPurposeCode;
	}
	public void setDocumentPurposeCode(String documentPurposeCode) {
		this.documentPurposeCode = documentPurposeCode;
	}
	public String getDocumentReferenceId() {
		return documentReferenceId;
	}
	public void setDocumentReferenceId(String documentReferenceId) {
		this.documentReferenceId = documentReferenceId;
	}
	public String getDocumentReferenceId2() {
		return documentReferenceId2;
	}
	public void setDocumentReferenceId2(String documentReferenceId2) {
		this.documentReferenceId2 = documentReferenceId2;
	}
	public String getDocumentSecurityLevelCode() {
		return documentSecurityLevelCode;
	}
	public void setDocumentSecurityLevelCode(String documentSecurityLevelCode) {
		this.documentSecurityLevelCode = documentSecurityLevelCode;
	}
	public String getDocumentTime() {
		return documentTime;
	}
	public void setDocumentTime(String documentTime) {
		this.documentTime = documentTime;
	}
	public String getDocumentTimeZone() {
		return documentTimeZone;
	}
	public void setDocumentTimeZone(String documentTimeZone) {
		this.documentTimeZone = documentTimeZone;
	}
	public String getDocumentTransactionType() {
		return documentTransactionType;
	}
	public void setDocumentTransactionType(String documentTransactionType) {
		this.documentTransactionType = documentTransactionType;
	}
	public String getInterchangeTestIndicator() {
		return interchangeTestIndicator;
	}
	/**
	 * The parameter name differs from the field, but the value is stored into
	 * interchangeTestIndicator exactly as given.
	 */
	public void setInterchangeTestIndicator(String environment) {
		interchangeTestIndicator = environment;
	}
	public String getFunctionalGroupIdCode() {
		return functionalGroupIdCode;
	}
	public void setFunctionalGroupIdCode(String functionalIdCode) {
		functionalGroupIdCode = functionalIdCode;
	}
	public String getInterchangeDate() {
		return interchangeDate;
	}
	public void setInterchangeDate(String interchangeDate) {
		this.interchangeDate = interchangeDate;
	}
	public String getInterchangeRecipientId() {
		return interchangeRecipientId;
	}
	public void setInterchangeRecipientId(String interchangeRecipientId) {
		this.interchangeRecipientId = interchangeRecipientId;
	}
	public String getInterchangeRecipientIdQualifier() {
		return interchangeRecipientIdQualifier;
	}
	/**
	 * Stores the given type string as the recipient id qualifier, and the sender counterpart below
	 * works the same way.
	 */
	public void setInterchangeRecipientIdQualifier(
			String interchangeRecipientIdType) {
		interchangeRecipientIdQualifier = interchangeRecipientIdType;
	}
	public String getInterchangeSenderId() {
		return interchangeSenderId;
	}
	public void setInterchangeSenderId(String interchangeSenderId) {
		this.interchangeSenderId = interchangeSenderId;
	}
	public String getInterchangeSenderIdQualifier() {
		return interchangeSenderIdQualifier;
	}
	public void setInterchangeSenderIdQualifier(String interchangeSenderIdType) {
		interchangeSenderIdQualifier = interchangeSenderIdType;
	}
	public String getInterchangeTime() {
		return interchangeTime;
	}
	public void setInterchangeTime(String interchangeTime) {
		this.interchangeTime = interchangeTime;
	}
	public String getInterchangeControlVersionNumber() {
		return interchangeControlVersionNumber;
	}
	public void setInterchangeControlVersionNumber(
			String interchangeControlVersionNumber) {
		this.interchangeControlVersionNumber = interchangeControlVersionNumber;
	}
	/**
	 * Returns the stored recipient object itself, which toString also needs to be non-null.
	 */
	public Institution getRecipient() {
		return recipient;
	}
	public void setRecipient(Institution recipient) {
		this.recipient = recipient;
	}
	public String getFunctionalGroupRecipientCode() {
		return functionalGroupRecipientCode;
	}
	/**
	 * This sets only the functional-group recipient code; the interchange recipient id and the
	 * recipient object are set separately, and nothing keeps them in step.
	 */
	public void setFunctionalGroupRecipientCode(String recipientId) {
		functionalGroupRecipientCode = recipientId;
	}
	public Institution getSender() {
		return sender;
	}
	public void setSender(Institution sender) {
		this.sender = sender;
	}
	public String getFunctionalGroupSenderCode() {
		return functionalGroupSenderCode;
	}
	/**
	 * Like the recipient code above, this does not touch the interchange sender id or the sender
	 * object.
	 */
	public void setFunctionalGroupSenderCode(String senderId) {
		functionalGroupSenderCode = senderId;
	}
	public String getTransactionSetControlNumber() {
		return transactionSetControlNumber;
	}
	public void setTransactionSetControlNumber(String transactionSetControlNumber) {
		this.transactionSetControlNumber = transactionSetControlNumber;
	}
	public String getTransactionSetIdCode() {
		return transactionSetIdCode;
	}
	public void setTransactionSetIdCode(String transactionSetId) {
		transactionSetIdCode = transactionSetId;
	}
	public String getFunctionalGroupVersionIdCode() {
		return functionalGroupVersionIdCode;
	}
	/**
	 * The value given here becomes the functional group version code, since this class has no
	 * other version field for the transaction set.
	 */
	public void setFunctionalGroupVersionIdCode(String transactionSetVersion) {
		functionalGroupVersionIdCode = transactionSetVersion;
	}
	public String getInterchangeAcknowledgementRequested() {
		return interchangeAcknowledgementRequested;
	}
	public void setInterchangeAcknowledgementRequested(
			String acknowledgementRequested) {
		interchangeAcknowledgementRequested = acknowledgementRequested;
	}
	public String getInterchangeSubElementSeparator() {
		return interchangeSubElementSeparator;
	}
	/**
	 * The given component separator is stored as the interchange sub-element separator, alongside
	 * the element and segment separators set at the end of the class.
	 */
	public void setInterchangeSubElementSeparator(String componentElementSeparator) {
		interchangeSubElementSeparator = componentElementSeparator;
	}
	/**
	 * Authorization and security information are plain strings, returned exactly as set, and
	 * neither appears in toString.
	 */
	public String getInterchangeAuthorizationInformation() {
		return interchangeAuthorizationInformation;
	}
	public void setInterchangeAuthorizationInformation(
			String interchangeAuthorizationInformation) {
		this.interchangeAuthorizationInformation = interchangeAuthorizationInformation;
	}
	public String getInterchangeAuthorizationInformationQualifier() {
		return interchangeAuthorizationInformationQualifier;
	}
	public void setInterchangeAuthorizationInformationQualifier(
			String interchangeAuthorizationInformationQualifier) {
		this.interchangeAuthorizationInformationQualifier = interchangeAuthorizationInformationQualifier;
	}
	public String getInterchangeSecurityInformation() {
		return interchangeSecurityInformation;
	}
	public void setInterchangeSecurityInformation(
			String interchangeSecurityInformation) {
		this.interchangeSecurityInformation = interchangeSecurityInformation;
	}
	public String getInterchangeSecurityInformationQualifier() {
		return interchangeSecurityInformationQualifier;
	}
	public void setInterchangeSecurityInformationQualifier(
			String interchangeSecurityInformationQualifier) {
		this.interchangeSecurityInformationQualifier = interchangeSecurityInformationQualifier;
	}
	public String getInterchangeControlStandardsIdentifier() {
		return interchangeControlStandardsIdentifier;
	}
	public void setInterchangeControlStandardsIdentifier(
			String interchangeControlStandardsIdentifier) {
		this.interchangeControlStandardsIdentifier = interchangeControlStandardsIdentifier;
	}
	/**
	 * Interchange and functional group control numbers are stored as strings, so leading zeros are
	 * kept and no numeric range is enforced.
	 */
	public String getInterchangeControlNumber() {
		return interchangeControlNumber;
	}
	public void setInterchangeControlNumber(String interchangeControlNumber) {
		this.interchangeControlNumber = interchangeControlNumber;
	}
	public String getFunctionalGroupControlNumber() {
		return functionalGroupControlNumber;
	}
	public void setFunctionalGroupControlNumber(String functionalGroupControlNumber) {
		this.functionalGroupControlNumber = functionalGroupControlNumber;
	}
	public String getFunctionalGroupDate() {
		return functionalGroupDate;
	}
	public void setFunctionalGroupDate(String functionalGroupDate) {
		this.functionalGroupDate = functionalGroupDate;
	}
	public String getFunctionalGroupResponsibleAgencyCode() {
		return functionalGroupResponsibleAgencyCode;
	}
	public void setFunctionalGroupResponsibleAgencyCode(
			String functionalGroupResponsibleAgencyCode) {
		this.functionalGroupResponsibleAgencyCode = functionalGroupResponsibleAgencyCode;
	}
	public String getFunctionalGroupTime() {
		return functionalGroupTime;
	}
	public void setFunctionalGroupTime(String functionalGroupTime) {
		this.functionalGroupTime = functionalGroupTime;
	}
	/**
	 * The separator accessors return the exact strings set, and an unset separator reads as null.
	 */
	public String getInterchangeElementSeparator() {
		return interchangeElementSeparator;
	}
	public void setInterchangeElementSeparator(String interchangeElementSeparator) {
		this.interchangeElementSeparator = interchangeElementSeparator;
	}
	public String getInterchangeSegmentSeparator() {
		return interchangeSegmentSeparator;
	}
	public void setInterchangeSegmentSeparator(String interchangeSegmentSeparator) {
		this.interchangeSegmentSeparator = interchangeSegmentSeparator;
	}
	
	
	
}
