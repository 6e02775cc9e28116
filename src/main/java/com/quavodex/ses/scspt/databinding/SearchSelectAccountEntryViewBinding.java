/*
 * Binds the search_select_account_entry_view layout, whose root is a GridLayout. inflate builds
 * the tree and hands it to bind. bind fetches label and four GridLayout containers by id, and
 * throws NullPointerException naming the first one missing. The root itself is exposed both
 * through getRoot and as mainContainer, which refer to the same object once bound.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

public final class SearchSelectAccountEntryViewBinding implements ViewBinding {
  /**
   * Refers to the same GridLayout as mainContainer.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final GridLayout mainContainer;

  @NonNull
  public final GridLayout searchSelectAccountContent;

  @NonNull
  public final GridLayout searchSelectAccountHeader;

  @NonNull
  public final GridLayout searchSelectAccountImageContainer;

  @NonNull
  public final GridLayout searchSelectWrapper;

  private SearchSelectAccountEntryViewBinding(@NonNull GridLayout rootView,
      @NonNull TextView label, @NonNull GridLayout mainContainer,
      @NonNull GridLayout searchSelectAccountContent,
      @NonNull GridLayout searchSelectAccountHeader,
      @NonNull GridLayout searchSelectAccountImageContainer,
      @NonNull GridLayout searchSelectWrapper) {
    this.rootView = rootView;
    this.label = label;
    this.mainContainer = mainContainer;
    this.searchSelectAccountContent = searchSelectAccountContent;
    this.searchSelectAccountHeader = searchSelectAccountHeader;
    this.searchSelectAccountImageContainer = searchSelectAccountImageContainer;
    this.searchSelectWrapper = searchSelectWrapper;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and gets no parent-derived layout params.
   */
  @NonNull
  public static SearchSelectAccountEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static SearchSelectAccountEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.search_select_account_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a GridLayout, since it is cast for mainContainer and for the root field.
   */
  @NonNull
  public static SearchSelectAccountEntryViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Checked first; if label and search_select_wrapper are both missing, the message names
      // label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root's own id could not be found that
      // way; the cast supplies it instead. Because the cast comes after the label lookup, a root
      // of the wrong type throws ClassCastException only once label has been found.
      GridLayout mainContainer = (GridLayout) rootView;

      id = R.id.search_select_account_content;
      GridLayout searchSelectAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectAccountContent == null) {
        break missingId;
      }

      id = R.id.search_select_account_header;
      GridLayout searchSelectAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectAccountHeader == null) {
        break missingId;
      }

      id = R.id.search_select_account_image_container;
      GridLayout searchSelectAccountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectAccountImageContainer == null) {
        break missingId;
      }

      id = R.id.search_select_wrapper;
      GridLayout searchSelectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchSelectWrapper == null) {
        break missingId;
      }

      // Root and mainContainer are the same object, cast twice.
      return new SearchSelectAccountEntryViewBinding((GridLayout) rootView, label, mainContainer,
          searchSelectAccountContent, searchSelectAccountHeader, searchSelectAccountImageContainer,
          searchSelectWrapper);
    }
    // The resource name is of the form package:id/entry, for example ending in
    // id/search_select_wrapper when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
