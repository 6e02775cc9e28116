/*
 * Supplies MonthPickerViewModel as a Dagger Factory by resolving a NavigationInteractor and a
 * MonthPickerA11yModel from their providers. Unlike the other view-model factories here, it needs
 * no per-call model, so its no-argument get fulfils the Factory interface directly. create builds
 * the factory from the two providers, and newInstance constructs the view model without providers.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.MonthPickerA11yModel;

public final class MonthPickerViewModel_Factory implements Factory<MonthPickerViewModel> {
  private final Provider<NavigationInteractor> navigationInteractorProvider;

  private final Provider<MonthPickerA11yModel> accessibilityProvider;

  public MonthPickerViewModel_Factory(Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MonthPickerA11yModel> accessibilityProvider) {
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public MonthPickerViewModel get() {
    return newInstance(navigationInteractorProvider.get(), accessibilityProvider.get());
  }

  public static MonthPickerViewModel_Factory create(
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MonthPickerA11yModel> accessibilityProvider) {
    return new MonthPickerViewModel_Factory(navigationInteractorProvider, accessibilityProvider);
  }

  public static MonthPickerViewModel newInstance(NavigationInteractor navigationInteractor,
      MonthPickerA11yModel accessibility) {
    return new MonthPickerViewModel(navigationInteractor, accessibility);
  }
}
