/*
 * Creates AppInputTouchA11yModelProvider instances for a given AppInputUIModel. Each instance
 * receives the model, a mandatory-component accessibility model from a SingletonCImpl method, and
 * the AccessibilityLabelsLocalDataSource and AppContainerDecorator from SingletonCImpl providers.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.AppInputUIModel;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProvider;
import com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23 implements AppInputTouchA11yModelProviderFactory {
    /**
     * Set once in the constructor and read in create to reach SingletonCImpl.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$23(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.domain.model.accessibility.AppInputTouchA11yModelProviderFactory
    public final AppInputTouchA11yModelProvider create(AppInputUIModel appInputUIModel) {
        // mandatoryComponentA11yModel runs on every create, while the labels data source and the
        // decorator come through provider get(). If the method call throws, the provider lookups
        // after it never run.
        return new AppInputTouchA11yModelProvider(appInputUIModel, SingletonCImpl.mandatoryComponentA11yModel(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)), (AccessibilityLabelsLocalDataSource) SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppContainerDecorator) SingletonCImpl.getAppContainersManagerProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
