/*
 * Binds the dialog_fragment layout: a ConstraintLayout root holding a GridLayout container, a
 * DialogHeader and a Toolbar. bind resolves the three children in the order container, header,
 * toolbar and reports the first one missing; the dialogFragment field is the root itself. inflate
 * always finishes through bind, so both paths apply the same checks.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;

public final class DialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout dialogContainer;

  /**
   * Same object as rootView, exposed as a public field under the root's layout id.
   */
  @NonNull
  public final ConstraintLayout dialogFragment;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final Toolbar dialogToolbar;

  private DialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout dialogContainer, @NonNull ConstraintLayout dialogFragment,
      @NonNull DialogHeader dialogHeader, @NonNull Toolbar dialogToolbar) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogFragment = dialogFragment;
    this.dialogHeader = dialogHeader;
    this.dialogToolbar = dialogToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens below when requested,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, and id keeps the last id tried. If the container and header are
    // found but the toolbar is not, the message names dialog_toolbar.
    missingId: {
      id = R.id.dialog_container;
      GridLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by a lookup, so it can never be reported as missing.
      // A root that is not a ConstraintLayout throws ClassCastException here, after the container
      // was already found.
      ConstraintLayout dialogFragment = (ConstraintLayout) rootView;

      id = R.id.dialog_header;
      DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.dialog_toolbar;
      Toolbar dialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbar == null) {
        break missingId;
      }

      return new DialogFragmentBinding((ConstraintLayout) rootView, dialogContainer, dialogFragment,
          dialogHeader, dialogToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
