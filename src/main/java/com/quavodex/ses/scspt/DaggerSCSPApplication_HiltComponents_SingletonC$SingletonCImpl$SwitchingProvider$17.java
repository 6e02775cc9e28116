/*
 * Builds an AppTimeLineViewModel for an AppTableTimeline. It combines a timeline interactor from
 * the component's createAppTimeLineInteractor helper with the accessibility-labels data source,
 * also taken from the component. Both are reached by going through this$0 to the SingletonCImpl.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.timeline.AppTimeLineViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17 implements AppTimeLineViewModelAssistedFactory {
    /**
     * Link to the SwitchingProvider; create dereferences it twice, once per dependency.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppTimeLineViewModelAssistedFactory
    public final AppTimeLineViewModel create(AppTableTimeline appContainer) {
        // Arguments are evaluated left to right. The interactor helper therefore runs before the
        // accessibility provider is queried, and if the helper throws, that provider is never
        // touched. The cast narrows the provider's result to AccessibilityLabelsLocalDataSource.
        return new AppTimeLineViewModel((AppTableTimeline) appContainer, DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppTimeLineInteractor(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)), (AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get());
    }
}
