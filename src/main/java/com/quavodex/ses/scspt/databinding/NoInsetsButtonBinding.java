/*
 * Inflates R.layout.no_insets_button, whose root is a MaterialButton, and wraps that one view. The
 * binding has no child fields, so getRoot is the only accessor. inflate hands the inflated view to
 * bind, which only checks it for null and casts it.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;
import com.google.android.material.button.MaterialButton;

public final class NoInsetsButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private NoInsetsButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInsetsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the button gets no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInsetsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_insets_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInsetsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoInsetsButtonBinding((MaterialButton) rootView);
  }
}
