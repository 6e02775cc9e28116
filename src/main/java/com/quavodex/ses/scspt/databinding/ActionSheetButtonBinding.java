package com.quavodex.ses.scspt.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a layout whose root is a single MaterialButton; getRoot returns the same button
 * type.
 */
public final class ActionSheetButtonBinding implements ViewBinding {
  private MaterialButton rootView;

  public MaterialButton button;

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

}
