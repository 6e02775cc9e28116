/*
 * Wraps a view tree inflated from the timeline_point_content layout, whose ConstraintLayout root
 * holds a TextView label and an IconFontView status icon. Both inflate overloads pass the root to
 * bind, which finds the two children by id in a fixed order, casts the root and builds the holder.
 * getRoot and timelinePointContent refer to the same root view.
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

public final class TimelinePointContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final IconFontView statusIcon;

  @NonNull
  public final ConstraintLayout timelinePointContent;

  private TimelinePointContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointLabel, @NonNull IconFontView statusIcon,
      @NonNull ConstraintLayout timelinePointContent) {
    this.rootView = rootView;
    this.pointLabel = pointLabel;
    this.statusIcon = statusIcon;
    this.timelinePointContent = timelinePointContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePointContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePointContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the root is added
    // manually, so a null parent throws at addView.
    View root = inflater.inflate(R.layout.timeline_point_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePointContentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the first child that was not found.
    // For example, if pointLabel is found but statusIcon is not, id holds R.id.statusIcon and the
    // message names that id.
    missingId: {
      id = R.id.pointLabel;
      TextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      IconFontView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout timelinePointContent = (ConstraintLayout) rootView;

      return new TimelinePointContentBinding((ConstraintLayout) rootView, pointLabel, statusIcon,
          timelinePointContent);
    }
    // The int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
