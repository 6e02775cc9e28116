/*
 * Holds a single text view used as a duration header, together with its ConstraintLayout root.
 * getRoot returns the stored root field.
 */
package com.quavodex.ses.scspt.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DurationPickerHeaderSpinnerBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public MaterialTextView selectDuration;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
