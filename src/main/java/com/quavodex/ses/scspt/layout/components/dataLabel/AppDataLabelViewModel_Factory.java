/*
 * Makes an AppDataLabelViewModel from an AppDataLabel and a DataLabelInteractor, the interactor
 * coming from the Provider stored at construction; get fetches and casts it, and newInstance does
 * the construction.
 */
package com.quavodex.ses.scspt.layout.components.dataLabel;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.DataLabelInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel;

public final class AppDataLabelViewModel_Factory {

    private final Provider interactorProvider;

    public AppDataLabelViewModel_Factory(Provider interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppDataLabelViewModel_Factory create(Provider interactorProvider) {
        return new AppDataLabelViewModel_Factory(interactorProvider);
    }

    public static AppDataLabelViewModel newInstance(AppDataLabel dao, DataLabelInteractor dataLabelInteractor) {
        return new AppDataLabelViewModel(dao, dataLabelInteractor);
    }

    public AppDataLabelViewModel get(AppDataLabel appDataLabel) {
        // The raw provider result must be a DataLabelInteractor, or this cast throws
        // ClassCastException.
        return newInstance(appDataLabel, (DataLabelInteractor) interactorProvider.get());
    }
}
