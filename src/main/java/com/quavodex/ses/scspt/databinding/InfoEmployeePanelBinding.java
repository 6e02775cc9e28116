/*
 * Binds the employee panel layout, rooted in a ConstraintLayout, to typed references for its
 * department text, user image and title text. inflate creates the layout and passes it to bind,
 * and bind may also be called directly on a view inflated elsewhere. bind checks each child in
 * turn and throws naming the first one absent, so an existing binding always holds three non-null
 * views.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfoEmployeePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final TextView title;

  private InfoEmployeePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView department, @NonNull ShapeableImageView imageUser,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.department = department;
    this.imageUser = imageUser;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmployeePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmployeePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the panel's own root; attaching to the parent is done separately below
    // when requested.
    View root = inflater.inflate(R.layout.info_employee_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmployeePanelBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out leaves it on the first missing view,
    // checked in the order department, imageUser, title.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ShapeableImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InfoEmployeePanelBinding((ConstraintLayout) rootView, department, imageUser,
          title);
    }
    // Resolves the ID to its full resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
