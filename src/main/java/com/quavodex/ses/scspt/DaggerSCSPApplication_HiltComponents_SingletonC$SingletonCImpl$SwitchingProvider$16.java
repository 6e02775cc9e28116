/*
 * Creates an AppButtonViewModel for an AppButton supplied at call time. The button's state holder
 * comes from the SingletonCImpl's createAppButtonStateHolder helper, reached through this$0.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppButtonViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.button.AppButtonViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16 implements AppButtonViewModelAssistedFactory {
    /**
     * Route to the SingletonCImpl; create reads it on each call.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$16(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppButtonViewModelAssistedFactory
    public final AppButtonViewModel create(AppButton appContainer) {
        // The state-holder helper runs again for every button, so each view model gets its own
        // call's result rather than one cached here.
        return new AppButtonViewModel((AppButton) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppButtonStateHolder(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)));
    }
}
