/*
 * Holds the user object that register returns, in a public field.
 */
package com.aldatro.aldatro.models;

public class RegisterResponse {

    public User user;
}
