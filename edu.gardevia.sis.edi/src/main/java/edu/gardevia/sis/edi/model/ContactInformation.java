package edu.gardevia.sis.edi.model;

import java.util.ArrayList;

/**
 * One IN1 loop: the person's name, its addresses and contacts, and one note. The lists start
 * empty, so the add methods work on a new instance.
 */
public class ContactInformation {

	private Name name;
	private ArrayList<Address> address = new ArrayList<Address>();
	private ArrayList<Contact> contact = new ArrayList<Contact>();
	private Note note;

	public Name getName() {
		return name;
	}
	public void setName(Name name) {
		this.name = name;
	}
	public ArrayList<Address> getAddress() {
		return address;
	}
	public void addAddress(Address address) {
		this.address.add(address);
	}
	public void addContact(Contact contact) {
		this.contact.add(contact);
	}
	public void setNote(Note note) {
		this.note = note;
	}
}
