/*
 * Supplies AppTimeViewModel objects from an AppTime value and a state holder built by the
 * SingletonCImpl component.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppTimeAssistedFactory;
import com.quavodex.ses.scspt.layout.components.apptime.AppTimeViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$69
        implements AppTimeAssistedFactory {
    /**
     * Final reference to the component graph, set in the constructor.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$69(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppTimeViewModel create(AppTime paramAppContainer) {
        // createAppTimeStateHolder is called directly on the component for each view model, as in
        // the checkbox factory. No provider or cast is involved, and the AppTime argument is
        // forwarded unchanged.
        return new AppTimeViewModel((AppTime) paramAppContainer,

                SingletonCImpl.createAppTimeStateHolder(SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
