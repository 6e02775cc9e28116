/*
 * Builds AppDateInteractor instances for Dagger. It holds one Provider for each of the
 * interactor's five dependencies and resolves them only when get() is called. The constructor just
 * stores the providers, so no dependency is created or checked at construction time. Each get()
 * then asks every provider once and passes the results to a new AppDateInteractor.
 */
package com.quavodex.ses.scspt.domain.interactor.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppDateInteractor_Factory implements Factory<AppDateInteractor> {
    /**
     * Supplies the AppDateMapper passed as the interactor's first constructor argument; like the
     * other provider fields here, it is assigned only in the constructor.
     */
    private Provider<AppDateMapper> mapperProvider;

    private Provider<AppContainerDecorator> appContainerDecoratorProvider;

    private Provider<DateFormatterManager> appDateFormatterManagerProvider;

    private Provider<DataManagerProvider> dataManagerProvider;

    private Provider<AppIntervalInteractorDispatcher> appIntervalInteractorDispatcherProvider;

    public AppDateInteractor_Factory(Provider<AppDateMapper> mapperProvider, Provider<AppContainerDecorator> appContainerDecoratorProvider, Provider<DateFormatterManager> appDateFormatterManagerProvider, Provider<DataManagerProvider> dataManagerProvider, Provider<AppIntervalInteractorDispatcher> appIntervalInteractorDispatcherProvider) {
        this.mapperProvider = mapperProvider;
        this.appContainerDecoratorProvider = appContainerDecoratorProvider;
        this.appDateFormatterManagerProvider = appDateFormatterManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appIntervalInteractorDispatcherProvider = appIntervalInteractorDispatcherProvider;
    }

    /**
     * Returns a fresh AppDateInteractor on every call. Java evaluates the arguments left to right,
     * so the providers are queried in field order. A null provider throws NullPointerException
     * here rather than in the constructor.
     */
    @Override
    public AppDateInteractor get() {
        return new AppDateInteractor(this.mapperProvider.get(), this.appContainerDecoratorProvider.get(), this.appDateFormatterManagerProvider.get(), this.dataManagerProvider.get(), this.appIntervalInteractorDispatcherProvider.get());
    }
}
