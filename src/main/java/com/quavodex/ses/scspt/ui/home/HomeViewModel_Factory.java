/*
 * Creates a HomeViewModel each time get is called by reading nine providers in a fixed order: a
 * saved-state handle; the app container, measurement, navigation, remote navigation, status bar
 * and toolbar interactors; a back-navigation accessibility model; and the application status. The
 * constructor only stores the providers and no provider is consulted until get runs, so a missing
 * or mistyped dependency appears when the view model is created, not when the factory is.
 */
package com.quavodex.ses.scspt.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.MeasurementInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

public final class HomeViewModel_Factory implements Factory {
  /**
   * Supplies the SavedStateHandle, which is passed first to HomeViewModel and read again on every
   * get.
   */
  private Provider savedStateHandleProvider;

  /**
   * Holds the AppContainerInteractor provider, although the field name does not say which
   * interactor type it holds.
   */
  private Provider interactorProvider;

  private Provider measurementInteractorProvider;

  private Provider navigationInteractorProvider;

  private Provider navigationRemoteInteractorProvider;

  private Provider statusBarInteractorProvider;

  private Provider toolbarInteractorProvider;

  private Provider accessibilityProvider;

  private Provider applicationStatusProvider;

  /**
   * Stores each provider without a null check, so a null provider fails later with
   * NullPointerException when get calls it.
   */
  public HomeViewModel_Factory(Provider savedStateHandleProvider, Provider interactorProvider, Provider measurementInteractorProvider, Provider navigationInteractorProvider, Provider navigationRemoteInteractorProvider, Provider statusBarInteractorProvider, Provider toolbarInteractorProvider, Provider accessibilityProvider, Provider applicationStatusProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.interactorProvider = interactorProvider;
    this.measurementInteractorProvider = measurementInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.navigationRemoteInteractorProvider = navigationRemoteInteractorProvider;
    this.statusBarInteractorProvider = statusBarInteractorProvider;
    this.toolbarInteractorProvider = toolbarInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  /**
   * Each call builds a new HomeViewModel and calls get on all nine providers, left to right as
   * Java evaluates the arguments.
   */
  @Override
  public HomeViewModel get() {
    // Argument order is fixed by the HomeViewModel constructor; swapping two providers of
    // different types fails at runtime with ClassCastException rather than at compile time,
    // because every provider is typed only as Provider. W is cast from the saved-state provider.
    return new HomeViewModel((SavedStateHandle) savedStateHandleProvider.get(), (AppContainerInteractor) interactorProvider.get(), (MeasurementInteractor) measurementInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (NavigationRemoteInteractor) navigationRemoteInteractorProvider.get(), (StatusBarInteractor) statusBarInteractorProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }
}
