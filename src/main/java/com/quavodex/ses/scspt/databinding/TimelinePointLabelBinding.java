/*
 * Wraps a view tree inflated from the timeline_point_label layout, whose ConstraintLayout root
 * holds a single TextView. The inflate overloads hand the root to bind, which casts it and then
 * finds current_label by id. abstractPointLabel and getRoot both return that root.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class TimelinePointLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout abstractPointLabel;

  @NonNull
  public final TextView currentLabel;

  private TimelinePointLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout abstractPointLabel, @NonNull TextView currentLabel) {
    this.rootView = rootView;
    this.abstractPointLabel = abstractPointLabel;
    this.currentLabel = currentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePointLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePointLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timeline_point_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePointLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookup-first order used elsewhere, the cast runs first here, so a root that is
      // not a ConstraintLayout throws ClassCastException before current_label is searched for.
      ConstraintLayout abstractPointLabel = (ConstraintLayout) rootView;

      id = R.id.current_label;
      // current_label is the only required child. If it is absent, the break carries its id to the
      // error path.
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      return new TimelinePointLabelBinding((ConstraintLayout) rootView, abstractPointLabel,
          currentLabel);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
