package com.quavodex.ses.scspt.ui.util;

import provider.Provider;

import injector.MembersInjector;

/**
 * Keeps the provider for IconFontView's manager; no injection method uses it in this class.
 */
public final class IconFontView_MembersInjector implements MembersInjector {
  private final Provider iconFontManagerProvider;

  public IconFontView_MembersInjector(Provider iconFontManagerProvider) {
    this.iconFontManagerProvider = iconFontManagerProvider;
  }
}
