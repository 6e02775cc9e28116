/*
 * Produces SearchSelectA11yModel objects for a given AppInputUIModel. Each one gets the
 * accessibility label data source, a mandatory-component accessibility model and a clear-text
 * accessibility model. The label source comes from a provider's get. The other two come from
 * builder methods on the singleton component, which are called again on every create.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.AppInputUIModel;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$74 implements SearchSelectA11yModelFactory {
    /**
     * This is the only field, assigned once. Through it the factory reaches the singleton
     * component for all three accessibility collaborators.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$74(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory
    public final SearchSelectA11yModel create(AppInputUIModel appInputUIModel) {
        // Argument order is the UI model, then the label source, then the mandatory-component
        // model, then the clear-text model. mandatoryComponentA11yModel and
        // createClearTextA11yModel receive the component directly instead of going through a
        // provider.
        return new SearchSelectA11yModel(appInputUIModel,
                (AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.mandatoryComponentA11yModel(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)),
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createClearTextA11yModel(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)));
    }
}
