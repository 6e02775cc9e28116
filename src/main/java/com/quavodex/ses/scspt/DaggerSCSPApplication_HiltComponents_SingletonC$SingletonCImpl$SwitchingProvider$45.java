/*
 * Creates AppTableFeaturesBandViewModel instances for a given AppTableFeaturesBand. Four
 * dependencies come from the singleton component reached through the stored SwitchingProvider: the
 * features band, navigation and soft keyboard interactors, plus a DataManagerProvider. The factory
 * holds only that reference and builds a new view model for each create call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableFeaturesBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.layout.components.tableFeaturesBand.AppTableFeaturesBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$45 implements AppTableFeaturesBandViewModelAssistedFactory {
    /**
     * Resolved to SingletonCImpl on every create call.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$45(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppTableFeaturesBandViewModel create(AppTableFeaturesBand appContainer) {
        // All four collaborators come from Provider get() calls issued in constructor order. The
        // DataManagerProvider argument is obtained from the provider registered for its
        // implementation and cast to the interface type. SwitchingProvider$42 hands
        // AppTableFeaturesBandInteractor to AppSearchFilterViewModel through the same accessor, so
        // whether the two view models share one interactor depends on that provider's scope.
        return new AppTableFeaturesBandViewModel((AppTableFeaturesBand) appContainer, (AppTableFeaturesBandInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppTableFeaturesBandInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (SoftKeyboardInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSoftKeyboardInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DataManagerProvider) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDataManagerProviderImplProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
