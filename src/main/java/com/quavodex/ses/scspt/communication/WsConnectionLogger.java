package com.quavodex.ses.scspt.communication;

import com.quavodex.ses.scspt.log.LogTemplate;

import http.HttpInterceptor;
import http.HttpResponse;

import chain.HttpChain;

/**
 * OkHttp-style interceptor that logs each websocket connection request URL together with its
 * response status.
 */
public final class WsConnectionLogger implements HttpInterceptor {
    public final RemoteApi remoteApi;

    public WsConnectionLogger(RemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override // http.HttpInterceptor
    public final HttpResponse intercept(HttpChain httpChain) {
        RemoteApi.Companion companion = RemoteApi.Companion;
        // The response is logged only after proceed returns. A failure thrown by the chain
        // therefore skips the log entry.
        HttpResponse response = httpChain.proceed(httpChain.request);
        // The trailing 30 is passed through unchanged along with the other defaulted arguments.
        LogTemplate.log2(this.remoteApi.getLog4(), "[WS-CONN]: " + httpChain.request.url + "\nResponse: " + response.status, null, 0, null, false, 30);
        return response;
    }
}
