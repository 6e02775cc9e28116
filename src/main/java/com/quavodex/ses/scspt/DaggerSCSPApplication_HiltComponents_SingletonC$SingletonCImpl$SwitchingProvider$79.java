/*
 * Creates AppTableKeyFigureViewModel instances for an AppTableKeyFigure data object. Each one is
 * paired with a table key-figure interactor that the singleton component builds on every create
 * call.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTableKeyFigureAssistedFactory;
import com.quavodex.ses.scspt.layout.components.apptablekeyfigure.AppTableKeyFigureViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableKeyFigure;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$79 implements AppTableKeyFigureAssistedFactory {
    /**
     * This is the only state, set in the constructor. It gives access to the singleton component
     * that builds the interactor.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$79(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTableKeyFigureAssistedFactory
    public final AppTableKeyFigureViewModel create(AppTableKeyFigure appContainer) {
        // Each call constructs a new view model. createAppTableKeyFigureInteractor is invoked each
        // time instead of being cached in this factory.
        return new AppTableKeyFigureViewModel((AppTableKeyFigure) appContainer,
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppTableKeyFigureInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
