package com.quavodex.ses.scspt.ui.home;

import K6.c_2;

import M6.a_2;

import androidx.lifecycle.W;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.MeasurementInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

/**
 * Builds a HomeViewModel from nine providers, read once per get() call.
 */
public final class HomeViewModel_Factory implements c_2 {
  private a_2 savedStateHandleProvider;

  private a_2 interactorProvider;

  private a_2 measurementInteractorProvider;

  private a_2 navigationInteractorProvider;

  private a_2 navigationRemoteInteractorProvider;

  private a_2 statusBarInteractorProvider;

  private a_2 toolbarInteractorProvider;

  private a_2 accessibilityProvider;

  private a_2 applicationStatusProvider;

  @Override
  public HomeViewModel get() {
    // Argument order is fixed by the HomeViewModel constructor; swapping two providers of
    // different types fails at runtime with ClassCastException rather than at compile time,
    // because every provider is typed only as a_2. W is cast from the saved-state provider.
    return new HomeViewModel((W) savedStateHandleProvider.get(), (AppContainerInteractor) interactorProvider.get(), (MeasurementInteractor) measurementInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (NavigationRemoteInteractor) navigationRemoteInteractorProvider.get(), (StatusBarInteractor) statusBarInteractorProvider.get(), (ToolbarInteractor) toolbarInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
  }
}
