/*
 * Binds the fileattachment_row layout and nests a FileattachmentBinding for its embedded
 * attachment view. bind first takes the root as attachmentLayout, then resolves the close icon,
 * the nested attachment view and the progress bar in turn. The nested view goes through
 * FileattachmentBinding.bind, which runs its own checks and throws its own error if one of its
 * children is missing. Callers reach the row's views and the inner attachment views through this
 * one object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class FileattachmentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by a cast, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final TextView closeIcon;

  /**
   * A whole child binding rather than a single view; its getRoot is the view found under the
   * fileAttachment id.
   */
  @NonNull
  public final FileattachmentBinding fileAttachment;

  @NonNull
  public final ProgressBar progressBar;

  private FileattachmentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentLayout, @NonNull TextView closeIcon,
      @NonNull FileattachmentBinding fileAttachment, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.closeIcon = closeIcon;
    this.fileAttachment = fileAttachment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileattachmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileattachmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fileattachment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileattachmentRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      ConstraintLayout attachmentLayout = (ConstraintLayout) rootView;

      id = R.id.close_icon;
      TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fileAttachment;
      // Found as a plain View because it is the root of a nested layout; it is passed to
      // FileattachmentBinding.bind below.
      View fileAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fileAttachment == null) {
        break missingId;
      }
      // Runs before the progress bar lookup. If a child inside the attachment is missing, the
      // nested bind throws even when progress_bar is also absent, and that error names the nested
      // id, not progress_bar.
      FileattachmentBinding binding_fileAttachment = FileattachmentBinding.bind(fileAttachment);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FileattachmentRowBinding((ConstraintLayout) rootView, attachmentLayout, closeIcon,
          binding_fileAttachment, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
