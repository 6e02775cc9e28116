/*
 * Produces an AppTableFileAttachmentsViewModel from an AppTableFileAttachments value and an
 * AppTableFileAttachmentsInteractor. The interactor comes from the Provider held in the only
 * field. get fetches it on every call, casts it, and passes both values to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableFileAttachmentsInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFileAttachments;

public final class AppTableFileAttachmentsViewModel_Factory {

    private final Provider interactorProvider;

    public AppTableFileAttachmentsViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppTableFileAttachmentsViewModel_Factory create(Provider interactorProvider) {
        return new AppTableFileAttachmentsViewModel_Factory(interactorProvider);
    }

    public static AppTableFileAttachmentsViewModel newInstance(AppTableFileAttachments dao, AppTableFileAttachmentsInteractor interactor) {
        return new AppTableFileAttachmentsViewModel(dao, interactor);
    }

    public AppTableFileAttachmentsViewModel get(AppTableFileAttachments fileAttachments) {
        // A second get with the same argument builds a separate view model, since the factory
        // caches nothing.
        return newInstance(fileAttachments, (AppTableFileAttachmentsInteractor) interactorProvider.get());
    }
}
