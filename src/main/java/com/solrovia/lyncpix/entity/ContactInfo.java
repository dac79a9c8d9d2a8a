package com.solrovia.lyncpix.entity;

/**
 * A phone contact: display name and phone number.
 */
public class ContactInfo {
    public String name;
    /**
     * Both fields are stored as given. Nothing here checks or formats them.
     */
    public String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
