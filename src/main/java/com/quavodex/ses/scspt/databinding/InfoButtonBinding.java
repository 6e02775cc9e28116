/*
 * Holds the views of the info_button layout, rooted at a GridLayout, as final fields. inflate
 * inflates the layout unattached, adds it to the parent only when attachToParent is true, and
 * calls bind. bind finds each required child by id and throws with the name of the first missing
 * one. The root also serves as container.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class InfoButtonBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final MaterialButton buttonComponent;

  @NonNull
  public final GridLayout container;

  @NonNull
  public final MaterialCardView infoButton;

  private InfoButtonBinding(@NonNull GridLayout rootView, @NonNull View borderView,
      @NonNull MaterialButton buttonComponent, @NonNull GridLayout container,
      @NonNull MaterialCardView infoButton) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.buttonComponent = buttonComponent;
    this.container = container;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.borderView;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.buttonComponent;
      MaterialButton buttonComponent = ViewBindings.findChildViewById(rootView, id);
      if (buttonComponent == null) {
        break missingId;
      }

      // container is the root view itself, so it needs no lookup. The cast fails if the root is
      // not a GridLayout.
      GridLayout container = (GridLayout) rootView;

      id = R.id.infoButton;
      MaterialCardView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      return new InfoButtonBinding((GridLayout) rootView, borderView, buttonComponent, container,
          infoButton);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
