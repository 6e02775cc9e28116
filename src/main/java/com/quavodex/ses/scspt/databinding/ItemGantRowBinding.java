/*
 * Gives typed access to the item_gant_row layout, whose whole content is one RecyclerView, so the
 * root and ganttRowRecycler are the same object. Inflation always happens detached; the view is
 * added to the parent only when requested, and bind wraps the result.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class ItemGantRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ganttRowRecycler;

  private ItemGantRowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ganttRowRecycler) {
    this.rootView = rootView;
    this.ganttRowRecycler = ganttRowRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gant_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGantRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException when the root is not a RecyclerView.
    RecyclerView ganttRowRecycler = (RecyclerView) rootView;

    return new ItemGantRowBinding((RecyclerView) rootView, ganttRowRecycler);
  }
}
