/*
 * Builds a RegisterViewModel for dependency injection from five providers: the register
 * interactor, the soft keyboard and status bar interactors, the logging manager and the alert
 * manager. The constructor only stores the providers, so none is resolved before get is called.
 */
package com.quavodex.ses.scspt.ui.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.RegisterInteractor;
import com.quavodex.ses.scspt.domain.interactor.SoftKeyboardInteractor;
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LoggingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  // Supplies the RegisterInteractor, which is passed as the first view model argument.
  private Provider<RegisterInteractor> interactorProvider;

  private Provider<SoftKeyboardInteractor> keyboardInteractorProvider;

  private Provider<StatusBarInteractor> statusBarInteractorProvider;

  private Provider<LoggingManager> loggingManagerProvider;

  private Provider<AlertManager> alertManagerProvider;

  public RegisterViewModel_Factory(Provider<RegisterInteractor> interactorProvider, Provider<SoftKeyboardInteractor> keyboardInteractorProvider, Provider<StatusBarInteractor> statusBarInteractorProvider, Provider<LoggingManager> loggingManagerProvider, Provider<AlertManager> alertManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.keyboardInteractorProvider = keyboardInteractorProvider;
    this.statusBarInteractorProvider = statusBarInteractorProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call resolves all five providers again and returns a new view model, with the arguments
    // in constructor order.
    return new RegisterViewModel(interactorProvider.get(), keyboardInteractorProvider.get(), statusBarInteractorProvider.get(), loggingManagerProvider.get(), alertManagerProvider.get());
  }
}
