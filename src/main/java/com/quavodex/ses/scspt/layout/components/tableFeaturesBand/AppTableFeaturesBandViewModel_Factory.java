/*
 * Builds AppTableFeaturesBandViewModel objects for a given AppTableFeaturesBand, wiring in a band
 * interactor, a navigation interactor, a soft keyboard interactor and a DataManagerProvider. Each
 * comes from its own injected javax.inject.Provider, stored by create or the constructor and
 * consulted only when get is called. newInstance performs the construction and keeps the same
 * argument order as the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.tableFeaturesBand;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand;

public final class AppTableFeaturesBandViewModel_Factory {
  private final Provider bandInteractorProvider;

  private final Provider navInteractorProvider;

  private final Provider keyboardInteractorProvider;

  /**
   * A javax.inject.Provider whose result is cast to DataManagerProvider; the field and the
   * newInstance parameter share one name, but only the parameter holds the resolved value.
   */
  private final Provider dataManagerProvider;

  public AppTableFeaturesBandViewModel_Factory(
      Provider bandInteractorProvider,
      Provider navInteractorProvider,
      Provider keyboardInteractorProvider,
      Provider dataManagerProvider) {
    this.bandInteractorProvider = bandInteractorProvider;
    this.navInteractorProvider = navInteractorProvider;
    this.keyboardInteractorProvider = keyboardInteractorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public AppTableFeaturesBandViewModel get(AppTableFeaturesBand band) {
    // The four providers are called left to right on every invocation, and a wrong type from any
    // of them throws ClassCastException so no view model is created.
    return newInstance(band, (AppTableFeaturesBandInteractor) bandInteractorProvider.get(), (NavigationInteractor) navInteractorProvider.get(), (SoftKeyboardInteractor) keyboardInteractorProvider.get(), (DataManagerProvider) dataManagerProvider.get());
  }

  public static AppTableFeaturesBandViewModel_Factory create(
      Provider bandInteractorProvider,
      Provider navInteractorProvider,
      Provider keyboardInteractorProvider,
      Provider dataManagerProvider) {
    return new AppTableFeaturesBandViewModel_Factory(bandInteractorProvider, navInteractorProvider, keyboardInteractorProvider, dataManagerProvider);
  }

  public static AppTableFeaturesBandViewModel newInstance(AppTableFeaturesBand band,
      AppTableFeaturesBandInteractor bandInteractor, NavigationInteractor navigationInteractor,
      SoftKeyboardInteractor softKeyboardInteractor, DataManagerProvider dataManagerProvider) {
    return new AppTableFeaturesBandViewModel(band, bandInteractor, navigationInteractor, softKeyboardInteractor, dataManagerProvider);
  }
}
