/*
 * Binds the app_table_row_form_type1 layout, whose root ConstraintLayout doubles as
 * tableRowFormLayout and holds a RecyclerView found by the tableRows id. Both inflate methods
 * inflate the layout and hand the root to bind, which is also the entry point for a view inflated
 * elsewhere.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class AppTableRowFormType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tableRowFormLayout;

  @NonNull
  public final RecyclerView tableRows;

  private AppTableRowFormType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tableRowFormLayout, @NonNull RecyclerView tableRows) {
    this.rootView = rootView;
    this.tableRowFormLayout = tableRowFormLayout;
    this.tableRows = tableRows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTableRowFormType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTableRowFormType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_table_row_form_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTableRowFormType1Binding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails here
    // with a ClassCastException before any id lookup.
    ConstraintLayout tableRowFormLayout = (ConstraintLayout) rootView;

    int id = R.id.tableRows;
    RecyclerView tableRows = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so a single check takes the place of a labeled block, and the
    // error names the tableRows resource.
    if (tableRows == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppTableRowFormType1Binding((ConstraintLayout) rootView, tableRowFormLayout,
        tableRows);
  }
}
