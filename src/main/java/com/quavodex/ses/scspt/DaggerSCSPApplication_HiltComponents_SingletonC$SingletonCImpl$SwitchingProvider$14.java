/*
 * Wraps an AppTableStatusGroup in an AppTableStatusGroupA11yModel, which is a plain model rather
 * than a ViewModel. The accessibility-labels data source it needs is fetched from the component
 * through this$0 on every call.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;

import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14 implements AppTableStatusGroupA11yModelFactory {
    /**
     * Reference to the SwitchingProvider whose SingletonCImpl owns the accessibility-labels
     * provider.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider this$0;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.domain.model.accessibility.AppTableStatusGroupA11yModelFactory
    public final AppTableStatusGroupA11yModel create(AppTableStatusGroup appTableStatusGroup) {
        // The group DTO is passed through unchanged. The cast narrows the provider's result to
        // AccessibilityLabelsLocalDataSource, the type the model's constructor takes.
        return new AppTableStatusGroupA11yModel(appTableStatusGroup, (AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.this$0)).get());
    }
}
