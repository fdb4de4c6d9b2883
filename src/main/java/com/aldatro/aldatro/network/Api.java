/*
 * Declares the five POST endpoints as Retrofit calls. Each call sends its map as a URL-encoded
 * form body, at a path relative to the client's base address.
 */
package com.aldatro.aldatro.network;

import com.aldatro.aldatro.models.OrderListResp;
import com.aldatro.aldatro.models.OrderResp;
import com.aldatro.aldatro.models.OrderStatusResp;
import com.aldatro.aldatro.models.RegisterResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The web API's calls. Each takes the form fields that its screen builds.
 */
public interface Api {

    @FormUrlEncoded
    @POST("register")
    Call<RegisterResponse> register(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("getOrder")
    Call<OrderListResp> getOrder(@FieldMap Map<String, String> fields);

    /**
     * schedule and sendForm take Object values, so each value is sent as its string form.
     */
    @FormUrlEncoded
    @POST("schedule")
    Call<OrderResp> schedule(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("orderStatus")
    Call<OrderStatusResp> orderStatus(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("sendForm")
    Call<OrderStatusResp> sendForm(@FieldMap Map<String, Object> fields);
}
