/*
 * Builds NavigationBarA11yModel objects on demand, with the caller choosing only the boolean flag.
 * The accessibility labels data source, the back and clear-text accessibility models and the
 * navigation interactor all come from the singleton component reached through the stored
 * SwitchingProvider. Each create call yields a new model.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$43 implements NavigationBarA11yModelFactory {
    /**
     * Reference through which every dependency of the model is reached.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$43(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override // com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory
    public final NavigationBarA11yModel create(boolean flag) {
        // Two dependencies use Provider get(). The back model and the clear-text model come from
        // direct calls on SingletonCImpl, one an instance method and one a static helper taking
        // the component, so those methods decide whether they are reused. The flag is passed
        // unchanged as the last argument.
        return new NavigationBarA11yModel((AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), SwitchingProvider.getSingletonCImpl(this.provider).navigationBarBackA11yModel(), DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createClearTextA11yModel(SwitchingProvider.getSingletonCImpl(this.provider)), (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), flag);
    }
}
