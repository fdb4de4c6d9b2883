/*
 * Holds the message field that both orderStatus and sendForm return.
 */
package com.aldatro.aldatro.models;

public class OrderStatusResp {

    private String message;

    public String getMessage() {
        return message;
    }
}
