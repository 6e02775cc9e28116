/*
 * Creates AppTableFileAttachmentsInteractor instances from one mapper provider. Each get()
 * resolves an AppTableFileAttachmentsMapper and wraps it in a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableFileAttachmentsMapper;

public final class AppTableFileAttachmentsInteractor_Factory implements Factory<AppTableFileAttachmentsInteractor> {
    private final Provider<AppTableFileAttachmentsMapper> mapperProvider;

    public AppTableFileAttachmentsInteractor_Factory(Provider<AppTableFileAttachmentsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * The mapper is fetched on every call and is not cached by this factory.
     */
    @Override
    public AppTableFileAttachmentsInteractor get() {
        return new AppTableFileAttachmentsInteractor(this.mapperProvider.get());
    }
}
