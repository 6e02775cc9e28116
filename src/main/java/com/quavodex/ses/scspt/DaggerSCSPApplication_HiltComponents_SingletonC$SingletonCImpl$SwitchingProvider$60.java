/*
 * Turns an AppSubmitsBand value into an AppSubmitBandViewModel, pairing it with an
 * AppSubmitBandInteractor drawn from the SingletonCImpl component through the stored
 * SwitchingProvider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppSubmitBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppSubmitBandInteractor;
import com.quavodex.ses.scspt.layout.components.appSubmitBand.AppSubmitBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$60
        implements AppSubmitBandViewModelAssistedFactory {
    /**
     * Set once in the constructor; each create call reaches the component through it.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$60(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppSubmitBandViewModel create(AppSubmitsBand paramAppContainer) {
        // The band argument is passed through as given, null included, with no check here. The
        // interactor is fetched with get() on every call, so whether view models share one
        // instance rests on that provider.
        return new AppSubmitBandViewModel((AppSubmitsBand) paramAppContainer, (AppSubmitBandInteractor)

                (SingletonCImpl.getAppSubmitBandInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
