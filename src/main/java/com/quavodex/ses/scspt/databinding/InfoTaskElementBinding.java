/*
 * Binds the task element layout, whose root is a MaterialCardView, to typed references for an
 * action-buttons container, an icon, a grid of texts and a title, with the root also exposed as
 * infoTaskLayout. inflate creates the layout and passes its root to bind. bind looks up four
 * children in a fixed order, takes infoTaskLayout from the root itself, and throws naming the
 * first missing ID.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class InfoTaskElementBinding implements ViewBinding {
  /**
   * The same object as infoTaskLayout; both are set from the view passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout actionButtonsView;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final MaterialCardView infoTaskLayout;

  @NonNull
  public final GridLayout textsView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private InfoTaskElementBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout actionButtonsView, @NonNull IconFontView iconView,
      @NonNull MaterialCardView infoTaskLayout, @NonNull GridLayout textsView,
      @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.actionButtonsView = actionButtonsView;
    this.iconView = iconView;
    this.infoTaskLayout = infoTaskLayout;
    this.textsView = textsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoTaskElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoTaskElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card itself instead of the parent, which still provides layout parameters.
    View root = inflater.inflate(R.layout.info_task_element, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoTaskElementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out reports the first absent view; if only
    // titleView were missing, id would end on R.id.titleView.
    missingId: {
      id = R.id.actionButtonsView;
      ConstraintLayout actionButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsView == null) {
        break missingId;
      }

      id = R.id.iconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id stays unchanged; a root that is not a
      // MaterialCardView throws ClassCastException here, before textsView and titleView are
      // checked.
      MaterialCardView infoTaskLayout = (MaterialCardView) rootView;

      id = R.id.textsView;
      GridLayout textsView = ViewBindings.findChildViewById(rootView, id);
      if (textsView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new InfoTaskElementBinding((MaterialCardView) rootView, actionButtonsView, iconView,
          infoTaskLayout, textsView, titleView);
    }
    // Uses the full resource name so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
