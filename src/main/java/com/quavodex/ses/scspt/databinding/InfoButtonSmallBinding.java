/*
 * Holds the views of the info_button_small layout, rooted at a FrameLayout, as final fields.
 * inflate inflates the layout without attaching it, adds it to the parent only when attachToParent
 * is true, and passes the root to bind. bind looks up the button container, image, text and card
 * by id, returns the binding once all are found, and otherwise throws with the resource name of
 * the first missing id. The root also fills the container field.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.card.MaterialCardView;

public final class InfoButtonSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridLayout buttonContainer;

  @NonNull
  public final ImageView buttonImageView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView infoButton;

  private InfoButtonSmallBinding(@NonNull FrameLayout rootView,
      @NonNull GridLayout buttonContainer, @NonNull ImageView buttonImageView,
      @NonNull TextView buttonTextView, @NonNull FrameLayout container,
      @NonNull MaterialCardView infoButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonImageView = buttonImageView;
    this.buttonTextView = buttonTextView;
    this.container = container;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets it provide layout parameters while the
    // returned view stays the inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.info_button_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor call and reaches the exception with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.buttonContainer;
      GridLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonImageView;
      ImageView buttonImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      // container is the root itself, not a child lookup. A root that is not a FrameLayout makes
      // this cast throw ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.infoButton;
      MaterialCardView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      return new InfoButtonSmallBinding((FrameLayout) rootView, buttonContainer, buttonImageView,
          buttonTextView, container, infoButton);
    }
    // getResourceName turns the failing id into its package:type/name form, which is used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
