/*
 * Builds AppFileAttachmentViewModel objects for single AppFileAttachment values, getting the
 * AppFileAttachmentInteractor from a Provider stored once; get fetches and casts it on each call,
 * and newInstance performs the construction.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppFileAttachmentInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment;

public final class AppFileAttachmentViewModel_Factory {

    private final Provider interactorProvider;

    public AppFileAttachmentViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppFileAttachmentViewModel_Factory create(Provider interactorProvider) {
        return new AppFileAttachmentViewModel_Factory(interactorProvider);
    }

    /**
     * Static and stateless, so it works without a factory instance; its arguments go to the
     * constructor unchanged.
     */
    public static AppFileAttachmentViewModel newInstance(AppFileAttachment dao, AppFileAttachmentInteractor interactor) {
        return new AppFileAttachmentViewModel(dao, interactor);
    }

    public AppFileAttachmentViewModel get(AppFileAttachment fileAttachment) {
        return newInstance(fileAttachment, (AppFileAttachmentInteractor) interactorProvider.get());
    }
}
