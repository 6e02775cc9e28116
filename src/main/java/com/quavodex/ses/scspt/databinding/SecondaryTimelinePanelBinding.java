/*
 * Binds the secondary_timeline_panel layout: a GridLayout root, also exposed as
 * secondaryTimelinePanel, with two required GridLayout children. bind looks up
 * secondaryOtherContent, casts the root, then looks up secondaryTimelineParent. The first id that
 * is missing is named in a NullPointerException.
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

public final class SecondaryTimelinePanelBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout secondaryOtherContent;

  @NonNull
  public final GridLayout secondaryTimelinePanel;

  @NonNull
  public final GridLayout secondaryTimelineParent;

  private SecondaryTimelinePanelBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout secondaryOtherContent, @NonNull GridLayout secondaryTimelinePanel,
      @NonNull GridLayout secondaryTimelineParent) {
    this.rootView = rootView;
    this.secondaryOtherContent = secondaryOtherContent;
    this.secondaryTimelinePanel = secondaryTimelinePanel;
    this.secondaryTimelineParent = secondaryTimelineParent;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached, with no parent-derived layout params.
   */
  @NonNull
  public static SecondaryTimelinePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static SecondaryTimelinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_timeline_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryTimelinePanelBinding bind(@NonNull View rootView) {
    // Holds the id last assigned before a break, which is the one reported below.
    int id;
    // A break skips the return and falls through to the throw.
    missingId: {
      id = R.id.secondaryOtherContent;
      GridLayout secondaryOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOtherContent == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a GridLayout throws
      // ClassCastException only if secondaryOtherContent was found, and before
      // secondaryTimelineParent is checked.
      GridLayout secondaryTimelinePanel = (GridLayout) rootView;

      // Checked last; if both children are missing, only secondaryOtherContent is named.
      id = R.id.secondaryTimelineParent;
      GridLayout secondaryTimelineParent = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTimelineParent == null) {
        break missingId;
      }

      return new SecondaryTimelinePanelBinding((GridLayout) rootView, secondaryOtherContent,
          secondaryTimelinePanel, secondaryTimelineParent);
    }
    // Resource name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
