/*
 * Plain holder of five public feedback strings with no logic, so any of them may be null.
 */
package com.privator.androidtv.fam.api.model;

public class Feedback {
    public String content;
    public String device;
    public String email;
    public String mobile;
    public String name;
}
