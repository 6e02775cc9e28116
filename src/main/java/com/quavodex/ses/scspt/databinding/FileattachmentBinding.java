/*
 * Binds the fileattachment layout: a ConstraintLayout root with a GridLayout header, a circular
 * progress indicator, an icon view and a name text view. bind looks up the four children in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first id that is absent. The root is stored twice, as rootView and as fileAttachment.
 * FileattachmentRowBinding reuses this class by calling bind on its nested view, so the same
 * checks apply there too.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FileattachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout attachIconProgressHeader;

  @NonNull
  public final CircularProgressIndicator attachmentCircularLoadingIndicator;

  @NonNull
  public final IconFontView attachmentIcon;

  @NonNull
  public final AppCompatTextView attachmentName;

  /**
   * Same object as rootView, published as a field named after the root's layout id.
   */
  @NonNull
  public final ConstraintLayout fileAttachment;

  private FileattachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout attachIconProgressHeader,
      @NonNull CircularProgressIndicator attachmentCircularLoadingIndicator,
      @NonNull IconFontView attachmentIcon, @NonNull AppCompatTextView attachmentName,
      @NonNull ConstraintLayout fileAttachment) {
    this.rootView = rootView;
    this.attachIconProgressHeader = attachIconProgressHeader;
    this.attachmentCircularLoadingIndicator = attachmentCircularLoadingIndicator;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.fileAttachment = fileAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileattachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root's attributes; the root is attached below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fileattachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileattachmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The four lookups run in the order header, indicator, icon, name, and id holds the last one
    // tried. A layout lacking both attachment_icon and attachment_name therefore reports
    // attachment_icon.
    missingId: {
      id = R.id.attachIconProgressHeader;
      GridLayout attachIconProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (attachIconProgressHeader == null) {
        break missingId;
      }

      id = R.id.attachment_circular_loading_indicator;
      CircularProgressIndicator attachmentCircularLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCircularLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.attachment_icon;
      IconFontView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachment_name;
      AppCompatTextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      // Cast from the root after all the lookups, so it runs only once every child was found. A
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout fileAttachment = (ConstraintLayout) rootView;

      return new FileattachmentBinding((ConstraintLayout) rootView, attachIconProgressHeader,
          attachmentCircularLoadingIndicator, attachmentIcon, attachmentName, fileAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
