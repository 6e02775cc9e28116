/*
 * Dagger factory that builds a CostCenterValuesHandlerManager from six injected providers. The
 * static create method fills the provider fields, and each get call reads every provider once and
 * passes the values to the manager's constructor. get keeps no instance, so every call constructs
 * a new manager.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.datasource.CostCenterValuesDataSource;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

/**
 * Dagger Factory for CostCenterValuesHandlerManager; the fields are declared alphabetically, while
 * create and get use the manager's constructor order.
 */
public final class CostCenterValuesHandlerManager_Factory implements Factory<CostCenterValuesHandlerManager> {
    private Provider<AppContainerDecorator> appContainerDecoratorProvider;
    private Provider<ApplicationStatus> applicationStatusProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;
    private Provider<CostCenterValuesDataSource> dataSourceProvider;
    private Provider<IScspPreference> scspPreferenceProvider;
    private Provider<Sender> senderProvider;

    /**
     * This is the only place the fields are assigned, since the class has just the implicit
     * no-argument constructor. Parameters arrive in constructor order (decorator, preference, data
     * source, status, sender, scope) and are stored without null checks.
     */
    public static CostCenterValuesHandlerManager_Factory create(Provider<AppContainerDecorator> appContainerDecoratorProvider, Provider<IScspPreference> scspPreferenceProvider, Provider<CostCenterValuesDataSource> dataSourceProvider, Provider<ApplicationStatus> applicationStatusProvider, Provider<Sender> senderProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        CostCenterValuesHandlerManager_Factory factory = new CostCenterValuesHandlerManager_Factory();
        factory.appContainerDecoratorProvider = appContainerDecoratorProvider;
        factory.scspPreferenceProvider = scspPreferenceProvider;
        factory.dataSourceProvider = dataSourceProvider;
        factory.applicationStatusProvider = applicationStatusProvider;
        factory.senderProvider = senderProvider;
        factory.coroutineScopeProvider = coroutineScopeProvider;
        return factory;
    }

    /**
     * Calls each provider's get left to right and casts the result. A provider that throws stops
     * construction before any manager exists, and the exception reaches the caller.
     */
    @Override
    public CostCenterValuesHandlerManager get() {
        return new CostCenterValuesHandlerManager((AppContainerDecorator) this.appContainerDecoratorProvider.get(), (IScspPreference) this.scspPreferenceProvider.get(), (CostCenterValuesDataSource) this.dataSourceProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (Sender) this.senderProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get());
    }
}
