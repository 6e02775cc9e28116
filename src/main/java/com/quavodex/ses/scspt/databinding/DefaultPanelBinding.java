/*
 * Wraps the default_panel layout, whose root GridLayout is itself the panel. Both fields point at
 * the same view, so no child lookup is needed.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class DefaultPanelBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout panel;

  private DefaultPanelBinding(@NonNull GridLayout rootView, @NonNull GridLayout panel) {
    this.rootView = rootView;
    this.panel = panel;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPanelBinding bind(@NonNull View rootView) {
    // With no child lookup here, this explicit check is the only validation of the argument. A
    // root that is not a GridLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // panel and rootView are the same object; the only view this layout binds is its root.
    GridLayout panel = (GridLayout) rootView;

    return new DefaultPanelBinding((GridLayout) rootView, panel);
  }
}
