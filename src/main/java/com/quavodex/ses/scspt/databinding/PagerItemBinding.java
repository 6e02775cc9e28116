/*
 * Holds a page item's ConstraintLayout and its TextView, plus the root layout. getRoot returns the
 * stored rootView field.
 */
package com.quavodex.ses.scspt.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PagerItemBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public ConstraintLayout pagerItem;

  public TextView pagerItemTextview;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
