package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import com.quavodex.ses.scspt.dto.clients.ClientTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import m3.r_2;

/**
 * Stateless provider; one shared instance serves every request.
 */
public final class NetworkModule_ProvideGsonFactory implements c_2 {

    public static final class InstanceHolder {
        private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
    }

    @Override
    public Gson get() {
        NetworkModule.INSTANCE.getClass();
        // Each call builds a new Gson with ClientTypeAdapterFactory registered.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(ClientTypeAdapterFactory.INSTANCE).create();
        r_2.d(gson);
        return gson;
    }
}
