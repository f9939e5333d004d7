/*
 * Retries a request at the OkHttp interceptor level, calling chain.proceed up to three times in
 * total. An IOException leads to the next attempt, and any response, even one with an error
 * status, is returned at once.
 */
package org.belbelor.vidaar.WebService;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private static final int MAX_RETRY_COUNT = 3;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = null;

        for (int i = 0; i < MAX_RETRY_COUNT && response == null; i++) {
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // failed attempt, try again
            }
        }

        if (response != null) {
            return response;
        } else {
            // Reached only when all three attempts threw.
            throw new IOException("Max retries exceeded");
        }
    }
}
