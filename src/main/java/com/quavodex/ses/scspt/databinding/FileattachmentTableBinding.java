/*
 * Binds the fileattachment_table layout: a border view, a title, an inner ConstraintLayout and a
 * RecyclerView named rv, all under a ConstraintLayout root. Unlike the attachment and row
 * bindings, fileAttachmentTable comes from a lookup under the root, not from a cast of the root,
 * so it must exist under the root. bind tries the four ids in order and throws on the first null,
 * and inflate always ends in bind.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class FileattachmentTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers need a cast to use anything specific to a subtype.
   */
  @NonNull
  public final View dashedBorderViewGroupBorder;

  @NonNull
  public final TextView dashedBorderViewGroupTitle;

  @NonNull
  public final ConstraintLayout fileAttachmentTable;

  @NonNull
  public final RecyclerView rv;

  private FileattachmentTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dashedBorderViewGroupBorder, @NonNull TextView dashedBorderViewGroupTitle,
      @NonNull ConstraintLayout fileAttachmentTable, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.dashedBorderViewGroupBorder = dashedBorderViewGroupBorder;
    this.dashedBorderViewGroupTitle = dashedBorderViewGroupTitle;
    this.fileAttachmentTable = fileAttachmentTable;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileattachmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileattachmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when attachToParent is
    // true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fileattachment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileattachmentTableBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order is border, title, table, rv. If the table container and the recycler are both
    // absent, id is fileAttachmentTable when the break happens, so that is the name in the
    // message.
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

      id = R.id.fileAttachmentTable;
      ConstraintLayout fileAttachmentTable = ViewBindings.findChildViewById(rootView, id);
      if (fileAttachmentTable == null) {
        break missingId;
      }

      id = R.id.rv;
      // The recycler is checked last, so a missing rv is reported only after the other three were
      // found.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FileattachmentTableBinding((ConstraintLayout) rootView,
          dashedBorderViewGroupBorder, dashedBorderViewGroupTitle, fileAttachmentTable, rv);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message identifies
    // the view without showing a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
