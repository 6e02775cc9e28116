package com.quavodex.ses.scspt.push;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.ui.util.IScspPreference;

/**
 * Creates a FirebaseConfig from the preference provider, with no instance reuse between calls.
 */
public final class FirebaseConfig_Factory implements c_2 {
  private final a_2 preferenceProvider;

  public FirebaseConfig_Factory(a_2 preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public FirebaseConfig get() {
    IScspPreference preference = (IScspPreference) preferenceProvider.get();
    return new FirebaseConfig(preference);
  }
}
