/*
 * Builds SearchSelectAccountA11yModel objects for a given AppSearchSelectAccount data object. Each
 * model receives a SearchSelectA11yModelFactory (the interface the class in the $74 file
 * implements), the accessibility label data source, a mandatory-component accessibility model and
 * a favorite-button accessibility model. The factory, label source and favorite-button model come
 * from provider gets. The mandatory-component model comes from a builder method on the singleton
 * component, invoked on every call.
 */
package com.quavodex.ses.scspt;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.accessibility.FavoriteButtonA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectA11yModelFactory;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModel;
import com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$76 implements SearchSelectAccountA11yModelFactory {
    /**
     * This is the only field, assigned once. All four collaborators of the accessibility model are
     * reached through it.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$76(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The method is named createSearchSelectAccountModel rather than create, as the
     * SearchSelectAccountA11yModelFactory interface it overrides requires. Each call returns a new
     * model.
     */
    @Override // com.quavodex.ses.scspt.domain.model.accessibility.SearchSelectAccountA11yModelFactory
    public final SearchSelectAccountA11yModel createSearchSelectAccountModel(AppSearchSelectAccount appSearchSelectAccount) {
        // Passing a SearchSelectA11yModelFactory instead of a finished model leaves it to the
        // account model to decide when to build search-select accessibility models. The
        // favorite-button model is fetched last, after the mandatory-component model has been
        // built.
        return new SearchSelectAccountA11yModel(appSearchSelectAccount,
                (SearchSelectA11yModelFactory) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSearchSelectA11yModelFactoryProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AccessibilityLabelsLocalDataSource) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getProvideAccessibilityLabelsLocalDataSourceProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.mandatoryComponentA11yModel(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)),
                (FavoriteButtonA11yModel) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getFavoriteButtonA11yModelProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
