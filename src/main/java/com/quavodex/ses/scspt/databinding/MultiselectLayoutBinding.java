/*
 * Inflates R.layout.multiselect_layout and gives typed access to its GridLayout root, a
 * MaterialTextView heading and a RecyclerView. inflate calls bind, which finds the two children by
 * id, reuses the root as multiselectLayout and hands all three to the private constructor. Binding
 * fails with a NullPointerException naming the first absent id, so no field of a returned binding
 * is null.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.textview.MaterialTextView;

public final class MultiselectLayoutBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final MaterialTextView headline;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final GridLayout multiselectLayout;

  @NonNull
  public final RecyclerView multiselectRecyclerView;

  private MultiselectLayoutBinding(@NonNull GridLayout rootView,
      @NonNull MaterialTextView headline, @NonNull GridLayout multiselectLayout,
      @NonNull RecyclerView multiselectRecyclerView) {
    this.rootView = rootView;
    this.headline = headline;
    this.multiselectLayout = multiselectLayout;
    this.multiselectRecyclerView = multiselectRecyclerView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching is done separately
    // by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiselect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.headline;
      MaterialTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing headline is reported before a wrong root
      // type, but a wrong root type is reported before a missing multiselectRecyclerView.
      GridLayout multiselectLayout = (GridLayout) rootView;

      id = R.id.multiselectRecyclerView;
      RecyclerView multiselectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiselectRecyclerView == null) {
        break missingId;
      }

      return new MultiselectLayoutBinding((GridLayout) rootView, headline, multiselectLayout,
          multiselectRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
