/*
 * Holds hours and minutes NumberPickers with their text labels inside a ConstraintLayout root.
 * getRoot returns whatever the rootView field holds.
 */
package com.quavodex.ses.scspt.databinding;

import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TimePickerSpinnerBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public NumberPicker hours;

  public MaterialTextView hoursLabel;

  public NumberPicker minutes;

  public MaterialTextView minutesLabel;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
