package com.quavodex.ses.scspt.layout.components.fileAttachment;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppFileAttachmentInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment;

/**
 * Builds the view model for a single attachment; the row and table forms have their own factories.
 */
public final class AppFileAttachmentViewModel_Factory {

    private final a_2 interactorProvider;

    public AppFileAttachmentViewModel_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppFileAttachmentViewModel_Factory create(a_2 interactorProvider) {
        return new AppFileAttachmentViewModel_Factory(interactorProvider);
    }

    public static AppFileAttachmentViewModel newInstance(AppFileAttachment dao, AppFileAttachmentInteractor interactor) {
        return new AppFileAttachmentViewModel(dao, interactor);
    }

    /**
     * The interactor is fetched on each call; a provider of the wrong type fails at the cast.
     */
    public AppFileAttachmentViewModel get(AppFileAttachment fileAttachment) {
        return newInstance(fileAttachment, (AppFileAttachmentInteractor) interactorProvider.get());
    }
}
