/*
 * Binds the app_table_dashboard_donut_chart layout: a GridLayout root holding chart containers, a
 * days-to-plan text, and the same header_icon and header_label ids used by the basic info table.
 * inflate builds the layout and passes the root to bind. bind requires six children in a fixed
 * order and throws naming the first missing one. The finished binding therefore has every field
 * set and a GridLayout root.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class AppTableDashboardDonutChartBinding implements ViewBinding {
  private final GridLayout rootView;

  /**
   * charts and donutChartContainer are both ConstraintLayouts found by separate ids; they are not
   * the same view.
   */
  public final ConstraintLayout charts;

  public final GridLayout dashboardDonutChartContainer;

  public final TextView daysToPlan;

  public final ConstraintLayout donutChartContainer;

  public final IconFontView headerIcon;

  public final TextView headerLabel;

  private AppTableDashboardDonutChartBinding(GridLayout rootView,
      ConstraintLayout charts, GridLayout dashboardDonutChartContainer,
      TextView daysToPlan, ConstraintLayout donutChartContainer,
      IconFontView headerIcon, TextView headerLabel) {
    this.rootView = rootView;
    this.charts = charts;
    this.dashboardDonutChartContainer = dashboardDonutChartContainer;
    this.daysToPlan = daysToPlan;
    this.donutChartContainer = donutChartContainer;
    this.headerIcon = headerIcon;
    this.headerLabel = headerLabel;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static AppTableDashboardDonutChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppTableDashboardDonutChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent by hand only when attachToParent
    // is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.app_table_dashboard_donut_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run charts, grid container, days to plan, donut container, header icon, header label.
   * For example, if days_to_plan is absent, id holds R.id.days_to_plan when the block is left, so
   * the message names it and the last three views are never searched.
   */
  public static AppTableDashboardDonutChartBinding bind(View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.charts;
      ConstraintLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.dashboard_donut_chart_container;
      GridLayout dashboardDonutChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDonutChartContainer == null) {
        break missingId;
      }

      id = R.id.days_to_plan;
      TextView daysToPlan = ViewBindings.findChildViewById(rootView, id);
      if (daysToPlan == null) {
        break missingId;
      }

      id = R.id.donut_chart_container;
      ConstraintLayout donutChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (donutChartContainer == null) {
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

      // The cast to GridLayout throws ClassCastException if the layout root is of another type,
      // even after all six lookups succeed.
      return new AppTableDashboardDonutChartBinding((GridLayout) rootView, charts,
          dashboardDonutChartContainer, daysToPlan, donutChartContainer, headerIcon, headerLabel);
    }
    // Turns the id of the failed lookup into its package-qualified resource name; it is reached
    // only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
