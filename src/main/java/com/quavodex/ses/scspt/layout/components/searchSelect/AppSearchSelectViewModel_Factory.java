/*
 * Builds AppSearchSelectViewModel objects that pair one AppSearchSelect supplied by the caller
 * with six dependencies taken from injected providers. The constructor, or the equivalent static
 * create, stores the six providers. Each get call then asks every provider for a value and passes
 * the argument plus those values to newInstance, which runs the view model constructor. Because
 * get needs that argument, the class does not implement the no-argument Factory interface that the
 * connect-manager and status-bar factories here use.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.searchSelect.AppSearchSelectInteractor;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect;

public final class AppSearchSelectViewModel_Factory {
  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<AppContainerDecorator> appContainerDecoratorProvider;

  private final Provider<DateFormatterManager> dateFormatterManagerProvider;

  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider;

  private final Provider<AppSearchSelectInteractor> interactorProvider;

  public AppSearchSelectViewModel_Factory(Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainerDecorator> appContainerDecoratorProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider,
      Provider<AppSearchSelectInteractor> interactorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appContainerDecoratorProvider = appContainerDecoratorProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.searchSelectConnectManagerProvider = searchSelectConnectManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Providers are resolved again on every call, in constructor parameter order. Two view models
   * can therefore receive different dependency objects unless a provider is bound to a shared
   * instance. The AppSearchSelect argument is passed straight through.
   */
  public AppSearchSelectViewModel get(AppSearchSelect appSearchSelect) {
    return newInstance(appSearchSelect, dataManagerProvider.get(), appContainerDecoratorProvider.get(), dateFormatterManagerProvider.get(), applicationStatusProvider.get(), searchSelectConnectManagerProvider.get(), interactorProvider.get());
  }

  public static AppSearchSelectViewModel_Factory create(
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainerDecorator> appContainerDecoratorProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider,
      Provider<AppSearchSelectInteractor> interactorProvider) {
    return new AppSearchSelectViewModel_Factory(dataManagerProvider, appContainerDecoratorProvider, dateFormatterManagerProvider, applicationStatusProvider, searchSelectConnectManagerProvider, interactorProvider);
  }

  /**
   * Builds the view model without touching any provider, for callers that already hold each
   * dependency. Parameters must stay in the same order as the AppSearchSelectViewModel
   * constructor, since the arguments are forwarded by position.
   */
  public static AppSearchSelectViewModel newInstance(AppSearchSelect appSearchSelect,
      DataManagerProvider dataManagerProvider, AppContainerDecorator appContainerDecorator,
      DateFormatterManager dateFormatterManager, IApplicationStatus iApplicationStatus,
      SearchSelectConnectManager searchSelectConnectManager,
      AppSearchSelectInteractor interactor) {
    return new AppSearchSelectViewModel(appSearchSelect, dataManagerProvider, appContainerDecorator, dateFormatterManager, iApplicationStatus, searchSelectConnectManager, interactor);
  }
}
