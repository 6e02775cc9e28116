/*
 * Builds AppSearchFilterViewModel objects, which take an AppSearchFilter blueprint plus four
 * collaborators: a search-filter interactor, an AppTableFeaturesBandInteractor, a CachedDataSource
 * and a NavigationBarA11yModelFactory. Each collaborator sits behind its own provider, stored at
 * construction. get resolves all four on each call and passes them with the blueprint to
 * newInstance, which forwards them unchanged to the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.searchFilter;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.CachedDataSource;
import com.quavodex.ses.scspt.domain.interactor.AppSearchFilterInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter;

public final class AppSearchFilterViewModel_Factory {
  private final Provider<AppSearchFilterInteractor> searchFilterInteractorProvider;

  /**
   * Supplies the AppTableFeaturesBandInteractor that newInstance receives as topAppBarInteractor.
   */
  private final Provider<AppTableFeaturesBandInteractor> topAppBarInteractorProvider;

  private final Provider<CachedDataSource> cachedDataSourceProvider;

  /**
   * Yields a NavigationBarA11yModelFactory, not a finished model; the view model receives that
   * factory.
   */
  private final Provider<NavigationBarA11yModelFactory> navigationBarA11yModelProvider;

  public AppSearchFilterViewModel_Factory(
      Provider<AppSearchFilterInteractor> searchFilterInteractorProvider,
      Provider<AppTableFeaturesBandInteractor> topAppBarInteractorProvider,
      Provider<CachedDataSource> cachedDataSourceProvider,
      Provider<NavigationBarA11yModelFactory> navigationBarA11yModelProvider) {
    this.searchFilterInteractorProvider = searchFilterInteractorProvider;
    this.topAppBarInteractorProvider = topAppBarInteractorProvider;
    this.cachedDataSourceProvider = cachedDataSourceProvider;
    this.navigationBarA11yModelProvider = navigationBarA11yModelProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in this order: search
   * filter, table features band, cached data source, navigation bar factory. If one throws, the
   * later ones are not queried and no view model is built.
   */
  public AppSearchFilterViewModel get(AppSearchFilter blueprint) {
    return newInstance(blueprint, searchFilterInteractorProvider.get(), topAppBarInteractorProvider.get(), cachedDataSourceProvider.get(), navigationBarA11yModelProvider.get());
  }

  public static AppSearchFilterViewModel_Factory create(
      Provider<AppSearchFilterInteractor> searchFilterInteractorProvider,
      Provider<AppTableFeaturesBandInteractor> topAppBarInteractorProvider,
      Provider<CachedDataSource> cachedDataSourceProvider,
      Provider<NavigationBarA11yModelFactory> navigationBarA11yModelProvider) {
    return new AppSearchFilterViewModel_Factory(searchFilterInteractorProvider, topAppBarInteractorProvider, cachedDataSourceProvider, navigationBarA11yModelProvider);
  }

  public static AppSearchFilterViewModel newInstance(AppSearchFilter blueprint,
      AppSearchFilterInteractor searchFilterInteractor,
      AppTableFeaturesBandInteractor topAppBarInteractor, CachedDataSource cachedDataSource,
      NavigationBarA11yModelFactory navigationBarA11yModelFactory) {
    return new AppSearchFilterViewModel(blueprint, searchFilterInteractor, topAppBarInteractor, cachedDataSource, navigationBarA11yModelFactory);
  }
}
