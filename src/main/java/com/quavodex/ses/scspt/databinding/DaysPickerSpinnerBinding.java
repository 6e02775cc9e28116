/*
 * Holds references to a days NumberPicker, its text label and their ConstraintLayout root. getRoot
 * returns whatever rootView currently holds.
 */
package com.quavodex.ses.scspt.databinding;

import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class DaysPickerSpinnerBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public NumberPicker days;

  public MaterialTextView daysLabel;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
