/*
 * Builds an AppInputTouchA11yModelProvider by combining a caller-supplied AppInputUIModel with
 * three dependencies pulled from injection providers at call time. Each call asks every provider
 * again, so whether results share instances depends on how those providers are bound.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.model.AppInputUIModel;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppInputTouchA11yModelProvider_Factory {
  private Provider mandatoryProvider;

  private Provider localProvider;

  private Provider remoteProvider;

  public AppInputTouchA11yModelProvider_Factory(Provider mandatoryProvider, Provider localProvider, Provider remoteProvider) {
    this.mandatoryProvider = mandatoryProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  public AppInputTouchA11yModelProvider createAppInputTouchA11yModelProvider(
      AppInputUIModel appInputUIModel) {
    // The order is the UI model, then the mandatory-component model, the labels data source and
    // the container decorator. Each raw provider result is cast, so a provider yielding another
    // type fails here with ClassCastException.
    return new AppInputTouchA11yModelProvider(appInputUIModel,
        (MandatoryComponentA11yModel) mandatoryProvider.get(),
        (AccessibilityLabelsLocalDataSource) localProvider.get(),
        (AppContainerDecorator) remoteProvider.get());
  }
}
