/*
 * Base dialog fragment that gives PopOverFragment dependency injection: on attach it wraps the
 * host context, lazily builds a FragmentComponentManager, and injects the fragment exactly once
 * through that component. getContext and onGetLayoutInflater then hand out wrapped contexts, so
 * lookups and inflated views resolve through the same component. Default ViewModel creation is
 * routed through Hilt's fragment factory. The componentContext wrapper is shared by the attach,
 * getContext and inflater paths, so initializeComponentContext must run before it is read.
 */
package com.quavodex.ses.scspt.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PopOverFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile together with componentManagerLock gives double-checked locking, so only one
     * manager is created even if generatedComponent is called from several threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PopOverFragment() {
    }

    public Hilt_PopOverFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A Hilt fragment must not be attached again to a different activity
        ContextWrapper componentContext = this.componentContext;
        // A first attach passes because componentContext is still null; a later attach must
        // resolve to the same activity through the existing wrapper.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper is built at most once per instance and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, together with the wrapper, so getContext behaves the same for
            // the rest of this instance's life.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void inject() {
        // The flag is set before the injector runs, so calls through either onAttach overload
        // inject only once.
        if (!injected) {
            injected = true;
            ((PopOverFragment_GeneratedInjector) generatedComponent()).injectPopOverFragment((PopOverFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Return the Hilt context wrapper, or null while detached unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        // Initializing here covers getContext calls that arrive before either onAttach has set up
        // the wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper so that views it inflates can
        // reach this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's factory falls back on.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }

}
