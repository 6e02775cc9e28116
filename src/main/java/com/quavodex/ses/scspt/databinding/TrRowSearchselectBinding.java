/*
 * Wraps a view tree inflated from the tr_row_searchselect layout, a GridLayout root with four
 * required children: a border view, a LinearLayout row action, a GridLayout of cells and a
 * ConstraintLayout search_select_wrapper. The inflate overloads pass the root to bind, which looks
 * up the children in that order, casts the root and builds the holder. trRow and getRoot share the
 * same root object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class TrRowSearchselectBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout rowAction;

  @NonNull
  public final GridLayout rowCells;

  @NonNull
  public final ConstraintLayout searchSelectWrapper;

  @NonNull
  public final GridLayout trRow;

  private TrRowSearchselectBinding(@NonNull GridLayout rootView, @NonNull View border,
      @NonNull LinearLayout rowAction, @NonNull GridLayout rowCells,
      @NonNull ConstraintLayout searchSelectWrapper, @NonNull GridLayout trRow) {
    this.rootView = rootView;
    this.border = border;
    this.rowAction = rowAction;
    this.rowCells = rowCells;
    this.searchSelectWrapper = searchSelectWrapper;
    this.trRow = trRow;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrRowSearchselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrRowSearchselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.tr_row_searchselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrRowSearchselectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the first null breaks out with it. For example, if
    // border, rowAction and rowCells are found but search_select_wrapper is not, id stays
    // R.id.search_select_wrapper and the message names it.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.rowAction;
      LinearLayout rowAction = ViewBindings.findChildViewById(rootView, id);
      if (rowAction == null) {
        break missingId;
      }

      id = R.id.rowCells;
      GridLayout rowCells = ViewBindings.findChildViewById(rootView, id);
      if (rowCells == null) {
        break missingId;
      }

      // Its resource id is search_select_wrapper, while the field is named searchSelectWrapper.
      id = R.id.search_select_wrapper;
      ConstraintLayout searchSelectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectWrapper == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // non-GridLayout root throws ClassCastException.
      GridLayout trRow = (GridLayout) rootView;

      return new TrRowSearchselectBinding((GridLayout) rootView, border, rowAction, rowCells,
          searchSelectWrapper, trRow);
    }
    // The exception text uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
