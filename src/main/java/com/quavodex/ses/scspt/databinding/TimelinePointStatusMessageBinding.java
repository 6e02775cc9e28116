/*
 * Wraps a view tree inflated from the timeline_point_status_message layout: a ConstraintLayout
 * root holding an error icon and label and an info icon and label, all four exposed as typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind requires every
 * one of the four children, looks them up in a fixed order, casts the root and builds the holder.
 * timelinePointStatusMessage and getRoot share the same root object.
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
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class TimelinePointStatusMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontView pointErrorIcon;

  @NonNull
  public final TextView pointErrorLabel;

  @NonNull
  public final IconFontView pointInfoIcon;

  @NonNull
  public final TextView pointInfoLabel;

  @NonNull
  public final ConstraintLayout timelinePointStatusMessage;

  private TimelinePointStatusMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontView pointErrorIcon, @NonNull TextView pointErrorLabel,
      @NonNull IconFontView pointInfoIcon, @NonNull TextView pointInfoLabel,
      @NonNull ConstraintLayout timelinePointStatusMessage) {
    this.rootView = rootView;
    this.pointErrorIcon = pointErrorIcon;
    this.pointErrorLabel = pointErrorLabel;
    this.pointInfoIcon = pointInfoIcon;
    this.pointInfoLabel = pointInfoLabel;
    this.timelinePointStatusMessage = timelinePointStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePointStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePointStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params without attaching. addView
    // then attaches only on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.timeline_point_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePointStatusMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run error icon, error label, info icon, info label, and id is overwritten before
    // each one. The first child that is absent stops the sequence. For example, if both error
    // views exist but pointInfoIcon is missing, the break leaves id at R.id.pointInfoIcon, and
    // pointInfoLabel is never looked up.
    missingId: {
      id = R.id.pointErrorIcon;
      IconFontView pointErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointErrorIcon == null) {
        break missingId;
      }

      id = R.id.pointErrorLabel;
      TextView pointErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointErrorLabel == null) {
        break missingId;
      }

      id = R.id.pointInfoIcon;
      IconFontView pointInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoIcon == null) {
        break missingId;
      }

      id = R.id.pointInfoLabel;
      TextView pointInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoLabel == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, so a missing child is reported
      // before a wrong root type throws ClassCastException.
      ConstraintLayout timelinePointStatusMessage = (ConstraintLayout) rootView;

      return new TimelinePointStatusMessageBinding((ConstraintLayout) rootView, pointErrorIcon,
          pointErrorLabel, pointInfoIcon, pointInfoLabel, timelinePointStatusMessage);
    }
    // The message carries the resource name of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
