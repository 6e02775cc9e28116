/*
 * Base of IconFontView that ties it to Hilt. Every constructor calls inject right after the
 * superclass constructor. inject obtains the view component from a lazily created
 * ViewComponentManager, casts it to the IconFontView injector and injects this view once. The
 * component manager is kept in a plain field and reused.
 */
package com.quavodex.ses.scspt.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link IconFontView}: injects the view from its constructor, so the injected
 * members are set before the subclass initialiser runs.
 */
public abstract class Hilt_IconFontView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * The three constructors can chain, so this flag keeps injection to one run per view.
   */
  private boolean injected;

  Hilt_IconFontView(Context context) {
    super(context);
    inject();
  }

  Hilt_IconFontView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_IconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Built on first request and then reused. There is no lock here, unlike the activity and
    // fragment bases.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((IconFontView_GeneratedInjector) this.generatedComponent()).injectIconFontView(UnsafeCasts.<IconFontView>unsafeCast(this));
    }
  }
}
