/*
 * Base of DeveloperSettingsActivity that ties it to Hilt. The constructor registers a context
 * listener that injects the activity once. componentManager builds the activity component on first
 * use. onCreate links a saved-state-handle holder after the platform's own onCreate, and onDestroy
 * clears it. The default ViewModel factory is wrapped so that view models come from Hilt.
 */
package com.quavodex.ses.scspt.ui.developersettings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import java.util.Objects;

/**
 * Hilt base class of {@link DeveloperSettingsActivity}: owns the activity component and injects the activity
 * as soon as its context is available, before onCreate runs.
 */
public abstract class Hilt_DeveloperSettingsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile together with componentManagerLock gives double-checked creation: when two threads
   * ask at once, only one manager is built and both see it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The context listener can fire more than once, for example after the activity is recreated.
   * This flag keeps injection to a single run.
   */
  private boolean injected = false;

  Hilt_DeveloperSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Context-available listeners run before onCreate, so injected members are set before any
    // lifecycle code in the subclass reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that already
      // has extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The platform onCreate runs first, so the default creation extras exist when the holder reads
    // them.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // DeveloperSettingsActivity has no members to inject; the component only has to implement its injector
      DeveloperSettingsActivity_GeneratedInjector injector = (DeveloperSettingsActivity_GeneratedInjector) this.generatedComponent();
      // A null component stops here with a NullPointerException. A component that lacks the
      // injector type already fails at the cast above with a ClassCastException.
      Objects.requireNonNull(injector);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the activity's own default factory, which it can use for view models
    // it does not create itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
