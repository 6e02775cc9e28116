/*
 * Binds the timeline layout, a ConstraintLayout root with one required child, timeBar. With only
 * one lookup, bind needs no labelled block and throws directly when timeBar is absent. timeline is
 * the root under another name.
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

public final class TimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timeBar;

  @NonNull
  public final ConstraintLayout timeline;

  private TimelineBinding(@NonNull ConstraintLayout rootView, @NonNull View timeBar,
      @NonNull ConstraintLayout timeline) {
    this.rootView = rootView;
    this.timeBar = timeBar;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineBinding bind(@NonNull View rootView) {
    // Typed as View, so whatever view carries this id is accepted. A null result means no
    // descendant of rootView has the id.
    View timeBar = ViewBindings.findChildViewById(rootView, R.id.timeBar);
    if (timeBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.timeBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is never among findChildViewById's results, so timeline is taken from the root by a
    // cast; a root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout timeline = (ConstraintLayout) rootView;

    return new TimelineBinding((ConstraintLayout) rootView, timeBar, timeline);
  }
}
