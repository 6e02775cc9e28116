/*
 * View binding for the layout_actions layout, whose root is a GridLayout. bind looks up seven
 * child views by id inside a labeled block and throws if any is missing. inflate builds the view
 * unattached and adds it to the parent itself when asked, then calls bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutActionsBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final CoordinatorLayout frameAreaLayout;

  @NonNull
  public final GridLayout frameHeader;

  /**
   * Holds the root GridLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final GridLayout frameView;

  @NonNull
  public final Toolbar topBarId;

  @NonNull
  public final GridLayout viewToolbar;

  private LayoutActionsBinding(@NonNull GridLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView contentRecycler, @NonNull DialogHeader dialogHeader,
      @NonNull CoordinatorLayout frameAreaLayout, @NonNull GridLayout frameHeader,
      @NonNull GridLayout frameView, @NonNull Toolbar topBarId, @NonNull GridLayout viewToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentRecycler = contentRecycler;
    this.dialogHeader = dialogHeader;
    this.frameAreaLayout = frameAreaLayout;
    this.frameHeader = frameHeader;
    this.frameView = frameView;
    this.topBarId = topBarId;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind casts to GridLayout.
    // The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_actions, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionsBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out to the throw below the block, and reaching the return means
    // every view was found. If several views are absent, the lookup order decides which id is
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below the root, not the root itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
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

      // frameView needs no lookup or null check because it is the root view cast to GridLayout.
      GridLayout frameView = (GridLayout) rootView;

      id = R.id.top_bar_id;
      Toolbar topBarId = ViewBindings.findChildViewById(rootView, id);
      if (topBarId == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      GridLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      return new LayoutActionsBinding((GridLayout) rootView, appBarLayout, contentRecycler,
          dialogHeader, frameAreaLayout, frameHeader, frameView, topBarId, viewToolbar);
    }
    // Turns the int id into its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
