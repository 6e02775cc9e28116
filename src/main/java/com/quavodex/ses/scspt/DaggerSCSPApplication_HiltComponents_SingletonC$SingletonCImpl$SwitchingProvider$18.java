package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appdateinterval.AppDateIntervalViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18 implements AppDateIntervalViewModelAssistedFactory {
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$18(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppDateIntervalViewModelAssistedFactory
    public final ViewModel create(AppContainer appContainer) {
        return new AppDateIntervalViewModel((AppDateInterval) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.appContainerDecoratorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.dateIntervalManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.appIntervalInteractorDispatcherProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.appDateIntervalInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get());
    }
}
