/*
 * Builds IconFontManager objects from a provider of Android Context.
 */
package com.quavodex.ses.scspt.iconfont;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class IconFontManager_Factory implements Factory<IconFontManager> {
  private final Provider<Context> appProvider;

  public IconFontManager_Factory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IconFontManager get() {
    // Fetches the Context from the provider on each call and gives it to a new IconFontManager; no
    // manager is kept here.
    return new IconFontManager(appProvider.get());
  }
}
