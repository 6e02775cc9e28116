/*
 * Builds an AppTableRowFileAttachmentViewModel for each AppTableRowFileAttachment passed to get,
 * drawing the row interactor from the single stored Provider. create and the public constructor
 * are interchangeable ways to set that provider, which is final and is never replaced afterwards.
 */
package com.quavodex.ses.scspt.layout.components.fileAttachment;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.fileAttachment.AppTableRowFileAttachmentInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowFileAttachment;

public final class AppTableRowFileAttachmentViewModel_Factory {

    private final Provider interactorProvider;

    public AppTableRowFileAttachmentViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppTableRowFileAttachmentViewModel_Factory create(Provider interactorProvider) {
        return new AppTableRowFileAttachmentViewModel_Factory(interactorProvider);
    }

    /**
     * Passes its two arguments on in order without checks, so null values reach the view model
     * constructor.
     */
    public static AppTableRowFileAttachmentViewModel newInstance(AppTableRowFileAttachment dao, AppTableRowFileAttachmentInteractor interactor) {
        return new AppTableRowFileAttachmentViewModel(dao, interactor);
    }

    /**
     * The three attachment factories all take Provider, so wiring the wrong interactor shows up only at
     * this cast.
     */
    public AppTableRowFileAttachmentViewModel get(AppTableRowFileAttachment fileAttachment) {
        return newInstance(fileAttachment, (AppTableRowFileAttachmentInteractor) interactorProvider.get());
    }
}
