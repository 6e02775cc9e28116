/*
 * Binds the status_group layout, whose root is a GridLayout, to eight typed child views: a busy
 * indicator, a connector View, two IconFontViews, two GridLayouts, a title text view and a header
 * ConstraintLayout. Callers get an instance from either inflate overload, or from bind on a tree
 * that is already inflated. bind resolves every field by id before it constructs anything, so a
 * returned binding never holds a null view. The lookup order decides which id is named when
 * several are missing, since only the first one is reported.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class StatusGroupBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final CircularProgressIndicator busyIndicator;

  /**
   * Typed as plain View, so any view class carrying the connector id is accepted without a cast.
   */
  @NonNull
  public final View connector;

  @NonNull
  public final IconFontView headerIcon;

  @NonNull
  public final GridLayout headerStatus;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final IconFontView iconStatus;

  @NonNull
  public final GridLayout statusGroupContent;

  @NonNull
  public final ConstraintLayout statusGroupHeader;

  private StatusGroupBinding(@NonNull GridLayout rootView,
      @NonNull CircularProgressIndicator busyIndicator, @NonNull View connector,
      @NonNull IconFontView headerIcon, @NonNull GridLayout headerStatus,
      @NonNull MaterialTextView headerTitle, @NonNull IconFontView iconStatus,
      @NonNull GridLayout statusGroupContent, @NonNull ConstraintLayout statusGroupHeader) {
    this.rootView = rootView;
    this.busyIndicator = busyIndicator;
    this.connector = connector;
    this.headerIcon = headerIcon;
    this.headerStatus = headerStatus;
    this.headerTitle = headerTitle;
    this.iconStatus = iconStatus;
    this.statusGroupContent = statusGroupContent;
    this.statusGroupHeader = statusGroupHeader;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate only lets it generate layout parameters for the root. Attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.status_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id left at the id just
    // tried. For example, if busy_indicator and connector resolve but headerIcon does not, the
    // exception names headerIcon and the remaining five ids are never searched.
    missingId: {
      id = R.id.busy_indicator;
      CircularProgressIndicator busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }

      id = R.id.connector;
      View connector = ViewBindings.findChildViewById(rootView, id);
      if (connector == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      IconFontView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerStatus;
      GridLayout headerStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerStatus == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      IconFontView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.status_group_content;
      GridLayout statusGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (statusGroupContent == null) {
        break missingId;
      }

      id = R.id.status_group_header;
      ConstraintLayout statusGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (statusGroupHeader == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a GridLayout. Any other root type throws
      // ClassCastException here, after all eight children were found.
      return new StatusGroupBinding((GridLayout) rootView, busyIndicator, connector, headerIcon,
          headerStatus, headerTitle, iconStatus, statusGroupContent, statusGroupHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
