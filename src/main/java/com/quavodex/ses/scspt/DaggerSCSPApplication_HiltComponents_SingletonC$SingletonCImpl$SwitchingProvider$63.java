/*
 * Produces DayInfoSelectorViewModel instances for an AppTableDayInfoSelector, supplying the
 * interactor by calling a method on the SingletonCImpl component instead of going through a
 * provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTableDayInfoSelectorAssistedFactory;
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$63
        implements AppTableDayInfoSelectorAssistedFactory {
    /**
     * Path to the component, read on each create call.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$63(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final DayInfoSelectorViewModel create(AppTableDayInfoSelector paramAppContainer) {
        // No get() or cast is used here. dayInfoSelectorInteractor is a static method taking the
        // component, and its result is passed straight through as the second argument.
        return new DayInfoSelectorViewModel((AppTableDayInfoSelector) paramAppContainer,

                SingletonCImpl.dayInfoSelectorInteractor(SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
