/*
 * Wraps the app_table_row_form layout in a ViewBinding that exposes its dashed border view, title
 * text, RecyclerView and the LinearLayout around it as typed final fields. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

/**
 * Instances are created only by bind, through the private constructor, so the root and all four
 * child fields refer to views found in one inflated tree.
 */
public final class AppTableRowFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dashedBorderViewGroupBorder;

  @NonNull
  public final TextView dashedBorderViewGroupTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout rvwrapper;

  private AppTableRowFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashedBorderViewGroupBorder,
      @NonNull TextView dashedBorderViewGroupTitle, @NonNull RecyclerView rv,
      @NonNull LinearLayout rvwrapper) {
    this.rootView = rootView;
    this.dashedBorderViewGroupBorder = dashedBorderViewGroupBorder;
    this.dashedBorderViewGroupTitle = dashedBorderViewGroupTitle;
    this.rv = rv;
    this.rvwrapper = rvwrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTableRowFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTableRowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater can take layout parameters
    // from parent without adding the view. The view is attached separately below, which means a
    // true flag requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.app_table_row_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTableRowFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, if rv is absent, the two lookups before it succeed, id equals R.id.rv, and the
    // message names that resource.
    missingId: {
      id = R.id.dashedBorderViewGroupBorder;
      View dashedBorderViewGroupBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashedBorderViewGroupBorder == null) {
        break missingId;
      }

      id = R.id.dashedBorderViewGroupTitle;
      TextView dashedBorderViewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashedBorderViewGroupTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvwrapper;
      LinearLayout rvwrapper = ViewBindings.findChildViewById(rootView, id);
      if (rvwrapper == null) {
        break missingId;
      }

      return new AppTableRowFormBinding((ConstraintLayout) rootView,
          dashedBorderViewGroupBorder, dashedBorderViewGroupTitle, rv, rvwrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
