/*
 * Wraps the list of orders that getOrder returns under the key data.
 */
package com.aldatro.aldatro.models;

import java.util.List;

public class OrderListResp {

    private List<OrderDetailInfo> data;

    public List<OrderDetailInfo> getData() {
        return data;
    }
}
