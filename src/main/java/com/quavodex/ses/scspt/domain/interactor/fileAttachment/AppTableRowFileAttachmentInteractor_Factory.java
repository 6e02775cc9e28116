/*
 * Creates AppTableRowFileAttachmentInteractor instances from one mapper provider. Each get()
 * fetches an AppTableRowFileAttachmentMapper and returns a new interactor built around it.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppTableRowFileAttachmentMapper;

public final class AppTableRowFileAttachmentInteractor_Factory implements Factory<AppTableRowFileAttachmentInteractor> {
    private final Provider<AppTableRowFileAttachmentMapper> mapperProvider;

    public AppTableRowFileAttachmentInteractor_Factory(Provider<AppTableRowFileAttachmentMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    /**
     * Nothing is cached here, so repeated calls yield distinct interactor objects.
     */
    @Override
    public AppTableRowFileAttachmentInteractor get() {
        return new AppTableRowFileAttachmentInteractor(this.mapperProvider.get());
    }
}
