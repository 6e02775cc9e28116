package com.quavodex.ses.scspt.layout.components.dataLabel;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.DataLabelInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel;

/**
 * Builds the view model for one data label; only the label changes from call to call.
 */
public final class AppDataLabelViewModel_Factory {

    private final a_2 interactorProvider;

    public AppDataLabelViewModel_Factory(a_2 interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static AppDataLabelViewModel_Factory create(a_2 interactorProvider) {
        return new AppDataLabelViewModel_Factory(interactorProvider);
    }

    public static AppDataLabelViewModel newInstance(AppDataLabel dao, DataLabelInteractor dataLabelInteractor) {
        return new AppDataLabelViewModel(dao, dataLabelInteractor);
    }

    /**
     * A provider of the wrong type is caught only by this cast, when a label is built.
     */
    public AppDataLabelViewModel get(AppDataLabel appDataLabel) {
        return newInstance(appDataLabel, (DataLabelInteractor) interactorProvider.get());
    }
}
