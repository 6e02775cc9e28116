package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.Api;
import com.google.gson.Gson;

import java.util.ArrayList;

import k7.D_2;

import m3.r_2;

/**
 * Builds a new Api from the injected client on every call.
 */
public final class NetworkModule_CreateApiFactory implements c_2 {
    private final a_2 clientProvider;

    public NetworkModule_CreateApiFactory(a_2 provider) {
        this.clientProvider = provider;
    }

    public static Api createApi(D_2 client) {
        NetworkModule.INSTANCE.getClass();
        P1.c_2 builder = new P1.c_2(6);
        // A null client fails fast here with a NullPointerException.
        if (client == null) {
            throw new NullPointerException("client == null");
        }
        builder.d = client;
        // Runs before the converter is added; builder order mirrors that of the sibling auth
        // factory.
        builder.g();
        Gson gson = new Gson();
        // A plain Gson is used here, not the Gson configured with ClientTypeAdapterFactory.
        n8.a_2 converterFactory = new n8.a_2(gson);
        ((ArrayList) builder.f).add(converterFactory);
        Api api = (Api) builder.h().c();
        r_2.d(api);
        return api;
    }

    @Override
    public Api get() {
        return createApi((D_2) this.clientProvider.get());
    }
}
