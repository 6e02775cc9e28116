/*
 * Runs the request through the rest of the interceptor chain first, so the status code is known
 * when logging. It then writes one debug entry through the RemoteApi's logger and returns the
 * response unchanged.
 */
package com.quavodex.ses.scspt.communication;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor that logs each websocket connection request URL together with its
 * response status.
 */
public final class WsConnectionLogger implements Interceptor {
    public final RemoteApi remoteApi;

    public WsConnectionLogger(RemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override
    public final Response intercept(Interceptor.Chain httpChain) throws IOException {
        // If proceed throws an IOException, it propagates to the caller and nothing is logged.
        Response response = httpChain.proceed(httpChain.request());
        // Logs at Log.DEBUG as two lines, for example "[WS-CONN]: <url>" followed by "Response:
        // 101" for a websocket upgrade.
        this.remoteApi.getLog().log2("[WS-CONN]: " + httpChain.request().url() + "\nResponse: " + response.code(), null, Log.DEBUG, null, false);
        return response;
    }
}
