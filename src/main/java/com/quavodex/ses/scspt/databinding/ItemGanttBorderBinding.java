/*
 * Links the item_gantt_border layout to a GanttFooterViewModel. The inflate and bind overloads
 * resolve the layout id through the data binding library and return a subclass instance. That
 * instance's setViewModel stores the model in mViewModel for getViewModel. No views are exposed as
 * fields, so callers reach the layout only through the model and the root.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel;

public abstract class ItemGanttBorderBinding extends ViewDataBinding {
  /**
   * Written only by the concrete setViewModel; null until a model is set.
   */
  @Bindable
  protected GanttFooterViewModel mViewModel;

  protected ItemGanttBorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GanttFooterViewModel viewModel);

  @Nullable
  public GanttFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGanttBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGanttBorderBinding>inflateInternal(inflater, R.layout.item_gantt_border, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttBorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGanttBorderBinding>inflateInternal(inflater, R.layout.item_gantt_border, null, false, component);
  }

  @NonNull
  public static ItemGanttBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_gantt_border, because the library picks the binding
    // class from the layout id.
    return (ItemGanttBorderBinding)bind(component, view, R.layout.item_gantt_border);
  }
}
