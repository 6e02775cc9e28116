/*
 * Binds the timeline_panel layout, a GridLayout root that contains two GridLayouts, otherContent
 * and timelineParent. bind looks up otherContent, takes timelinePanel from the cast root, then
 * looks up timelineParent. The first missing id is named in a NullPointerException. Every field,
 * the root included, is a GridLayout.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class TimelinePanelBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout otherContent;

  @NonNull
  public final GridLayout timelinePanel;

  @NonNull
  public final GridLayout timelineParent;

  private TimelinePanelBinding(@NonNull GridLayout rootView, @NonNull GridLayout otherContent,
      @NonNull GridLayout timelinePanel, @NonNull GridLayout timelineParent) {
    this.rootView = rootView;
    this.otherContent = otherContent;
    this.timelinePanel = timelinePanel;
    this.timelineParent = timelineParent;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is attached by addView below when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.timeline_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, if otherContent is absent the
    // exception names otherContent, and neither the cast nor the timelineParent search runs.
    missingId: {
      id = R.id.otherContent;
      GridLayout otherContent = ViewBindings.findChildViewById(rootView, id);
      if (otherContent == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of another type throws
      // ClassCastException only after otherContent has been found.
      GridLayout timelinePanel = (GridLayout) rootView;

      id = R.id.timelineParent;
      GridLayout timelineParent = ViewBindings.findChildViewById(rootView, id);
      if (timelineParent == null) {
        break missingId;
      }

      return new TimelinePanelBinding((GridLayout) rootView, otherContent, timelinePanel,
          timelineParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
