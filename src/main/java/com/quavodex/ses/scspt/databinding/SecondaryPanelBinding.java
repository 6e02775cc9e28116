/*
 * Binds the secondary_panel layout, whose ConstraintLayout root is also exposed as secondaryPanel.
 * bind finds border, borderTop and content beneath the root, then casts the root itself. It throws
 * NullPointerException naming the first of the three ids that is absent.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class SecondaryPanelBinding implements ViewBinding {
  /**
   * Same object as secondaryPanel once bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View borderTop;

  @NonNull
  public final GridLayout content;

  @NonNull
  public final ConstraintLayout secondaryPanel;

  private SecondaryPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View borderTop, @NonNull GridLayout content,
      @NonNull ConstraintLayout secondaryPanel) {
    this.rootView = rootView;
    this.border = border;
    this.borderTop = borderTop;
    this.content = content;
    this.secondaryPanel = secondaryPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached; the caller is responsible for placing the root.
   */
  @NonNull
  public static SecondaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static SecondaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must hold the three ids below it.
   */
  @NonNull
  public static SecondaryPanelBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // border is checked before borderTop, so if both are absent the message names border.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.borderTop;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.content;
      GridLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only beneath
      // rootView. Because this cast follows the three lookups, a missing child is reported before
      // a wrong root type.
      ConstraintLayout secondaryPanel = (ConstraintLayout) rootView;

      return new SecondaryPanelBinding((ConstraintLayout) rootView, border, borderTop, content,
          secondaryPanel);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
