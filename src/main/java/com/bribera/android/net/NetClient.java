/*
 * One shared OkHttpClient and one Gson serve every request. get enqueues an asynchronous call
 * whose OkHttp callback runs off the main thread. Every failure path goes through fail, and
 * success is posted the same way, so callers touch the UI only from the main thread.
 */
package com.bribera.android.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xmb.mta.util.XMBOkHttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests to the company backend. A relative URL (what buildUrl makes) is resolved against
 * the backend base URL setting. The reply envelope is parsed here; a transport error, an HTTP error
 * or a code other than 200 is a failure. Both outcomes are posted to the main thread.
 */
public class NetClient {
    /**
     * A single static client lets all requests share one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static void get(String url, final HttpBaseCallBack<BaseResponse> callBack) {
        Request request = new Request.Builder().url(XMBOkHttp.resolve(url)).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage() can be null; String.valueOf turns that into the text "null", so
                // callers never receive a null msg.
                fail(callBack, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callBack, "HTTP " + response.code());
                        return;
                    }
                    // The body is read and parsed on the OkHttp thread. A read or parse error
                    // lands in the catch below as a failure.
                    final BaseResponse result = GSON.fromJson(response.body().string(), BaseResponse.class);
                    // For example, {"code":500,"msg":"busy"} leads to onGetFailure("busy"), and an
                    // empty body parses to null and leads to "empty response".
                    if (result == null || result.getCode() != 200) {
                        fail(callBack, result == null ? "empty response" : result.getMsg());
                        return;
                    }
                    new Handler(Looper.getMainLooper()).post(() -> callBack.onGetSuccess(result));
                } catch (Exception e) {
                    fail(callBack, String.valueOf(e.getMessage()));
                } finally {
                    // Closes the response on every path, including the early returns above.
                    response.close();
                }
            }
        });
    }

    /**
     * Posting through a main-looper Handler moves the failure off the network thread.
     */
    private static void fail(final HttpBaseCallBack<BaseResponse> callBack, final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onGetFailure(msg));
    }
}
