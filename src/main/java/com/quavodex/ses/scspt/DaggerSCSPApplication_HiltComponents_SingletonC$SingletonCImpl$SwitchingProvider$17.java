package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.timeline.AppTimeLineViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17 implements AppTimeLineViewModelAssistedFactory {
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory
    public final ViewModel create(AppContainer appContainer) {
        return new AppTimeLineViewModel((AppTableTimeline) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.appTimeLineInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.accessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.singletonCImpl(this.this$0)).get());
    }
}
