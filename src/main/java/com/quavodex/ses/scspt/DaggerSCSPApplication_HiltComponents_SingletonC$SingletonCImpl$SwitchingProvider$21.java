/*
 * Creates AppDateGanttViewModel instances by pairing the caller's AppTableGanttDate with a date
 * Gantt interactor and an ApplicationStatus. The interactor is obtained from a SingletonCImpl
 * method, and the status comes from a SingletonCImpl provider.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.DateGanttViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.dateGantt.AppDateGanttViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21 implements DateGanttViewModelAssistedFactory {
    /**
     * Set once in the constructor and read in create to reach SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$21(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.DateGanttViewModelAssistedFactory
    public final AppDateGanttViewModel create(AppTableGanttDate appContainer) {
        // The interactor comes from a direct method call rather than a provider get(), so each
        // view model receives whatever that call returns. The status cast throws
        // ClassCastException if the provider yields another type.
        return new AppDateGanttViewModel((AppTableGanttDate) appContainer, SingletonCImpl.dateGanttInteractor(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)), (ApplicationStatus) SingletonCImpl.getApplicationStatusProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
