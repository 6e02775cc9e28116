/*
 * Wraps the action_sheet_button layout, whose root view is itself a MaterialButton, so rootView
 * and button always hold the same object. Both inflate overloads inflate the layout and pass the
 * result to bind, which checks the root and wraps it.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavodex.ses.scspt.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionSheetButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  private ActionSheetButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public static ActionSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params. Attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialButton.
    MaterialButton button = (MaterialButton) rootView;

    return new ActionSheetButtonBinding((MaterialButton) rootView, button);
  }
}
