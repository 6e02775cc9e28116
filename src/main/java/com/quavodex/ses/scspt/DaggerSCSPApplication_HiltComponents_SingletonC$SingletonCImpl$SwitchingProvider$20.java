package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.CalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor;
import com.quavodex.ses.scspt.layout.components.calendar.CalendarViewModel;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

import java.text.ParseException;

/**
 * Assisted factory for CalendarViewModel. The parsed container is passed in per call and the rest
 * is pulled from the singleton component.
 */
class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20 implements CalendarViewModelAssistedFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(SwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * The cast below throws ClassCastException unless the container is an AppTableCalendar.
     * ParseException is declared because the CalendarViewModel constructor may throw it, and it is
     * passed straight to the caller.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.CalendarViewModelAssistedFactory
    public final ViewModel create(AppContainer appContainer) throws ParseException {
        // calendarDependency() and calendarExtraDependency(...) are called directly rather than
        // through a provider .get(), so they are built anew on each create call. The other
        // arguments are obtained through providers.
        return new CalendarViewModel((AppTableCalendar) appContainer, (DateFormatterManager) SingletonCImpl.dateFormatterManagerProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), (AppContainerDecorator) SingletonCImpl.appContainerDecoratorProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), (DateIntervalManager) SingletonCImpl.dateIntervalManagerProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), (ToolbarInteractor) SingletonCImpl.toolbarInteractorProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), (IndividualCalendarInteractor) SingletonCImpl.individualCalendarInteractorProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider).calendarDependency(), (ColumnsConfigurationObserver) SingletonCImpl.columnsConfigurationObserverProvider(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)).get(), SingletonCImpl.calendarExtraDependency(SingletonCImpl.SwitchingProvider.singletonCImpl(this.provider)));
    }
}
