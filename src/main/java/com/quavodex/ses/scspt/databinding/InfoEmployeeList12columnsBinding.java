/*
 * Holds typed references to the views of the twelve-column list element: department, title and
 * warning texts, a status icon, an icons container, a user image and two guidelines. inflate
 * builds the layout and hands its root to bind. bind resolves all eight children below the root
 * and either returns a binding holding them or throws naming the first one it could not find.
 * After construction the references never change, so callers read the public fields directly
 * instead of searching the view tree again.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class is used to build the view for the 12 columns list element.
 */
public final class InfoEmployeeList12columnsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final IconFontView iconStatus;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final ShapeableImageView imageUserList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warningMessage;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private InfoEmployeeList12columnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView department, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull IconFontView iconStatus, @NonNull ConstraintLayout iconsLayout,
      @NonNull ShapeableImageView imageUserList, @NonNull TextView title,
      @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.department = department;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iconStatus = iconStatus;
    this.iconsLayout = iconsLayout;
    this.imageUserList = imageUserList;
    this.title = title;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmployeeList12columnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmployeeList12columnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the element's own root rather than the parent, while the parent, if
    // any, still provides layout parameters for it.
    View root = inflater.inflate(R.layout.info_employee_list_12columns, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmployeeList12columnsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout had every view but iconsLayout, the lookups from department
    // through iconStatus succeed, id is then set to R.id.iconsLayout, that lookup returns null,
    // and the break carries this ID to the error below.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      IconFontView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.imageUserList;
      ShapeableImageView imageUserList = ViewBindings.findChildViewById(rootView, id);
      if (imageUserList == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new InfoEmployeeList12columnsBinding((ConstraintLayout) rootView, department,
          guideline1, guideline2, iconStatus, iconsLayout, imageUserList, title, warningMessage);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
