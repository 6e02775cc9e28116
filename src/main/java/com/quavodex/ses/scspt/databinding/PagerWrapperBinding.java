/*
 * Inflates R.layout.pager_wrapper and exposes its ConstraintLayout root, two ImageButtons and a
 * ViewPager through final fields. inflate passes the new view to bind, which looks up
 * navigate_left, navigate_right and pager_View in that order, reuses the root as pagerItem and
 * calls the private constructor. Any missing id stops binding with a NullPointerException naming
 * it, so every field of a returned instance is non-null.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavodex.ses.scspt.R;

public final class PagerWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton navigateLeft;

  @NonNull
  public final ImageButton navigateRight;

  /**
   * Set from the cast root in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout pagerItem;

  @NonNull
  public final ViewPager pagerView;

  private PagerWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton navigateLeft, @NonNull ImageButton navigateRight,
      @NonNull ConstraintLayout pagerItem, @NonNull ViewPager pagerView) {
    this.rootView = rootView;
    this.navigateLeft = navigateLeft;
    this.navigateRight = navigateRight;
    this.pagerItem = pagerItem;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent, but attaching happens through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerWrapperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.navigate_left;
      ImageButton navigateLeft = ViewBindings.findChildViewById(rootView, id);
      if (navigateLeft == null) {
        break missingId;
      }

      id = R.id.navigate_right;
      ImageButton navigateRight = ViewBindings.findChildViewById(rootView, id);
      if (navigateRight == null) {
        break missingId;
      }

      // Cast after both button lookups: missing buttons are reported first, and a root of the
      // wrong type fails here before the pager is checked.
      ConstraintLayout pagerItem = (ConstraintLayout) rootView;

      // The id is spelled pager_View, and the reported name comes from the resources, so a missing
      // pager shows that spelling in the message.
      id = R.id.pager_View;
      ViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      return new PagerWrapperBinding((ConstraintLayout) rootView, navigateLeft, navigateRight,
          pagerItem, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
