/*
 * Wraps a view tree inflated from the tr_row_render_forms layout, whose root is a GridLayout with
 * no required children. bind only casts the root, so renderFormsRowLayout and getRoot return the
 * same GridLayout.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class TrRowRenderFormsBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout renderFormsRowLayout;

  private TrRowRenderFormsBinding(@NonNull GridLayout rootView,
      @NonNull GridLayout renderFormsRowLayout) {
    this.rootView = rootView;
    this.renderFormsRowLayout = renderFormsRowLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrRowRenderFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrRowRenderFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tr_row_render_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrRowRenderFormsBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so a null root is the only case checked, and it throws a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridLayout throws ClassCastException here.
    GridLayout renderFormsRowLayout = (GridLayout) rootView;

    return new TrRowRenderFormsBinding((GridLayout) rootView, renderFormsRowLayout);
  }
}
