/*
 * Wraps the single order that schedule returns under the key data.
 */
package com.aldatro.aldatro.models;

public class OrderResp {

    private OrderDetailInfo data;

    public OrderDetailInfo getData() {
        return data;
    }
}
