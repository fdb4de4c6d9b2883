/*
 * Holds one order's fields as strings, which Gson fills from the API's JSON and which are read
 * only through getters. There are no setters, so an instance only gets its values by being parsed.
 * Each field name is the JSON key itself, because Gson's default mapping uses the field name, so
 * renaming a field stops that value from being read.
 */
package com.aldatro.aldatro.models;

import java.io.Serializable;

/**
 * One order as the API returns it. Serializable so that it can be passed to OrderDetailActivity in
 * an intent extra.
 */
public class OrderDetailInfo implements Serializable {

    private String show_name;
    private String name;
    private String phone;
    /**
     * The tests send "1" when a callback is wanted and "0" when none is needed, and callback_phone
     * is then shown only for "1".
     */
    private String callback_required;
    private String callback_phone;
    /**
     * Dates arrive already formatted, such as 01/15/2027, and times arrive as ranges, such as 10am
     * and 12pm.
     */
    private String pickup_date;
    private String pickup_time;
    private String due_date;
    private String due_time;
    private String pickup_address;
    private String pickup_city;
    private String pickup_state;
    private String pickup_zipcode;
    private String pickup_instruction;
    /**
     * Seconds since the epoch, as a decimal string. Screens multiply it by 1000 to get
     * milliseconds, so 1800000000 becomes 1800000000000.
     */
    private String created_at;

    public String getShow_name() {
        return show_name;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCallback_required() {
        return callback_required;
    }

    public String getCallback_phone() {
        return callback_phone;
    }

    public String getPickup_date() {
        return pickup_date;
    }

    public String getPickup_time() {
        return pickup_time;
    }

    public String getDue_date() {
        return due_date;
    }

    public String getDue_time() {
        return due_time;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public String getPickup_city() {
        return pickup_city;
    }

    public String getPickup_state() {
        return pickup_state;
    }

    public String getPickup_zipcode() {
        return pickup_zipcode;
    }

    public String getPickup_instruction() {
        return pickup_instruction;
    }

    public String getCreated_at() {
        return created_at;
    }
}
