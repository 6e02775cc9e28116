/*
 * Builds DayInfoSelectorInteractor instances from five providers. One of them yields an
 * AppDateInteractor, so this interactor depends on the date interactor as well as on its own
 * mapper. The constructor only stores the providers, and they are resolved again on each get().
 */
package com.quavodex.ses.scspt.domain.interactor.dayInfoSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.date.AppDateInteractor;
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.DayInfoSelectorMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class DayInfoSelectorInteractor_Factory implements Factory<DayInfoSelectorInteractor> {
    private Provider<DayInfoSelectorMapper> mapperProvider;

    private Provider<DataManagerProvider> dataManagerProvider;

    private Provider<AppContainerDecorator> appContainersManagerProvider;

    /**
     * Named formatterProvider, but it supplies the DateFormatterManager passed as the fourth
     * constructor argument.
     */
    private Provider<DateFormatterManager> formatterProvider;

    /**
     * Resolved last in get(), so the AppDateInteractor is requested after the mapper, data
     * manager, container decorator and formatter.
     */
    private Provider<AppDateInteractor> appDateInteractorProvider;

    public DayInfoSelectorInteractor_Factory(Provider<DayInfoSelectorMapper> mapperProvider, Provider<DataManagerProvider> dataManagerProvider, Provider<AppContainerDecorator> appContainersManagerProvider, Provider<DateFormatterManager> formatterProvider, Provider<AppDateInteractor> appDateInteractorProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.formatterProvider = formatterProvider;
        this.appDateInteractorProvider = appDateInteractorProvider;
    }

    /**
     * Returns a new interactor per call, and every provider is asked exactly once per call.
     */
    @Override
    public DayInfoSelectorInteractor get() {
        return new DayInfoSelectorInteractor(this.mapperProvider.get(), this.dataManagerProvider.get(), this.appContainersManagerProvider.get(), this.formatterProvider.get(), this.appDateInteractorProvider.get());
    }
}
