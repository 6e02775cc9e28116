/*
 * Makes AppFooterBandViewModel instances from an AppFooterBand value and an
 * AppFooterBandInteractor supplied by the SingletonCImpl component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppFooterBandAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppFooterBandInteractor;
import com.quavodex.ses.scspt.layout.components.appfooterband.AppFooterBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$66
        implements AppFooterBandAssistedFactory {
    /**
     * The only field; create reaches the component through it every time.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$66(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppFooterBandViewModel create(AppFooterBand paramAppContainer) {
        // The footer band is passed through as given, with no null check here. The interactor is
        // fetched with get() on each call, so whether footers share one instance depends on how
        // that provider is scoped.
        return new AppFooterBandViewModel((AppFooterBand) paramAppContainer, (AppFooterBandInteractor)

                (SingletonCImpl.getAppFooterBandInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
