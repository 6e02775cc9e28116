/*
 * Binds the views of the activity_main layout to typed fields: a bottom navigation bar, a circular
 * progress indicator, a logout loading overlay and the navigation host container. inflate creates
 * the layout and then hands the root to bind. bind looks up each required child by id and throws
 * if any is absent, so a returned binding always has all four fields set. getRoot returns the
 * FrameLayout at the top of the layout.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BottomNavigationView bottomNavigationViewId;

  public final CircularProgressIndicator loadingProgressIndicator;

  public final FrameLayout logoutLoadingLayout;

  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(FrameLayout rootView,
      BottomNavigationView bottomNavigationViewId,
      CircularProgressIndicator loadingProgressIndicator,
      FrameLayout logoutLoadingLayout, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavigationViewId = bottomNavigationViewId;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.logoutLoadingLayout = logoutLoadingLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand afterwards; the
    // parent, when given, only supplies layout params. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, bottom navigation first and the nav host last; the first null
   * leaves the labeled block, so later views are not searched at all.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigationView_id;
      BottomNavigationView bottomNavigationViewId = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewId == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      CircularProgressIndicator loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      id = R.id.logout_loading_layout;
      FrameLayout logoutLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLoadingLayout == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNavigationViewId,
          loadingProgressIndicator, logoutLoadingLayout, navHostFragment);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.quavodex.ses.scspt:id/nav_host_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
