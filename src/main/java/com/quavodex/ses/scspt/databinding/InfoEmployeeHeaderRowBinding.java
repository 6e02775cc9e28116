/*
 * Binds the employee header row layout, whose root is a MotionLayout, to typed references for its
 * department text, user image and title text. A caller either inflates the layout and binds it in
 * one step or passes an already inflated view to bind. bind looks up each child once and throws if
 * one is absent, so a binding that exists holds three non-null views that never change.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class InfoEmployeeHeaderRowBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final ShapeableImageView imageUser;

  @NonNull
  public final TextView title;

  private InfoEmployeeHeaderRowBinding(@NonNull MotionLayout rootView,
      @NonNull TextView department, @NonNull ShapeableImageView imageUser,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.department = department;
    this.imageUser = imageUser;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmployeeHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmployeeHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the call return the row's own root instead of the parent, while the
    // parent still supplies layout parameters; attaching, when asked for, is done by hand just
    // after.
    View root = inflater.inflate(R.layout.info_employee_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmployeeHeaderRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id set to the first view found
    // missing, checked in the order department, imageUser, title.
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

      // The cast requires the layout's root to be a MotionLayout; any other root type throws
      // ClassCastException here.
      return new InfoEmployeeHeaderRowBinding((MotionLayout) rootView, department, imageUser,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
