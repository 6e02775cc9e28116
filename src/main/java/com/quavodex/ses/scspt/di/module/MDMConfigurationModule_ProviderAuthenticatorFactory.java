/*
 * Supplies the MDMConfigurationAuthenticator as a new MDMConfigurationAuthenticatorImpl on each
 * get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.communication.MDMConfigurationAuthenticator;

public final class MDMConfigurationModule_ProviderAuthenticatorFactory implements Factory {

    /**
     * Keeps the single instance of this field-less factory.
     */
    public static final class InstanceHolder {
        private static final MDMConfigurationModule_ProviderAuthenticatorFactory INSTANCE = new MDMConfigurationModule_ProviderAuthenticatorFactory();
    }

    @Override
    public MDMConfigurationAuthenticator get() {
        MDMConfigurationModule.INSTANCE.getClass();
        // A fresh authenticator is returned on each call; this class holds no shared one.
        return new MDMConfigurationAuthenticatorImpl();
    }
}
