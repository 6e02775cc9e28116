/*
 * Creates DayInfoSelectorWrapperViewModel instances, joining the caller's AppDayInfoSelector with
 * a DayInfoSelectorWrapperInteractor supplied by a SingletonCImpl provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppDayInfoSelectorWrapperAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.dayInfoSelector.DayInfoSelectorWrapperInteractor;
import com.quavodex.ses.scspt.layout.components.dayInfoSelector.DayInfoSelectorWrapperViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDayInfoSelector;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$64
        implements AppDayInfoSelectorWrapperAssistedFactory {
    /**
     * Because only this reference is stored, dependency lookup happens at create time, not when
     * the factory is built.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$64(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final DayInfoSelectorWrapperViewModel create(AppDayInfoSelector paramAppContainer) {
        // This wrapper takes its interactor from a provider, while the plain selector factory gets
        // its interactor by a direct component call. The get() result is cast, and a binding of
        // the wrong type throws ClassCastException.
        return new DayInfoSelectorWrapperViewModel((AppDayInfoSelector) paramAppContainer, (DayInfoSelectorWrapperInteractor)

                (SingletonCImpl.getDayInfoSelectorWrapperInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
