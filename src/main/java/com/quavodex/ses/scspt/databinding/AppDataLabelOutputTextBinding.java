/*
 * Binds the app_data_label_output_text layout, a pair of text views for a label and its output
 * value under a ConstraintLayout root. inflate builds the layout and passes the root to bind. bind
 * requires both children and throws naming the first missing id, so a returned binding always has
 * both fields set.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class AppDataLabelOutputTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView userInfoLabel;

  public final AppCompatTextView userInfoOutputText;

  private AppDataLabelOutputTextBinding(ConstraintLayout rootView,
      AppCompatTextView userInfoLabel, AppCompatTextView userInfoOutputText) {
    this.rootView = rootView;
    this.userInfoLabel = userInfoLabel;
    this.userInfoOutputText = userInfoOutputText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppDataLabelOutputTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand only when attachToParent is true; a null
   * parent with true throws at addView.
   */
  public static AppDataLabelOutputTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_data_label_output_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The label is searched first, so if both views are missing the message names user_info_label
   * and the output text is never looked up.
   */
  public static AppDataLabelOutputTextBinding bind(View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.user_info_label;
      AppCompatTextView userInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLabel == null) {
        break missingId;
      }

      id = R.id.user_info_output_text;
      AppCompatTextView userInfoOutputText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoOutputText == null) {
        break missingId;
      }

      return new AppDataLabelOutputTextBinding((ConstraintLayout) rootView, userInfoLabel,
          userInfoOutputText);
    }
    // Only reached after a failed lookup; id still holds the id that was searched last, which is
    // the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
