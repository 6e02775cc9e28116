/*
 * View binding for the item_row layout, whose root is a FrameLayout with no named child views
 * exposed. inflate builds the view unattached and adds it to the parent itself when asked, and
 * bind only wraps the root.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // FrameLayout cast. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name. A root that is not a FrameLayout fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRowBinding((FrameLayout) rootView);
  }
}
