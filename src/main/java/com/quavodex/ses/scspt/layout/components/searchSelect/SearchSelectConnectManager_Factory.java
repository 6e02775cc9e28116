/*
 * Supplies SearchSelectConnectManager objects through the Dagger Factory interface. Five providers
 * are kept in final fields. The get method resolves each one at call time and hands the results to
 * newInstance, which calls the constructor with the same argument order. A Provider of
 * SearchSelectConnectManager is one of the inputs that both search-select view model factories in
 * this document take.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.CommandProcessor;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

/**
 * Provider-backed factory for SearchSelectConnectManager; unlike the view model factories it needs
 * no runtime argument, so it fits the no-argument Factory get.
 */
public final class SearchSelectConnectManager_Factory implements Factory<SearchSelectConnectManager> {
  private final Provider<IApplicationStatus> applicationStatusProvider;

  private final Provider<DataManagerProvider> dataManagerProvider;

  private final Provider<CommandProcessor> commandProcessorProvider;

  /**
   * Supplies the AppContainerDecorator that goes in as the fourth constructor argument, despite
   * the field's name.
   */
  private final Provider<AppContainerDecorator> appContainersManagerProvider;

  private final Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider;

  public SearchSelectConnectManager_Factory(
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider,
      Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.commandProcessorProvider = commandProcessorProvider;
    this.appContainersManagerProvider = appContainersManagerProvider;
    this.columnsConfigurationObserverProvider = columnsConfigurationObserverProvider;
  }

  /**
   * Nothing is cached here. Each call builds a new SearchSelectConnectManager and re-resolves all
   * five providers, so any sharing of the manager or its dependencies comes from how the providers
   * are bound.
   */
  @Override
  public SearchSelectConnectManager get() {
    return newInstance(applicationStatusProvider.get(), dataManagerProvider.get(), commandProcessorProvider.get(), appContainersManagerProvider.get(), columnsConfigurationObserverProvider.get());
  }

  public static SearchSelectConnectManager_Factory create(
      Provider<IApplicationStatus> applicationStatusProvider,
      Provider<DataManagerProvider> dataManagerProvider,
      Provider<CommandProcessor> commandProcessorProvider,
      Provider<AppContainerDecorator> appContainersManagerProvider,
      Provider<ColumnsConfigurationObserver> columnsConfigurationObserverProvider) {
    return new SearchSelectConnectManager_Factory(applicationStatusProvider, dataManagerProvider, commandProcessorProvider, appContainersManagerProvider, columnsConfigurationObserverProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies. The order of the
   * arguments must match the SearchSelectConnectManager constructor.
   */
  public static SearchSelectConnectManager newInstance(IApplicationStatus applicationStatus,
      DataManagerProvider dataManagerProvider, CommandProcessor commandProcessor,
      AppContainerDecorator appContainerDecorator,
      ColumnsConfigurationObserver columnsConfigurationObserver) {
    return new SearchSelectConnectManager(applicationStatus, dataManagerProvider, commandProcessor, appContainerDecorator, columnsConfigurationObserver);
  }
}
