/*
 * Holds direct references to the four child views of a donut-chart entry row, so callers don't
 * repeat id lookups. Callers either inflate the dashboard_donut_chart_entry layout through
 * inflate, which always ends in bind, or call bind on a view inflated elsewhere. bind resolves
 * every child once and fails at once if any is absent. Each field is final and set once in the
 * private constructor, so a binding keeps pointing at the same views for its whole lifetime.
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
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class DashboardDonutChartEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connector;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  private DashboardDonutChartEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connector, @NonNull IconFontView icon, @NonNull TextView text,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.connector = connector;
    this.icon = icon;
    this.text = text;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDonutChartEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDonutChartEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. attachToRoot stays false and attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_donut_chart_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDonutChartEntryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return and reaches the throw. For example, if connector and icon are found
    // but text is not, id is R.id.text and the message names text.
    missingId: {
      id = R.id.connector;
      TextView connector = ViewBindings.findChildViewById(rootView, id);
      if (connector == null) {
        break missingId;
      }

      id = R.id.icon;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new DashboardDonutChartEntryBinding((ConstraintLayout) rootView, connector, icon, text,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
