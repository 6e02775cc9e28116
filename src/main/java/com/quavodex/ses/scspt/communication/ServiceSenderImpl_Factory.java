/*
 * Dagger factory that wraps the Sender provider and returns a new ServiceSenderImpl around its
 * current value on each get call.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceSenderImpl_Factory implements Factory<ServiceSenderImpl> {
    private final Provider<Sender> senderProvider;

    @Override
    public ServiceSenderImpl get() {
        return new ServiceSenderImpl(this.senderProvider.get());
    }

    public ServiceSenderImpl_Factory(Provider<Sender> senderProvider) {
        this.senderProvider = senderProvider;
    }
}
