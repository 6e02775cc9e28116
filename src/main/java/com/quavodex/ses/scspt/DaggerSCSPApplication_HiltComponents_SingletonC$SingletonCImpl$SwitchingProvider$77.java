/*
 * Builds AppTableRowStatusDetailsViewModel instances from an AppTableRowDetailsBand data object.
 * Each one gets four collaborators taken from the singleton component's providers: a data manager
 * provider, an app container decorator, the application status and a toolbar interactor. The
 * factory stores only the switching provider and reads every provider again on each create call.
 * It returns a status-details view model even though the interface it implements is named for the
 * details band.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.AppTableRowDetailsBandAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.layout.components.tableRowDetails.AppTableRowStatusDetailsViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDetailsBand;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$77 implements AppTableRowDetailsBandAssistedFactory {
    /**
     * This is the only state, set once in the constructor. It is used on each create to reach the
     * singleton component.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$77(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The return type is AppTableRowStatusDetailsViewModel, the view model the
     * AppTableRowDetailsBandAssistedFactory interface expects from this override.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.AppTableRowDetailsBandAssistedFactory
    public final AppTableRowStatusDetailsViewModel create(AppTableRowDetailsBand appContainer) {
        // Argument order is the band data object, then the data manager, decorator, application
        // status and toolbar interactor. The decorator is read from the provider named for the app
        // containers manager and cast to AppContainerDecorator. Each argument calls
        // getSingletonCImpl with the same switching provider.
        return new AppTableRowStatusDetailsViewModel((AppTableRowDetailsBand) appContainer,
                (DataManagerProvider) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDataManagerProviderImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppContainerDecorator) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppContainersManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (IApplicationStatus) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (ToolbarInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getToolbarInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
