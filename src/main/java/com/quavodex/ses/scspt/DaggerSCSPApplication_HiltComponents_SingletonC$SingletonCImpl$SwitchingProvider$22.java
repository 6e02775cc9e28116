/*
 * Creates AppTimeOfDayViewModel instances for a caller-supplied AppTimeOfDay, combining it with
 * five collaborators from SingletonCImpl providers: interactor, data manager provider, container
 * decorator, date formatter and application status. The status comes from the same
 * getApplicationStatusProvider that the Gantt and table row factories cast to ApplicationStatus.
 * Here it is cast to the IApplicationStatus interface instead.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.AppTimeOfDayAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.time.AppTimeOfDayInteractor;
import com.quavodex.ses.scspt.layout.components.time.ofday.AppTimeOfDayViewModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTimeOfDay;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22 implements AppTimeOfDayAssistedFactory {
    /**
     * Set once in the constructor and read in create to reach SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$22(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTimeOfDayAssistedFactory
    public final AppTimeOfDayViewModel create(AppTimeOfDay appContainer) {
        // Arguments are evaluated left to right, so the interactor provider is queried first and
        // the status provider last. A failure in any lookup stops the rest, and no view model is
        // built.
        return new AppTimeOfDayViewModel((AppTimeOfDay) appContainer, (AppTimeOfDayInteractor) SingletonCImpl.getAppTimeOfDayInteractorProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DataManagerProvider) SingletonCImpl.getDataManagerProviderImplProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (IApplicationStatus) SingletonCImpl.getApplicationStatusProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
