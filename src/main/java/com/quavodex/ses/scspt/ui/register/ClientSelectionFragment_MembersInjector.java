/*
 * Fills the ApplicationStatus, ConnConfig and ClientManager fields of a ClientSelectionFragment
 * via the Dagger MembersInjector contract. It holds one Provider for each and resolves them only
 * when injectMembers runs.
 */
package com.quavodex.ses.scspt.ui.register;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.model.ClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientSelectionFragment_MembersInjector implements MembersInjector<ClientSelectionFragment> {
  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<ClientManager> clientManagerProvider;

  /**
   * Stores the three providers untouched; nothing is resolved until injectMembers.
   */
  public ClientSelectionFragment_MembersInjector(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ConnConfig> connConfigProvider, Provider<ClientManager> clientManagerProvider) {
    this.applicationStatusProvider = applicationStatusProvider;
    this.connConfigProvider = connConfigProvider;
    this.clientManagerProvider = clientManagerProvider;
  }

  /**
   * Returns the injector under its interface type, hiding the static setters from the caller.
   */
  public static MembersInjector<ClientSelectionFragment> create(
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ConnConfig> connConfigProvider, Provider<ClientManager> clientManagerProvider) {
    return new ClientSelectionFragment_MembersInjector(applicationStatusProvider, connConfigProvider, clientManagerProvider);
  }

  @Override
  public void injectMembers(ClientSelectionFragment instance) {
    // Sets the three fields in this order, one get() each. An exception from connConfigProvider
    // leaves applicationStatus set but clientManager without a new value.
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectConnConfig(instance, connConfigProvider.get());
    injectClientManager(instance, clientManagerProvider.get());
  }

  public static void injectApplicationStatus(ClientSelectionFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  /**
   * Assigns the field directly, so any value already on the fragment is replaced.
   */
  public static void injectConnConfig(ClientSelectionFragment instance, ConnConfig connConfig) {
    instance.connConfig = connConfig;
  }

  public static void injectClientManager(ClientSelectionFragment instance,
      ClientManager clientManager) {
    instance.clientManager = clientManager;
  }
}
