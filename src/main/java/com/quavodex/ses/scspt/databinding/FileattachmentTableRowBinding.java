/*
 * Binds the fileattachment_table_row layout, which exposes only its ConstraintLayout root and no
 * child views. bind performs no lookups, so it can never report a missing view.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class FileattachmentTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FileattachmentTableRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileattachmentTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileattachmentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only on request, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fileattachment_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileattachmentTableRowBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation. A root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FileattachmentTableRowBinding((ConstraintLayout) rootView);
  }
}
