/*
 * A Serializable person record of five strings: name, phone, post, email and status. It never
 * hands out null. Both constructors and every setter replace null with an empty string, and each
 * getter repeats the check, so a field filled some other way still reads as empty rather than
 * null. Callers can therefore call string methods on any getter result without a null test.
 */
package com.evmevel.zbpxxbzhizuo.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String name;
    private String phone;
    private String post;
    private String email;
    private String status;


    /**
     * Starts every field as an empty string instead of null.
     */
    public UserInfo() {
        this.name = "";
        this.phone = "";
        this.post = "";
        this.email = "";
        this.status = "";
    }

    /**
     * Each null argument is stored as an empty string; other values are kept as given.
     */
    public UserInfo(String name, String phone, String post, String email, String status) {
        this.name = name == null ? "" : name;
        this.phone = phone == null ? "" : phone;
        this.post = post == null ? "" : post;
        this.email = email == null ? "" : email;
        this.status = status == null ? "" : status;
    }

    public String getEmail() {
        // This check also covers a field that was assigned without going through the constructors
        // or setters.
        return email == null ? "" : email;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPost() {
        return post == null ? "" : post;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public void setPost(String post) {
        this.post = post == null ? "" : post;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }
}
