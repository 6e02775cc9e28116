/*
 * Builds AppFileAttachmentInteractor instances, which need an Android Context alongside the
 * mapper, data manager and application status. The four providers are stored at construction and
 * resolved together in get(), which creates a new interactor on each call.
 */
package com.quavodex.ses.scspt.domain.interactor.fileAttachment;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.fileAttachment.AppFileAttachmentMapper;

public final class AppFileAttachmentInteractor_Factory implements Factory<AppFileAttachmentInteractor> {
    /**
     * Supplies the Android Context given as the first argument; which Context is returned is
     * decided by the provider, not here.
     */
    private Provider<Context> contextProvider;

    private Provider<AppFileAttachmentMapper> mapperProvider;

    private Provider<DataManagerProvider> dataManagerProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public AppFileAttachmentInteractor_Factory(Provider<Context> contextProvider, Provider<AppFileAttachmentMapper> mapperProvider, Provider<DataManagerProvider> dataManagerProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Providers are queried left to right: context, mapper, data manager, then application status.
     * A null provider fails here with NullPointerException.
     */
    @Override
    public AppFileAttachmentInteractor get() {
        return new AppFileAttachmentInteractor(this.contextProvider.get(), this.mapperProvider.get(), this.dataManagerProvider.get(), this.applicationStatusProvider.get());
    }
}
