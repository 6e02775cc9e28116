/*
 * Binds the timeline_period layout: a ConstraintLayout root, also exposed as timelinePeriod, and
 * one required child View, timeframe. bind does that single lookup and throws NullPointerException
 * with the resource name of timeframe when it is absent. Otherwise it casts the root and builds
 * the binding.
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

public final class TimelinePeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View timeframe;

  @NonNull
  public final ConstraintLayout timelinePeriod;

  private TimelinePeriodBinding(@NonNull ConstraintLayout rootView, @NonNull View timeframe,
      @NonNull ConstraintLayout timelinePeriod) {
    this.rootView = rootView;
    this.timeframe = timeframe;
    this.timelinePeriod = timelinePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is inflated
    // detached and then added to it with addView.
    View root = inflater.inflate(R.layout.timeline_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePeriodBinding bind(@NonNull View rootView) {
    View timeframe = ViewBindings.findChildViewById(rootView, R.id.timeframe);
    if (timeframe == null) {
      String missingId = rootView.getResources().getResourceName(R.id.timeframe);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after timeframe is found, so a missing child is reported before a wrong
    // root type would be.
    ConstraintLayout timelinePeriod = (ConstraintLayout) rootView;

    return new TimelinePeriodBinding((ConstraintLayout) rootView, timeframe, timelinePeriod);
  }
}
