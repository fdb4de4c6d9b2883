/*
 * The registered user, of which only the id is read, to be sent as user_id.
 */
package com.aldatro.aldatro.models;

public class User {

    private String id;

    public String getId() {
        return id;
    }
}
