/*
 * Wraps a view tree inflated from the type_2_panel layout, a ConstraintLayout root holding
 * content, error message and header GridLayouts. These use the same ids and lookup order as the
 * type_1_panel holder. The inflate overloads pass the root to bind, which finds the three
 * children, casts the root and builds the holder. secondaryPanel is the same object that getRoot
 * returns.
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

public final class Type2PanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout content;

  @NonNull
  public final GridLayout errorMessage;

  @NonNull
  public final GridLayout header;

  @NonNull
  public final ConstraintLayout secondaryPanel;

  private Type2PanelBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout content,
      @NonNull GridLayout errorMessage, @NonNull GridLayout header,
      @NonNull ConstraintLayout secondaryPanel) {
    this.rootView = rootView;
    this.content = content;
    this.errorMessage = errorMessage;
    this.header = header;
    this.secondaryPanel = secondaryPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Type2PanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Type2PanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates type_2_panel with the parent only for layout params. The addView below does the
    // attaching and throws if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.type_2_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Type2PanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, errorMessage, header. The first null breaks out with id still set to
    // that child. For example, a layout missing only header leaves id at R.id.header.
    missingId: {
      id = R.id.content;
      GridLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      GridLayout errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header;
      GridLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported ahead of a ClassCastException for
      // a wrong root type.
      ConstraintLayout secondaryPanel = (ConstraintLayout) rootView;

      return new Type2PanelBinding((ConstraintLayout) rootView, content, errorMessage, header,
          secondaryPanel);
    }
    // The failing id becomes a resource name, so the message says which child view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
