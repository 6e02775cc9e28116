/*
 * Binds the secondary_timeline layout: a ConstraintLayout root, also exposed as secondaryTimeline,
 * plus one required child, secondaryTimeBar. bind throws NullPointerException naming
 * secondaryTimeBar if no view beneath the root has that id.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class SecondaryTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View secondaryTimeBar;

  @NonNull
  public final ConstraintLayout secondaryTimeline;

  private SecondaryTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull View secondaryTimeBar, @NonNull ConstraintLayout secondaryTimeline) {
    this.rootView = rootView;
    this.secondaryTimeBar = secondaryTimeBar;
    this.secondaryTimeline = secondaryTimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached; the caller adds getRoot to a container.
   */
  @NonNull
  public static SecondaryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent for addView.
   */
  @NonNull
  public static SecondaryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryTimelineBinding bind(@NonNull View rootView) {
    // Read after the block only on failure, when it holds R.id.secondaryTimeBar.
    int id;
    // A break skips the return and reaches the throw below.
    missingId: {
      id = R.id.secondaryTimeBar;
      View secondaryTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTimeBar == null) {
        break missingId;
      }

      // The root's own view comes from a cast, because the lookup helper does not check rootView
      // itself; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout secondaryTimeline = (ConstraintLayout) rootView;

      return new SecondaryTimelineBinding((ConstraintLayout) rootView, secondaryTimeBar, secondaryTimeline);
    }
    // Produces the package:id/entry name of secondaryTimeBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
