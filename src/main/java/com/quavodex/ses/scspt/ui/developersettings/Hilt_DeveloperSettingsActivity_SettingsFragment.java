/*
 * Base of DeveloperSettingsActivity.SettingsFragment that ties it to Hilt. On either onAttach, the
 * host context is wrapped once in a component context and the fragment is injected once.
 * getContext returns that wrapper. The layout inflater is cloned onto a wrapper, so inflated views
 * are created with the component context. The fragment component is built lazily under a
 * double-checked lock.
 */
package com.quavodex.ses.scspt.ui.developersettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link DeveloperSettingsActivity.SettingsFragment}: provides the fragment
 * component and the context wrapping it, and injects the fragment on attach.
 */
public abstract class Hilt_DeveloperSettingsActivity_SettingsFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach and kept for the fragment's life. A later attach reuses it instead
   * of wrapping the new context.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext. It decides whether getContext keeps returning the
   * wrapper after the fragment loses its host.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because componentContext is still null. A later attach to a
    // different activity than the one inside the wrapper throws an IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is the unwrapped host context. The fragment's own getContext would
      // return the wrapper instead.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null, as an ordinary fragment does, unless the context fix is
    // disabled. In that case the kept wrapper is returned even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater, not around componentContext, so inflated views get
    // a component context of their own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked pattern as in the activity: at most one FragmentComponentManager per
    // fragment, whichever thread asks first.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Runs on the first attach only. A second onAttach call finds injected set and skips this.
      injected = true;
      ((DeveloperSettingsActivity_SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment(UnsafeCasts.<DeveloperSettingsActivity.SettingsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
