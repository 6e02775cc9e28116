package com.quavodex.ses.scspt.databinding;

import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a GridLayout, with the actionSheet grid exposed as a field.
 */
public final class ActionSheetLayoutBinding implements ViewBinding {
  private GridLayout rootView;

  public GridLayout actionSheet;

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

}
