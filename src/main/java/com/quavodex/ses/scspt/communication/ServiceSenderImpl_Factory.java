package com.quavodex.ses.scspt.communication;

import factory.DaggerFactory;

import provider.Provider;

/**
 * ServiceSenderImpl only delegates to a Sender obtained from the provider.
 */
public final class ServiceSenderImpl_Factory implements DaggerFactory<ServiceSenderImpl> {
    private final Provider<Sender> senderProvider;

    @Override
    public ServiceSenderImpl get() {
        return new ServiceSenderImpl(this.senderProvider.get());
    }

    public ServiceSenderImpl_Factory(Provider<Sender> senderProvider) {
        this.senderProvider = senderProvider;
    }
}
