/*
 * Builds a DailyCalendarViewModel on demand by joining the AppTableCalendar value passed in by the
 * caller with five collaborators taken from the SingletonCImpl component. The only state kept is
 * the SwitchingProvider given at construction. Each create call goes from it to the component and
 * asks for every dependency again.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.DailyCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.layout.components.dailyCalendar.DailyCalendarViewModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$59
        implements DailyCalendarViewModelAssistedFactory {
    /**
     * Link back to the component graph, set once in the constructor and read on each create call
     * to reach SingletonCImpl.
     */
    final SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$59(SwitchingProvider paramSwitchingProvider) {
        this.switchingProvider = paramSwitchingProvider;
    }

    @Override
    public final DailyCalendarViewModel create(AppTableCalendar paramAppContainer) {
        // Arguments are evaluated left to right, so the calendar interactor is obtained first by a
        // direct component method call. Then the status, toolbar, navigation and date formatter
        // values are fetched with get() and cast; a provider yielding another type would throw
        // ClassCastException here.
        return new DailyCalendarViewModel((AppTableCalendar) paramAppContainer, SingletonCImpl.dailyCalendarInteractor(SwitchingProvider.getSingletonCImpl(this.switchingProvider)),
                (IApplicationStatus) (SingletonCImpl.getApplicationStatusProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get()
                , (ToolbarInteractor) (SingletonCImpl.getToolbarInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(),
                (NavigationInteractor) (SingletonCImpl.getNavigationInteractorProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get(),
                (DateFormatterManager) (SingletonCImpl.getDateFormatterManagerImplProvider(SwitchingProvider.getSingletonCImpl(this.switchingProvider))).get());
    }
}
