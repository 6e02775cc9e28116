/*
 * Wraps a view tree inflated from the tr_row layout, whose GridLayout root holds a border view and
 * a nested GridLayout of cells. The inflate overloads pass the root to bind, which finds border
 * and then rowCells by id, casts the root and builds the holder. trRow and getRoot are the same
 * root object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class TrRowBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final GridLayout rowCells;

  @NonNull
  public final GridLayout trRow;

  private TrRowBinding(@NonNull GridLayout rootView, @NonNull View border,
      @NonNull GridLayout rowCells, @NonNull GridLayout trRow) {
    this.rootView = rootView;
    this.border = border;
    this.rowCells = rowCells;
    this.trRow = trRow;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tr_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break reports the first child missing. If border is
    // absent, rowCells is not searched and the message names border.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.rowCells;
      GridLayout rowCells = ViewBindings.findChildViewById(rootView, id);
      if (rowCells == null) {
        break missingId;
      }

      // The root must be a GridLayout. The cast follows the lookups, so a missing child is
      // reported before a ClassCastException.
      GridLayout trRow = (GridLayout) rootView;

      return new TrRowBinding((GridLayout) rootView, border, rowCells, trRow);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
