/*
 * Builds AppInputViewModel instances on request. The caller supplies the AppInput data object, and
 * the factory pairs it with a state holder that the singleton component creates. Each create call
 * constructs a new view model, so no instance is shared between callers.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppInputAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appinput.AppInputViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$70 implements AppInputAssistedFactory {
    /**
     * This is the only state the factory keeps, and it is set once in the constructor.
     * Dependencies are reached through it at create time, not when the factory is built.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$70(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppInputAssistedFactory
    public final AppInputViewModel create(AppInput appContainer) {
        // The cast repeats the parameter's declared type. The state holder comes from a builder
        // method on the component, called on every create, not from a provider get.
        return new AppInputViewModel((AppInput) appContainer,
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppInputStateHolder(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
