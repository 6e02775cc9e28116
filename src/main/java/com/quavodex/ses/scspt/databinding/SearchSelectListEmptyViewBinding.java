/*
 * Binds search_select_list_empty_view, whose ConstraintLayout root is also exposed as
 * emptyListView. bind requires one child, textView_empty, and throws NullPointerException with
 * that child's resource name if it is absent. With a single lookup, a small helper builds the
 * error instead of a labelled block.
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

public final class SearchSelectListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final TextView textViewEmpty;

  private SearchSelectListEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyListView, @NonNull TextView textViewEmpty) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.textViewEmpty = textViewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached; the caller adds the root to a container.
   */
  @NonNull
  public static SearchSelectListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent for the addView call.
   */
  @NonNull
  public static SearchSelectListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_select_list_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelectListEmptyViewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a non-ConstraintLayout root fails with
    // ClassCastException before textView_empty is checked.
    ConstraintLayout emptyListView = (ConstraintLayout) rootView;

    int id = R.id.textView_empty;
    TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
    if (textViewEmpty == null) {
      // The helper only creates the exception; throwing it here lets the compiler see that this
      // path ends.
      throw missingId(rootView, id);
    }

    return new SearchSelectListEmptyViewBinding((ConstraintLayout) rootView, emptyListView,
        textViewEmpty);
  }

  /**
   * Builds the message from the package:id/entry resource name of the id that could not be found.
   */
  @NonNull
  private static NullPointerException missingId(@NonNull View rootView, int id) {
    String missingId = rootView.getResources().getResourceName(id);
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
