/*
 * Creates AppKeyFigureBandViewModel instances for an AppKeyFigureBand data object. Each one gets a
 * key-figure widget interactor and a navigation interactor. The widget interactor is built by a
 * component method on every call. The navigation interactor is read from a provider's get.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppKeyFigureBandAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.layout.components.appkeyfigureband.AppKeyFigureBandViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$78 implements AppKeyFigureBandAssistedFactory {
    /**
     * This is the only field, set once. It leads to the singleton component for both interactors.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$78(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppKeyFigureBandAssistedFactory
    public final AppKeyFigureBandViewModel create(AppKeyFigureBand appContainer) {
        // The widget interactor is created directly by createAppKeyFigureWidgetInteractor, with no
        // provider involved. Only the navigation interactor passes through a provider, which is
        // why only it carries a cast.
        return new AppKeyFigureBandViewModel((AppKeyFigureBand) appContainer,
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppKeyFigureWidgetInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)),
                (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
