/*
 * Binds the status_message_layout layout, whose root is itself a RecyclerView, so statusRecycler
 * and the root are one object. inflate produces the view and bind checks it for null and casts it;
 * there are no child lookups.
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

public final class StatusMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView statusRecycler;

  private StatusMessageLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView statusRecycler) {
    this.rootView = rootView;
    this.statusRecycler = statusRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusMessageLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds in Java, so without this
    // check a binding whose views are all null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root; a root that is not a RecyclerView throws ClassCastException here.
    RecyclerView statusRecycler = (RecyclerView) rootView;

    return new StatusMessageLayoutBinding((RecyclerView) rootView, statusRecycler);
  }
}
