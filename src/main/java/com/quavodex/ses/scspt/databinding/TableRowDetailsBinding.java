/*
 * Binds the table_row_details layout, whose root is a MotionLayout, to a separator View and a
 * RecyclerView of row details. bind casts the root first, then looks up separatorView and
 * tableRowsDetails in that order. It throws NullPointerException with the name of the first
 * missing id. motionLayout and the root are the same object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class TableRowDetailsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView tableRowsDetails;

  private TableRowDetailsBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull View separatorView, @NonNull RecyclerView tableRowsDetails) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.separatorView = separatorView;
    this.tableRowsDetails = tableRowsDetails;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.table_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a MotionLayout fails with ClassCastException
      // even when both children are present.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // If this lookup fails, id is left as separatorView and the break jumps to the throw, so
      // tableRowsDetails is never searched.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tableRowsDetails;
      RecyclerView tableRowsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tableRowsDetails == null) {
        break missingId;
      }

      return new TableRowDetailsBinding((MotionLayout) rootView, motionLayout, separatorView,
          tableRowsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
