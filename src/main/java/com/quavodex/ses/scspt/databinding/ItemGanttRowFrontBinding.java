/*
 * Abstract binding type for the item_gantt_row_front layout. It holds the bindable row-front view
 * model, which a subclass sets through setViewModel. Its static inflate and bind factories pass
 * the layout id and a component to ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default one.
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
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowFrontViewModel;

public abstract class ItemGanttRowFrontBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected GanttRowFrontViewModel mViewModel;

  protected ItemGanttRowFrontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(GanttRowFrontViewModel viewModel);

  public GanttRowFrontViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGanttRowFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttRowFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGanttRowFrontBinding>inflateInternal(inflater, R.layout.item_gantt_row_front, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttRowFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttRowFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<ItemGanttRowFrontBinding>inflateInternal(inflater, R.layout.item_gantt_row_front, null, false, component);
  }

  public static ItemGanttRowFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGanttRowFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gantt_row_front.
    return (ItemGanttRowFrontBinding)bind(component, view, R.layout.item_gantt_row_front);
  }
}
