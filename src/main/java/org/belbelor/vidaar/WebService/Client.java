package org.belbelor.vidaar.WebService;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit behind Iclient. Its base URL is the setting vidaar.base_url (this machine's
 * server by default); it must have no path after the host, so that Iclient's paths with and
 * without a leading "/" reach the same place. The Retrofit is rebuilt when the setting changes.
 * Callbacks run on the main thread, as Retrofit does on a phone (off Dalvik it would not).
 */
public class Client {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static String getBaseUrl() {
        return System.getProperty("vidaar.base_url", "http://localhost:8080/");
    }

    public static synchronized Retrofit getClient() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor()).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
