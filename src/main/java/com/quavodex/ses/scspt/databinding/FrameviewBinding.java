/*
 * Holds the views of the frameview layout, rooted at a GridLayout, as final fields. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent and pass the root to
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. The root itself fills both rootView and frameView.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FrameviewBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GridLayout frameAreaContentContainerId;

  @NonNull
  public final NestedScrollView frameAreaContentId;

  @NonNull
  public final CoordinatorLayout frameAreaLayout;

  @NonNull
  public final GridLayout frameHeader;

  @NonNull
  public final GridLayout frameView;

  @NonNull
  public final Toolbar topBarId;

  private FrameviewBinding(@NonNull GridLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull GridLayout frameAreaContentContainerId, @NonNull NestedScrollView frameAreaContentId,
      @NonNull CoordinatorLayout frameAreaLayout, @NonNull GridLayout frameHeader,
      @NonNull GridLayout frameView, @NonNull Toolbar topBarId) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameAreaContentContainerId = frameAreaContentContainerId;
    this.frameAreaContentId = frameAreaContentId;
    this.frameAreaLayout = frameAreaLayout;
    this.frameHeader = frameHeader;
    this.frameView = frameView;
    this.topBarId = topBarId;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only supplies layout parameters, and
    // the returned view is the layout's own root. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.frameview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frame_area_content_container_id;
      GridLayout frameAreaContentContainerId = ViewBindings.findChildViewById(rootView, id);
      if (frameAreaContentContainerId == null) {
        break missingId;
      }

      id = R.id.frame_area_content_id;
      NestedScrollView frameAreaContentId = ViewBindings.findChildViewById(rootView, id);
      if (frameAreaContentId == null) {
        break missingId;
      }

      id = R.id.frameAreaLayout;
      CoordinatorLayout frameAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameAreaLayout == null) {
        break missingId;
      }

      id = R.id.frame_header;
      GridLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      // frameView is the root itself, so it needs no lookup. If the root is not a GridLayout, this
      // cast throws ClassCastException.
      GridLayout frameView = (GridLayout) rootView;

      id = R.id.top_bar_id;
      Toolbar topBarId = ViewBindings.findChildViewById(rootView, id);
      if (topBarId == null) {
        break missingId;
      }

      return new FrameviewBinding((GridLayout) rootView, appBarLayout, frameAreaContentContainerId,
          frameAreaContentId, frameAreaLayout, frameHeader, frameView, topBarId);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
