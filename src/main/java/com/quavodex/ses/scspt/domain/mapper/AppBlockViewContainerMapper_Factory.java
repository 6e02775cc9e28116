/*
 * Creates an AppBlockViewContainerMapper from four providers, one per constructor argument. Each
 * get queries all four providers again, so whether the mapper's dependencies are shared or fresh
 * depends on how those providers are bound, not on this factory.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.TransitionBandA11yModelFactory;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppBlockViewContainerMapper_Factory implements Factory {
    private Provider appContainersManagerProvider;
    private Provider navigationBarBackA11yModelProvider;
    private Provider statusBannerMapperProvider;
    private Provider transitionBandA11yModelProvider;

    /**
     * The parameter order here, status banner mapper first, matches the argument order used in
     * get; the field declarations above follow a different order.
     */
    public AppBlockViewContainerMapper_Factory(Provider statusBannerMapperProvider, Provider appContainersManagerProvider, Provider navigationBarBackA11yModelProvider, Provider transitionBandA11yModelProvider) {
        this.statusBannerMapperProvider = statusBannerMapperProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.navigationBarBackA11yModelProvider = navigationBarBackA11yModelProvider;
        this.transitionBandA11yModelProvider = transitionBandA11yModelProvider;
    }

    @Override
    public AppBlockViewContainerMapper get() {
        // The provider named for the containers manager is cast to AppContainerDecorator.
        return new AppBlockViewContainerMapper((StatusBannerMapper) this.statusBannerMapperProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (NavigationBarBackA11yModel) this.navigationBarBackA11yModelProvider.get(), (TransitionBandA11yModelFactory) this.transitionBandA11yModelProvider.get());
    }
}
