/*
 * Wraps the action_sheet_layout layout, whose root is a GridLayout, so rootView and actionSheet
 * always refer to the same view. The inflate overloads inflate the layout and hand the root to
 * bind, which checks it and builds the binding.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavodex.ses.scspt.R;

import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout actionSheet;

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  private ActionSheetLayoutBinding(@NonNull GridLayout rootView, @NonNull GridLayout actionSheet) {
    this.rootView = rootView;
    this.actionSheet = actionSheet;
  }

  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and parent only lends layout params, so
    // attachToParent true with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.action_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetLayoutBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a GridLayout.
    GridLayout actionSheet = (GridLayout) rootView;

    return new ActionSheetLayoutBinding((GridLayout) rootView, actionSheet);
  }
}
