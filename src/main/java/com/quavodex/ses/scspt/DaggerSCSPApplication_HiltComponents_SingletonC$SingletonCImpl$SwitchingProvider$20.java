/*
 * Creates CalendarViewModel instances from a caller-supplied AppTableCalendar plus eight
 * collaborators taken from SingletonCImpl. Six of them come from provider get() calls. The app
 * container repository and the month picker accessibility model come from calling SingletonCImpl
 * methods directly on every create. The factory holds only its SwitchingProvider, and every lookup
 * passes through it.
 */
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

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20 implements CalendarViewModelAssistedFactory {
    /**
     * Set once in the constructor and used to resolve SingletonCImpl for each dependency lookup in
     * create.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(SwitchingProvider provider) {
        this.provider = provider;
    }

    /**
     * Callers must handle the checked ParseException this method declares. Nothing in the body
     * parses, so the exception can only come from the calls made here, such as the
     * CalendarViewModel constructor.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.CalendarViewModelAssistedFactory
    public final CalendarViewModel create(AppTableCalendar appContainer) throws ParseException {
        // The cast on appContainer is to its own declared type and changes nothing, so the
        // argument reaches the view model as given, null included. The AppContainerDecorator comes
        // from getAppContainersManagerProvider, the same lookup the time-of-day and touch
        // accessibility factories use.
        return new CalendarViewModel((AppTableCalendar) appContainer, (DateFormatterManager) SingletonCImpl.getDateFormatterManagerImplProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (DateIntervalManager) SingletonCImpl.getDateIntervalManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (ToolbarInteractor) SingletonCImpl.getToolbarInteractorProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (IndividualCalendarInteractor) SingletonCImpl.getIndividualCalendarInteractorProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider).createAppContainerRepository(), (ColumnsConfigurationObserver) SingletonCImpl.getColumnsConfigurationObserverProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), SingletonCImpl.monthPickerA11yModel(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)));
    }
}
