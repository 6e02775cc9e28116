/*
 * Builds AppTimeOfDayIntervalInteractor objects for Dagger from five providers. These supply the
 * interval formatter manager, the time-of-day formatter manager, the data manager, the container
 * decorator and the interval mapper. The providers are stored at construction and resolved in
 * get(), which returns a new interactor per call.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProviderImpl;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeOfDayIntervalMapper;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppTimeOfDayIntervalInteractor_Factory implements Factory {
    private Provider intervalFormatterManagerProvider;
    private Provider providerProvider;
    private Provider timeOfDayFormatterManagerProvider;
    private Provider appContainersManagerProvider;
    private Provider timeOfDayIntervalMapperProvider;

    /**
     * The second parameter is the time-of-day formatter manager and the third is the data manager
     * provider. This order is not the order the fields are declared in, so arguments must be
     * passed by this signature.
     */
    public AppTimeOfDayIntervalInteractor_Factory(Provider intervalFormatterManagerProvider, Provider timeOfDayFormatterManagerProvider, Provider providerProvider, Provider appContainersManagerProvider, Provider timeOfDayIntervalMapperProvider) {
        this.intervalFormatterManagerProvider = intervalFormatterManagerProvider;
        this.timeOfDayFormatterManagerProvider = timeOfDayFormatterManagerProvider;
        this.providerProvider = providerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.timeOfDayIntervalMapperProvider = timeOfDayIntervalMapperProvider;
    }

    @Override
    public AppTimeOfDayIntervalInteractor get() {
        // The data manager is cast to the concrete DataManagerProviderImpl, not the
        // DataManagerProvider interface the other factories use. The bound provider must therefore
        // yield that exact implementation or a subclass, or the cast throws ClassCastException.
        AppTimeOfDayIntervalInteractor appTimeOfDayIntervalInteractor = new AppTimeOfDayIntervalInteractor((TimeOfDayIntervalFormatterManager) intervalFormatterManagerProvider.get(), (TimeOfDayFormatterManager) timeOfDayFormatterManagerProvider.get(), (DataManagerProviderImpl) providerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppTimeOfDayIntervalMapper) timeOfDayIntervalMapperProvider.get());
        return appTimeOfDayIntervalInteractor;
    }

}
