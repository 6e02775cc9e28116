/*
 * Binds the app_table_dashboard_basic_info_text layout: a GridLayout root holding an inner grid
 * container, a header icon and a header label. inflate creates the layout and hands the root to
 * bind. bind requires all three children and throws naming the first missing one, so a returned
 * binding always has every field set.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class AppTableDashboardBasicInfoTextBinding implements ViewBinding {
  private final GridLayout rootView;

  /**
   * This is a separate view found by id under the root, distinct from the root GridLayout returned
   * by getRoot.
   */
  public final GridLayout dashboardInfoTextContainer;

  public final IconFontView headerIcon;

  public final TextView headerLabel;

  private AppTableDashboardBasicInfoTextBinding(GridLayout rootView,
      GridLayout dashboardInfoTextContainer, IconFontView headerIcon,
      TextView headerLabel) {
    this.rootView = rootView;
    this.dashboardInfoTextContainer = dashboardInfoTextContainer;
    this.headerIcon = headerIcon;
    this.headerLabel = headerLabel;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static AppTableDashboardBasicInfoTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppTableDashboardBasicInfoTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then attached by hand, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_table_dashboard_basic_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search order is container, header icon, header label; the first missing view ends the
   * search and is the one named in the exception.
   */
  public static AppTableDashboardBasicInfoTextBinding bind(View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.dashboard_info_text_container;
      GridLayout dashboardInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardInfoTextContainer == null) {
        break missingId;
      }

      id = R.id.header_icon;
      IconFontView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      // The cast requires a GridLayout root; another root type throws ClassCastException after all
      // three lookups succeed.
      return new AppTableDashboardBasicInfoTextBinding((GridLayout) rootView,
          dashboardInfoTextContainer, headerIcon, headerLabel);
    }
    // The recorded id is turned into its resource name for the message; this line runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
