package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar;

import java.text.ParseException;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19 implements GroupCalendarViewModelAssistedFactory {
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$19(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.GroupCalendarViewModelAssistedFactory
    public final ViewModel create(AppContainer appContainer) throws ParseException {
        // Six graph dependencies follow the container, in constructor order. The interactor and
        // the helper come from component methods. The date formatter manager, date interval
        // manager, toolbar interactor and application status come from provider get() calls made
        // at creation time.
        return new GroupCalendarViewModel((AppTableCalendar) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.groupCalendarInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.dateFormatterManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.dateIntervalManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.toolbarInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.applicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.groupCalendarHelper(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)));
    }
}
