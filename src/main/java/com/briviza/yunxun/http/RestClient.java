package com.briviza.yunxun.http;

import android.os.Handler;
import android.os.Looper;

import com.briviza.yunxun.constants.Constant;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app. Every answer is read as text (Call&lt;String&gt;), so the
 * scalars converter is used. The server is Constant.HOST, or the base URL in the system property
 * "yunxun.host" (e.g. http://127.0.0.1:8080) when that is set.
 */
public class RestClient {
    /**
     * Cached together with the base URL it was built for; both are read and written only inside
     * the synchronized getInstance.
     */
    private static ApiInterface apiInterface;
    private static String apiBaseUrl;

    private RestClient() {
    }

    public static synchronized ApiInterface getInstance() {
        String baseUrl = System.getProperty("yunxun.host", Constant.HOST);
        // Retrofit needs a base URL that ends in '/'.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Built again when the server address has changed since the last call.
        if (apiInterface == null || !baseUrl.equals(apiBaseUrl)) {
            // Bound to the main looper whatever thread calls getInstance.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    // Callbacks touch views, so they always run on the main thread.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build();
            // An ApiInterface handed out earlier keeps the old base URL; callers holding it do not
            // follow a change.
            apiInterface = retrofit.create(ApiInterface.class);
            apiBaseUrl = baseUrl;
        }
        return apiInterface;
    }
}
