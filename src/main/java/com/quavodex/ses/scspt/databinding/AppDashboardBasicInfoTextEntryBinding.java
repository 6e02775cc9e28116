/*
 * Binds the app_dashboard_basic_info_text_entry layout, a row holding a container, a separator, a
 * status icon, a label text, a value and its unit. inflate builds the layout and passes its root
 * to bind. bind must find all six children by id or it throws, naming the first one missing. The
 * root must be a ConstraintLayout for the final cast to work.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class AppDashboardBasicInfoTextEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout infoTextContainer;

  public final View separator;

  /**
   * IconFontView is a project type; it is stored exactly as found, with no further setup here.
   */
  public final IconFontView statusIcon;

  public final TextView text;

  public final TextView value;

  public final AppCompatTextView valueUnit;

  private AppDashboardBasicInfoTextEntryBinding(ConstraintLayout rootView,
      ConstraintLayout infoTextContainer, View separator,
      IconFontView statusIcon, TextView text, TextView value,
      AppCompatTextView valueUnit) {
    this.rootView = rootView;
    this.infoTextContainer = infoTextContainer;
    this.separator = separator;
    this.statusIcon = statusIcon;
    this.text = text;
    this.value = value;
    this.valueUnit = valueUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppDashboardBasicInfoTextEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppDashboardBasicInfoTextEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added manually, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dashboard_basic_info_text_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order: container, separator, status icon, text, value, unit. For example,
   * if separator exists but status_icon does not, id holds R.id.status_icon when the block is
   * left, so the message names status_icon and text, value and valueUnit are never searched.
   */
  public static AppDashboardBasicInfoTextEntryBinding bind(View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.info_text_container;
      ConstraintLayout infoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoTextContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_icon;
      IconFontView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      AppCompatTextView valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type,
      // even when all six children were found.
      return new AppDashboardBasicInfoTextEntryBinding((ConstraintLayout) rootView,
          infoTextContainer, separator, statusIcon, text, value, valueUnit);
    }
    // getResourceName turns the recorded numeric id into a package-qualified name for the message;
    // it is only reached when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
