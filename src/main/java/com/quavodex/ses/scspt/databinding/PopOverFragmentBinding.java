/*
 * Wraps the pop_over_fragment layout: a ConstraintLayout root containing a toolbar with a title,
 * four direction icons and two GridLayout containers. inflate inflates the layout and passes the
 * root to bind. bind looks up every required child by id and fails with the resource name of the
 * first one it cannot find. The public constructor takes the views in the same order the fields
 * are declared.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.quavodex.ses.scspt.R;

import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_over_fragment, parent, false);
    // parent must be non-null here. The inflater was told not to attach, so the view is added only
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so the error after the block can name
    // whichever lookup failed.
    int id = 0;
    // Every break out of this labelled block means a required view was absent. Only the full
    // success path returns from inside the block.
    missingId: {
      id = R.id.down_icon;
      // findChildViewById searches below rootView and returns null rather than throwing, so each
      // result is tested before moving on. The order of these lookups decides which absent id is
      // reported first.
      AppCompatImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.pop_over_container;
      GridLayout popOverContainer = ViewBindings.findChildViewById(rootView, id);
      if (popOverContainer == null) {
        break missingId;
      }

      id = R.id.pop_over_toolbar;
      Toolbar popOverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (popOverToolbar == null) {
        break missingId;
      }

      id = R.id.pop_over_toolbar_container;
      ConstraintLayout popOverToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (popOverToolbarContainer == null) {
        break missingId;
      }

      id = R.id.pop_over_toolbar_title;
      AppCompatTextView popOverToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (popOverToolbarTitle == null) {
        break missingId;
      }

      // popOverView is the root itself, not a child, so it is cast instead of looked up. id keeps
      // the previous value because this step cannot fail by lookup.
      ConstraintLayout popOverView = (ConstraintLayout) rootView;

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_button_container;
      GridLayout toolbarButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonContainer == null) {
        break missingId;
      }

      id = R.id.up_icon;
      AppCompatImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as popOverView.
      return new PopOverFragmentBinding((ConstraintLayout) rootView, downIcon, leftIcon, popOverContainer, popOverToolbar, popOverToolbarContainer, popOverToolbarTitle, popOverView, rightIcon, toolbarButtonContainer, upIcon);
    }
    // getResourceName yields the full "package:id/name" form. For example, if left_icon is absent,
    // id still equals R.id.left_icon here, and the message ends with that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
