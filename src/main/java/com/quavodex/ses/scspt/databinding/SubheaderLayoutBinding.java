/*
 * Binds the subheader_layout layout: a ConstraintLayout root holding an info IconFontView and two
 * MaterialTextViews named left and right. bind looks up the icon and then the two labels by id,
 * and takes subheader from the cast root. It builds the binding only when all three children
 * exist, and otherwise throws NullPointerException naming the first missing id. inflate inflates
 * the layout, adds it to a parent if asked, and calls bind.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.textview.MaterialTextView;

public final class SubheaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontView infoIcon;

  @NonNull
  public final MaterialTextView leftLabel;

  @NonNull
  public final MaterialTextView rightLabel;

  /**
   * Same instance as the root, filled in by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout subheader;

  private SubheaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull IconFontView infoIcon,
      @NonNull MaterialTextView leftLabel, @NonNull MaterialTextView rightLabel,
      @NonNull ConstraintLayout subheader) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subheader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubheaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break means one of the three lookups returned null, and id then holds
    // that lookup's id. For example, a tree with infoIcon and leftLabel but no rightLabel yields
    // an exception naming rightLabel.
    missingId: {
      id = R.id.infoIcon;
      IconFontView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.leftLabel;
      MaterialTextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.rightLabel;
      MaterialTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants and cannot return the root, so its
      // alias comes from this cast.
      ConstraintLayout subheader = (ConstraintLayout) rootView;

      return new SubheaderLayoutBinding((ConstraintLayout) rootView, infoIcon, leftLabel,
          rightLabel, subheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
