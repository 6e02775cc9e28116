/*
 * Holds a ConstraintLayout root, an inner pagerItem layout, a GridLayout container and two image
 * buttons for left and right navigation. getRoot returns the stored root.
 */
package com.quavodex.ses.scspt.databinding;

import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HorizontalScrollingViewpagerBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public ConstraintLayout pagerItem;

  public GridLayout pagerViewerContainer;

  public ImageButton navigateLeft;

  public ImageButton navigateRight;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
