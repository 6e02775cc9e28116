package com.quavodex.ses.scspt.ui.login;

import G0.c_2;

import H6.j;
import H6.n_2;

import J6.b_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j0_2;

import com.quavodex.ses.scspt.ui.ComposeOverlayWindow;

import kotlin.jvm.functions.Function1;

import m3.r_2;

/**
 * Base for IdpLoginWindow that wires a component context and a lazily built component manager into
 * the overlay window.
 */
public abstract class Hilt_IdpLoginWindow extends ComposeOverlayWindow implements b_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach so injection runs at most once, even when both onAttach overloads
   * fire.
   */
  private boolean injected = false;

  public Hilt_IdpLoginWindow(int layoutRes,
      Function1 layoutView, Function1 onWindowShown) {
    super(layoutRes, layoutView, onWindowShown);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The component context must exist before the component is requested below.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the casts and the null check remain.
      IdpLoginWindow_GeneratedInjector injector = (IdpLoginWindow_GeneratedInjector) generatedComponent();
      IdpLoginWindow window = (IdpLoginWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A retained instance reattached to a different activity would keep the stale wrapped context,
    // so this check fails instead.
    r_2.e(wrappedActivity == null || j.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      IdpLoginWindow_GeneratedInjector injector = (IdpLoginWindow_GeneratedInjector) generatedComponent();
      IdpLoginWindow window = (IdpLoginWindow) this;
      injector.getClass();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two threads from creating separate ones.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new j(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the window is detached, unless the fix flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Runs only while componentContext is null, so the wrapper and the flag are computed once and
   * later calls reuse them.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = y6.c_2.D(super.getContext());
    }
  }

  @Override
  public j0_2 getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models created for this window go through the component.
    return c_2.v(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the wrapped context, so views inflated here see the component
    // context.
    return inflater.cloneInContext(new n_2(inflater, this));
  }
}
