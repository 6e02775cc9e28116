/*
 * Supplies AppTableMultiSelectionBandViewModel instances, each combining the caller's
 * AppTableMultiSelectionBand with a TableMultiSelectionBandInteractor resolved from the
 * SingletonCImpl component at creation time.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableMultiSelectionBandViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.TableMultiSelectionBandInteractor;
import com.quavodex.ses.scspt.layout.components.appTableMultiSelectionBand.AppTableMultiSelectionBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$61
        implements AppTableMultiSelectionBandViewModelAssistedFactory {
    /**
     * Held for the life of the factory and used on each create call to find the component; nothing
     * else in the class reads it.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$61(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppTableMultiSelectionBandViewModel create(AppTableMultiSelectionBand paramAppContainer) {
        // Only one dependency is injected. The provider's get() result is cast to
        // TableMultiSelectionBandInteractor, so a binding of another type throws
        // ClassCastException here, not when the factory is built.
        return new AppTableMultiSelectionBandViewModel((AppTableMultiSelectionBand) paramAppContainer, (TableMultiSelectionBandInteractor)

                (SingletonCImpl.getTableMultiSelectionBandInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
