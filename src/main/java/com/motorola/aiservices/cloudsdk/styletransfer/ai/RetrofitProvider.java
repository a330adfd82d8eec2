package com.motorola.aiservices.cloudsdk.styletransfer.ai;

import android.content.Context;

import com.motorola.aiservices.cloudsdk.provider.CloudDataProvider;
import com.motorola.motoaccount.DefaultConstructorMarker;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The goal of `RetrofitProvider` is simple: `RetrofitProvider` creates an OkHttpClient with a specific timeout period.
 * Then if a cloudUrl is available from the cloud data provider it creates a Retrofit instance
 * with the base URL and the OkHttpClient.
 *
 */
public final class RetrofitProvider {

    /**
     * Seconds. The limit applies separately to connect, write and read, so one request can take
     * longer than 50 s in total.
     */
    private static final long MAX_TIME_REQUEST = 50;
    public static final Companion Companion = new Companion(null);
    private final CloudDataProvider cloudProvider;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public RetrofitProvider(Context context) {
        CloudDataProvider cloudProvider = new CloudDataProvider(context);
        this.cloudProvider = cloudProvider;
    }

    /**
     * Queries the content provider on every call and returns null when it has no URL. Callers
     * treat null as the cloud being unavailable.
     */
    public final Retrofit getMiletusInstance() {
        // The client is built even when no URL exists, and is then discarded unused.
        final String cloudUrl = cloudProvider.getCloudUrl();

        final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(MAX_TIME_REQUEST, TimeUnit.SECONDS)
            .writeTimeout(MAX_TIME_REQUEST, TimeUnit.SECONDS)
            .readTimeout(MAX_TIME_REQUEST, TimeUnit.SECONDS)
            .build();

        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in a
        // slash.
        if (cloudUrl != null) {
            return new Retrofit.Builder()
                .client(baseClient)
                .baseUrl(cloudUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        } else {
            return null;
        }
    }
}
