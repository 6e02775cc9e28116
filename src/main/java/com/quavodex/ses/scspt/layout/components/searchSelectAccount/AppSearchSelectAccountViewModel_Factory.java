/*
 * Builds AppSearchSelectAccountViewModel objects from one AppSearchSelectAccount supplied by the
 * caller and seven dependencies drawn from providers. It follows the same store-then-resolve
 * pattern as the plain search-select view model factory, but takes two connect managers: the
 * shared SearchSelectConnectManager and the account-specific SearchSelectAccountConnectManager.
 * The constructor or create stores the providers, get resolves them per call, and newInstance
 * forwards everything positionally to the view model constructor. Because get needs a runtime
 * argument, the class does not implement the no-argument Factory interface.
 */
package com.quavodex.ses.scspt.layout.components.searchSelectAccount;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.searchSelectAccount.AppSearchSelectAccountInteractor;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

public final class AppSearchSelectAccountViewModel_Factory {
  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<AppContainerDecorator> appContainerDecoratorProvider;

  private final Provider<DateFormatterManager> dateFormatterManagerProvider;

  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider;

  /**
   * Separate from the SearchSelectConnectManager provider above, so the view model receives both
   * managers. In this document, SearchSelectAccountConnectManager_Factory builds the account
   * manager with no dependencies at all.
   */
  private final Provider<SearchSelectAccountConnectManager> searchSelectAccountConnectManagerProvider;

  private final Provider<AppSearchSelectAccountInteractor> interactorProvider;

  public AppSearchSelectAccountViewModel_Factory(Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainerDecorator> appContainerDecoratorProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider,
      Provider<SearchSelectAccountConnectManager> searchSelectAccountConnectManagerProvider,
      Provider<AppSearchSelectAccountInteractor> interactorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appContainerDecoratorProvider = appContainerDecoratorProvider;
    this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.searchSelectConnectManagerProvider = searchSelectConnectManagerProvider;
    this.searchSelectAccountConnectManagerProvider = searchSelectAccountConnectManagerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves all seven providers anew, in constructor order, and passes the
   * AppSearchSelectAccount through as the first argument. With unscoped providers, every view
   * model gets its own connect managers and interactor.
   */
  public AppSearchSelectAccountViewModel get(AppSearchSelectAccount appSearchSelectAccount) {
    return newInstance(appSearchSelectAccount, dataManagerProvider.get(), appContainerDecoratorProvider.get(), dateFormatterManagerProvider.get(), applicationStatusProvider.get(), searchSelectConnectManagerProvider.get(), searchSelectAccountConnectManagerProvider.get(), interactorProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Callers can hold the result and call get once per
   * AppSearchSelectAccount.
   */
  public static AppSearchSelectAccountViewModel_Factory create(
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<AppContainerDecorator> appContainerDecoratorProvider,
      Provider<DateFormatterManager> dateFormatterManagerProvider,
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<SearchSelectConnectManager> searchSelectConnectManagerProvider,
      Provider<SearchSelectAccountConnectManager> searchSelectAccountConnectManagerProvider,
      Provider<AppSearchSelectAccountInteractor> interactorProvider) {
    return new AppSearchSelectAccountViewModel_Factory(dataManagerProvider, appContainerDecoratorProvider, dateFormatterManagerProvider, applicationStatusProvider, searchSelectConnectManagerProvider, searchSelectAccountConnectManagerProvider, interactorProvider);
  }

  /**
   * Builds the view model from ready-made dependencies, bypassing the providers. The two
   * connect-manager parameters have different types, so swapping them fails at compile time, but
   * every other argument must keep the constructor's order.
   */
  public static AppSearchSelectAccountViewModel newInstance(
      AppSearchSelectAccount appSearchSelectAccount, DataManagerProvider dataManagerProvider,
      AppContainerDecorator appContainerDecorator, DateFormatterManager dateFormatterManager,
      IApplicationStatus iApplicationStatus,
      SearchSelectConnectManager searchSelectConnectManager,
      SearchSelectAccountConnectManager searchSelectAccountConnectManager,
      AppSearchSelectAccountInteractor interactor) {
    return new AppSearchSelectAccountViewModel(appSearchSelectAccount, dataManagerProvider, appContainerDecorator, dateFormatterManager, iApplicationStatus, searchSelectConnectManager, searchSelectAccountConnectManager, interactor);
  }
}
