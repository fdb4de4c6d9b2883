package com.aldatro.aldatro.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client. Responses are handed to the screens on the main thread.
 */
public class RetrofitClient {

    /**
     * The API's address, a setting (system property aldatro.api.url); by default the API
     * replacement in stubs/ on this machine.
     */
    private static final String BASE_URL = System.getProperty("aldatro.api.url", "http://localhost:8080/api/");

    private static RetrofitClient instance;

    private final Api api;

    private RetrofitClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
