package com.quavodex.ses.scspt.databinding;

import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the pop-over fragment; every field is final and set once in the constructor.
 */
public final class PopOverFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView downIcon;

  public final AppCompatImageView leftIcon;

  public final GridLayout popOverContainer;

  public final Toolbar popOverToolbar;

  public final ConstraintLayout popOverToolbarContainer;

  public final AppCompatTextView popOverToolbarTitle;

  public final ConstraintLayout popOverView;

  public final AppCompatImageView rightIcon;

  public final GridLayout toolbarButtonContainer;

  public final AppCompatImageView upIcon;

  /**
   * Arguments are stored as given with no null checks, so the caller must pass the views found in
   * the inflated layout in this parameter order.
   */
  public PopOverFragmentBinding(ConstraintLayout rootView,
      AppCompatImageView downIcon, AppCompatImageView leftIcon,
      GridLayout popOverContainer, Toolbar popOverToolbar,
      ConstraintLayout popOverToolbarContainer,
      AppCompatTextView popOverToolbarTitle, ConstraintLayout popOverView,
      AppCompatImageView rightIcon, GridLayout toolbarButtonContainer,
      AppCompatImageView upIcon) {
    this.rootView = rootView;
    this.downIcon = downIcon;
    this.leftIcon = leftIcon;
    this.popOverContainer = popOverContainer;
    this.popOverToolbar = popOverToolbar;
    this.popOverToolbarContainer = popOverToolbarContainer;
    this.popOverToolbarTitle = popOverToolbarTitle;
    this.popOverView = popOverView;
    this.rightIcon = rightIcon;
    this.toolbarButtonContainer = toolbarButtonContainer;
    this.upIcon = upIcon;
  }

  /**
   * Returns the root passed to the constructor, which fixes the view this binding stands for.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
