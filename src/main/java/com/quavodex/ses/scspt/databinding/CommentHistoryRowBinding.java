/*
 * Binds the comment_history_row layout, giving a GridLayout for attachments and two TextViews for
 * the comment and its name-and-date line under a ConstraintLayout root. inflate returns through
 * bind, which resolves the three ids in order and throws a NullPointerException for the first one
 * missing.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class CommentHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GridLayout container; the binding only locates it and leaves its children to whatever code
   * fills it.
   */
  @NonNull
  public final GridLayout attachmentsLayout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtNameAndDate;

  private CommentHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout attachmentsLayout, @NonNull TextView txtComment,
      @NonNull TextView txtNameAndDate) {
    this.rootView = rootView;
    this.attachmentsLayout = attachmentsLayout;
    this.txtComment = txtComment;
    this.txtNameAndDate = txtNameAndDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. The addView call
    // below attaches the view when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the constructor call to the throw, with id holding the
    // failed identifier. For example, id is R.id.txtComment when the grid was found but the
    // comment view was not.
    missingId: {
      id = R.id.attachmentsLayout;
      GridLayout attachmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsLayout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtNameAndDate;
      TextView txtNameAndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAndDate == null) {
        break missingId;
      }

      return new CommentHistoryRowBinding((ConstraintLayout) rootView, attachmentsLayout,
          txtComment, txtNameAndDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
