/*
 * Binds the attachment_row_first_draft layout, giving typed access to an attachment icon, a name
 * text, a close icon, a nested ConstraintLayout with id layout, and a ProgressBar. The root
 * ConstraintLayout is exposed both through getRoot and as attachmentLayout. Views come either from
 * inflate, which always hands off to bind, or from a caller that calls bind on its own tree. bind
 * checks five child ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class AttachmentRowFirstDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontView attachmentIcon;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final AppCompatTextView attachmentName;

  @NonNull
  public final IconFontView closeIcon;

  /**
   * Distinct from attachmentLayout: this one is a child found by the layout id, not the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  private AttachmentRowFirstDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontView attachmentIcon, @NonNull ConstraintLayout attachmentLayout,
      @NonNull AppCompatTextView attachmentName, @NonNull IconFontView closeIcon,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.attachmentLayout = attachmentLayout;
    this.attachmentName = attachmentName;
    this.closeIcon = closeIcon;
    this.layout = layout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentRowFirstDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentRowFirstDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to give the view its layout parameters; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.attachment_row_first_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentRowFirstDraftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attachment_icon;
      IconFontView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast between two lookups. It is not an id search, so it never
      // takes the break path, but a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout attachmentLayout = (ConstraintLayout) rootView;

      id = R.id.attachment_name;
      AppCompatTextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.close_icon;
      IconFontView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new AttachmentRowFirstDraftBinding((ConstraintLayout) rootView, attachmentIcon,
          attachmentLayout, attachmentName, closeIcon, layout, progressBar);
    }
    // id is the last identifier tried. For example, if close_icon is absent, attachment_icon and
    // attachment_name have already succeeded, id is R.id.close_icon, and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
