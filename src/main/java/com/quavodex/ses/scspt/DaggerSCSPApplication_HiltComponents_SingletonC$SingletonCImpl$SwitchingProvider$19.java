/*
 * Builds a GroupCalendarViewModel for an AppTableCalendar. The view model takes six collaborators
 * from the component reached through this$0: a calendar interactor and a month-picker
 * accessibility model from SingletonCImpl helpers, and a DateFormatterManager,
 * DateIntervalManager, ToolbarInteractor and ApplicationStatus from its providers. The method
 * declares ParseException, and nothing here catches it.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

import java.text.ParseException;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19 implements GroupCalendarViewModelAssistedFactory {
    /**
     * Reference to the SwitchingProvider. It is dereferenced once per collaborator, six times for
     * each create call.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    /**
     * The ParseException declared on this method reaches the caller unchanged. Any code that calls
     * create through this factory interface must handle or rethrow it.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory
    public final GroupCalendarViewModel create(AppTableCalendar appContainer) throws ParseException {
        // Java evaluates the arguments left to right. The groupCalendarInteractor helper runs
        // first and the monthPickerA11yModel helper runs last, after the four provider lookups. An
        // exception at any step stops the later ones, and no view model is returned. The casts
        // narrow each provider result to the matching constructor parameter type.
        return new GroupCalendarViewModel((AppTableCalendar) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.groupCalendarInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)), (DateFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateFormatterManagerImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (DateIntervalManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateIntervalManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (ToolbarInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getToolbarInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), (ApplicationStatus) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.monthPickerA11yModel(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)));
    }
}
