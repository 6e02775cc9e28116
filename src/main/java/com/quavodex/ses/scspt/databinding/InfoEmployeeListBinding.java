/*
 * Holds typed references to the views of the list element: department, title and warning texts, a
 * status icon, a user image and two containers, one for icons and one for texts. inflate builds
 * the layout and hands its root to bind. bind searches beneath that root for each of the seven
 * children in a fixed order and either wraps them in a new binding or throws naming the first
 * missing ID. The fields are final, so each binding keeps exactly the views it was built with.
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
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class is used to build the view for the list element.
 */
public final class InfoEmployeeListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, while the seven child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final IconFontView iconStatus;

  @NonNull
  public final ConstraintLayout iconsListLayout;

  @NonNull
  public final ShapeableImageView imageUserList;

  @NonNull
  public final ConstraintLayout textsListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  /**
   * Private, so every instance passes through bind's non-null checks first.
   */
  private InfoEmployeeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView department, @NonNull IconFontView iconStatus,
      @NonNull ConstraintLayout iconsListLayout, @NonNull ShapeableImageView imageUserList,
      @NonNull ConstraintLayout textsListLayout, @NonNull TextView title,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.department = department;
    this.iconStatus = iconStatus;
    this.iconsListLayout = iconsListLayout;
    this.imageUserList = imageUserList;
    this.textsListLayout = textsListLayout;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the list element's root, not the parent;
    // the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.info_employee_list, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmployeeListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break hands the failing ID to the error code. For
    // instance, with textsListLayout absent, the first four lookups pass, id becomes
    // R.id.textsListLayout, and that ID is reported.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      IconFontView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.iconsListLayout;
      ConstraintLayout iconsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsListLayout == null) {
        break missingId;
      }

      id = R.id.imageUserList;
      ShapeableImageView imageUserList = ViewBindings.findChildViewById(rootView, id);
      if (imageUserList == null) {
        break missingId;
      }

      id = R.id.textsListLayout;
      ConstraintLayout textsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (textsListLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new InfoEmployeeListBinding((ConstraintLayout) rootView, department, iconStatus,
          iconsListLayout, imageUserList, textsListLayout, title, warningMessage);
    }
    // Builds a readable message from the ID's full resource name instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
