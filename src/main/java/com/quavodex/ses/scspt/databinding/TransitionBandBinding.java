/*
 * Wraps a view tree inflated from the transition_band layout, whose ConstraintLayout root holds a
 * border view and a GridLayout of content. The inflate overloads pass the root to bind, which
 * casts it, then finds the border and the content by id and builds the holder.
 * transitionBandElement and getRoot refer to the same root view.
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

public final class TransitionBandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout transitionBandElement;

  @NonNull
  public final View transitionBandElementBorder;

  @NonNull
  public final GridLayout transitionBandElementContent;

  private TransitionBandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transitionBandElement,
      @NonNull View transitionBandElementBorder,
      @NonNull GridLayout transitionBandElementContent) {
    this.rootView = rootView;
    this.transitionBandElement = transitionBandElement;
    this.transitionBandElementBorder = transitionBandElementBorder;
    this.transitionBandElementContent = transitionBandElementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitionBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitionBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The addView below attaches the root on request
    // and fails if the parent is null.
    View root = inflater.inflate(R.layout.transition_band, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitionBandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout transitionBandElement = (ConstraintLayout) rootView;

      // Border is looked up before content. If both are absent, id still holds the border id at
      // the break, so only the border is named.
      id = R.id.transitionBandElementBorder;
      View transitionBandElementBorder = ViewBindings.findChildViewById(rootView, id);
      if (transitionBandElementBorder == null) {
        break missingId;
      }

      id = R.id.transitionBandElementContent;
      // The content must be a GridLayout. The lookup result is assigned to that type.
      GridLayout transitionBandElementContent = ViewBindings.findChildViewById(rootView, id);
      if (transitionBandElementContent == null) {
        break missingId;
      }

      return new TransitionBandBinding((ConstraintLayout) rootView, transitionBandElement,
          transitionBandElementBorder, transitionBandElementContent);
    }
    // The missing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
