/*
 * Binds the search_select_viewer layout, which, unlike a standalone view, is always inflated
 * straight into a caller-supplied parent. inflate adds the layout's views to that parent. bind
 * then treats the parent itself as the root and looks up six views by id, throwing
 * NullPointerException naming the first one absent. getRoot therefore returns the parent container
 * rather than a view created from this layout.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.DialogHeader;

import java.util.Objects;

public final class SearchSelectViewerBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View border;

  @NonNull
  public final DialogHeader dialogHeader;

  @NonNull
  public final ConstraintLayout searchSelectContainer;

  @NonNull
  public final GridLayout searchSelectFooter;

  @NonNull
  public final GridLayout searchSelectResultsContainer;

  @NonNull
  public final TextView searchSelectResultsTitle;

  private SearchSelectViewerBinding(@NonNull View rootView, @NonNull View border,
      @NonNull DialogHeader dialogHeader, @NonNull ConstraintLayout searchSelectContainer,
      @NonNull GridLayout searchSelectFooter, @NonNull GridLayout searchSelectResultsContainer,
      @NonNull TextView searchSelectResultsTitle) {
    this.rootView = rootView;
    this.border = border;
    this.dialogHeader = dialogHeader;
    this.searchSelectContainer = searchSelectContainer;
    this.searchSelectFooter = searchSelectFooter;
    this.searchSelectResultsContainer = searchSelectResultsContainer;
    this.searchSelectResultsTitle = searchSelectResultsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; a parent is mandatory because the content is attached to it.
   */
  @NonNull
  public static SearchSelectViewerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflation, with the message parent, when no container is supplied.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent; the
    // view it returns is not used.
    inflater.inflate(R.layout.search_select_viewer, parent);
    // Lookups run under parent, so they also see any children parent held before this inflation.
    return bind(parent);
  }

  /**
   * Accepts any View and never casts it, so the only failures are a missing child or a child of
   * the wrong type.
   */
  @NonNull
  public static SearchSelectViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Views are checked in this order; with border and dialog_header both missing, the message
      // names border.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.search_select_container;
      ConstraintLayout searchSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectContainer == null) {
        break missingId;
      }

      id = R.id.search_select_footer;
      GridLayout searchSelectFooter = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectFooter == null) {
        break missingId;
      }

      id = R.id.search_select_results_container;
      GridLayout searchSelectResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectResultsContainer == null) {
        break missingId;
      }

      id = R.id.search_select_results_title;
      TextView searchSelectResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectResultsTitle == null) {
        break missingId;
      }

      // rootView is stored unchanged, so getRoot returns the exact view passed to bind.
      return new SearchSelectViewerBinding(rootView, border, dialogHeader, searchSelectContainer,
          searchSelectFooter, searchSelectResultsContainer, searchSelectResultsTitle);
    }
    // Resource name in the form package:id/entry for the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
