/*
 * Produces a new ScspPreference on each get() call from a Context and a Gson instance. Both are
 * read from providers stored at construction and cast to those types.
 */
package com.quavodex.ses.scspt.ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.google.gson.Gson;

public final class ScspPreference_Factory implements Factory {
  private Provider contextProvider;

  private Provider gsonProvider;

  public ScspPreference_Factory(Provider contextProvider, Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ScspPreference get() {
    return new ScspPreference((Context) contextProvider.get(), (Gson) gsonProvider.get());
  }
}
