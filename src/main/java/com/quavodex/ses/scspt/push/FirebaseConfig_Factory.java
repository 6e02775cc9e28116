/*
 * Dagger factory that creates a FirebaseConfig; each get() resolves an IScspPreference from its
 * provider and passes it to the constructor.
 */
package com.quavodex.ses.scspt.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class FirebaseConfig_Factory implements Factory {
  private final Provider preferenceProvider;

  public FirebaseConfig_Factory(Provider preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FirebaseConfig get() {
    // Cast from the raw Provider result.
    IScspPreference preference = (IScspPreference) preferenceProvider.get();
    return new FirebaseConfig(preference);
  }
}
