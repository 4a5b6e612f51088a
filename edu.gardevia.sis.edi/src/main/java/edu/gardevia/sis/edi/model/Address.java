/*
 * Holds one address as mutable string fields with no checks. Each field stays null until its
 * setter runs, and each getter returns whatever was last set, including null or an empty string.
 */
package edu.gardevia.sis.edi.model;

/**
 * One postal address: the N3 address lines and the N4 city, state, zip, country and location.
 */
public class Address {

	private String address1;
	private String address2;
	private String city;
	private String state;
	private String zip;
	private String country;
	/**
	 * locationQualifier is the code that says what kind of identifier locationId holds, so the two
	 * are read together.
	 */
	private String locationQualifier;
	private String locationId;

	public String getAddress1() {
		return address1;
	}
	public void setAddress1(String address1) {
		this.address1 = address1;
	}
	public String getAddress2() {
		return address2;
	}
	public void setAddress2(String address2) {
		this.address2 = address2;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getZip() {
		return zip;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public String getLocationQualifier() {
		return locationQualifier;
	}
	public void setLocationQualifier(String locationQualifier) {
		this.locationQualifier = locationQualifier;
	}
	public String getLocationId() {
		return locationId;
	}
	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}
}
