/*
 * Holds typed references to the views of the eight-column list element: department, title and
 * warning texts, a container for flexible texts, an icons container, a status icon, a user image
 * and one guideline. inflate creates the layout and passes its root to bind. bind finds each of
 * the eight children beneath the root in a fixed order and either returns a binding or throws on
 * the first absent one. The public fields are final, so every reference stays the one found at
 * bind time.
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
 * This class is used to build the view for the 8 columns list element.
 */
public final class InfoEmployeeList8columnsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the eight child views are public final fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView department;

  @NonNull
  public final ConstraintLayout flexTextsLayout;

  @NonNull
  public final Guideline guideline1;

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
   * Only bind calls this, and only once all eight lookups have returned non-null views.
   */
  private InfoEmployeeList8columnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView department, @NonNull ConstraintLayout flexTextsLayout,
      @NonNull Guideline guideline1, @NonNull IconFontView iconStatus,
      @NonNull ConstraintLayout iconsLayout, @NonNull ShapeableImageView imageUserList,
      @NonNull TextView title, @NonNull TextView warningMessage) {
    this.rootView = rootView;
    this.department = department;
    this.flexTextsLayout = flexTextsLayout;
    this.guideline1 = guideline1;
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
  public static InfoEmployeeList8columnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmployeeList8columnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the element's root itself instead of the parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.info_employee_list_8columns, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmployeeList8columnsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // holding the ID that failed. For example, if only guideline1 is absent, department and
    // flexTextsLayout pass, id becomes R.id.guideline1, and the break reports that view.
    missingId: {
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.flexTextsLayout;
      ConstraintLayout flexTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexTextsLayout == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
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

      // The layout's root must be a ConstraintLayout for this cast to succeed; a different root
      // type throws ClassCastException.
      return new InfoEmployeeList8columnsBinding((ConstraintLayout) rootView, department,
          flexTextsLayout, guideline1, iconStatus, iconsLayout, imageUserList, title,
          warningMessage);
    }
    // Converts the numeric ID to its resource name, such as package:id/entry, for a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
