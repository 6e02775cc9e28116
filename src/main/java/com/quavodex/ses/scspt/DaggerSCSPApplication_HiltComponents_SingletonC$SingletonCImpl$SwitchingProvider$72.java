/*
 * Creates an AppDateViewModel for each AppDate data object passed in. It hands the view model a
 * date state holder that the singleton component builds when create runs.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDateAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appdate.AppDateViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$72 implements AppDateAssistedFactory {
    /**
     * Set once in the constructor. It gives access to the singleton component that builds the
     * state holder.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$72(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppDateAssistedFactory
    public final AppDateViewModel create(AppDate appContainer) {
        // A new view model is returned on every call, and createAppDateStateHolder is invoked each
        // time rather than being cached here.
        return new AppDateViewModel((AppDate) appContainer,
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppDateStateHolder(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
