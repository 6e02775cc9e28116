/*
 * Creates AppCheckBoxViewModel objects from an AppCheckbox value and a state holder built by a
 * SingletonCImpl method.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppCheckboxAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appCheckBox.AppCheckBoxViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$67
        implements AppCheckboxAssistedFactory {
    /**
     * Set once and used to reach the component in create.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$67(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final AppCheckBoxViewModel create(AppCheckbox paramAppContainer) {
        // The state holder comes from createAppCheckBoxStateHolder, called directly on the
        // component rather than through a provider. It is passed as the second argument with no
        // cast.
        return new AppCheckBoxViewModel((AppCheckbox) paramAppContainer,

                SingletonCImpl.createAppCheckBoxStateHolder(SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
