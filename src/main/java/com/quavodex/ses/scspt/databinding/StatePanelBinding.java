/*
 * Holds typed references to the state_panel layout's root ConstraintLayout and to three child
 * views: two GridLayouts and a progress indicator. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and stops at the first one missing,
 * throwing NullPointerException with that id's resource name. statePanelLayout is the same object
 * as the root, not a separate child.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class StatePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout cancelButton;

  @NonNull
  public final GridLayout loadingMessageLayout;

  @NonNull
  public final CircularProgressIndicator loadingProgressIndicator;

  /**
   * Aliases the root view; bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout statePanelLayout;

  private StatePanelBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout cancelButton,
      @NonNull GridLayout loadingMessageLayout,
      @NonNull CircularProgressIndicator loadingProgressIndicator,
      @NonNull ConstraintLayout statePanelLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.loadingMessageLayout = loadingMessageLayout;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.statePanelLayout = statePanelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still
    // holding the id that failed. For example, if cancel_button resolves but
    // loading_message_layout does not, the message names loading_message_layout.
    missingId: {
      id = R.id.cancel_button;
      GridLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.loading_message_layout;
      GridLayout loadingMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress_indicator;
      CircularProgressIndicator loadingProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the views beneath the root, so the root's own alias comes
      // from casting the root itself.
      ConstraintLayout statePanelLayout = (ConstraintLayout) rootView;

      return new StatePanelBinding((ConstraintLayout) rootView, cancelButton,
          loadingMessageLayout, loadingProgressIndicator, statePanelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
