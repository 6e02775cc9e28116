/*
 * Fills the iconFontManager field of an existing IconFontView. injectMembers asks the provider for
 * a manager on every call and passes it to the static setter. Callers can also use that setter
 * directly with a manager they already hold.
 */
package com.quavodex.ses.scspt.ui.util;

import com.quavodex.ses.scspt.iconfont.IconFontManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Injects the icon font manager into an IconFontView.
 */
public final class IconFontView_MembersInjector implements MembersInjector<IconFontView> {
  private final Provider<IconFontManager> iconFontManagerProvider;

  public IconFontView_MembersInjector(Provider<IconFontManager> iconFontManagerProvider) {
    this.iconFontManagerProvider = iconFontManagerProvider;
  }

  public static MembersInjector<IconFontView> create(Provider<IconFontManager> iconFontManagerProvider) {
    return new IconFontView_MembersInjector(iconFontManagerProvider);
  }

  @Override
  public void injectMembers(IconFontView instance) {
    injectIconFontManager(instance, iconFontManagerProvider.get());
  }

  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.util.IconFontView.iconFontManager")
  public static void injectIconFontManager(IconFontView instance, IconFontManager iconFontManager) {
    instance.iconFontManager = iconFontManager;
  }
}
