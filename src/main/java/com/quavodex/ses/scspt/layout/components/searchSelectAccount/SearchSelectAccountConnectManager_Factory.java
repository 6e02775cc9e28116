/*
 * Creates SearchSelectAccountConnectManager objects, which need no constructor dependencies, so
 * the factory holds no state and create always returns one shared factory instance.
 */
package com.quavodex.ses.scspt.layout.components.searchSelectAccount;

import dagger.internal.Factory;

public final class SearchSelectAccountConnectManager_Factory implements Factory<SearchSelectAccountConnectManager> {
  @Override
  public SearchSelectAccountConnectManager get() {
    return newInstance();
  }

  public static SearchSelectAccountConnectManager_Factory create() {
    return InstanceHolder.instance();
  }

  public static SearchSelectAccountConnectManager newInstance() {
    return new SearchSelectAccountConnectManager();
  }

  /**
   * Holder class whose static INSTANCE is built when the class is first initialised, which happens
   * on the first instance() call, relying on the JVM's once-only class initialisation.
   */
  public static final class InstanceHolder {
    private static final SearchSelectAccountConnectManager_Factory INSTANCE = new SearchSelectAccountConnectManager_Factory();

    private InstanceHolder() {
    }

    public static SearchSelectAccountConnectManager_Factory instance() {
      return INSTANCE;
    }
  }
}
