/*
 * Abstract binding type for the item_gantt_footer layout. It holds the bindable footer view model,
 * which a subclass sets through setViewModel. Its static inflate and bind factories pass the
 * layout id and a component to ViewDataBinding; the overloads without a component use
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
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterViewModel;

public abstract class ItemGanttFooterBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected GanttFooterViewModel mViewModel;

  protected ItemGanttFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(GanttFooterViewModel viewModel);

  public GanttFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGanttFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGanttFooterBinding>inflateInternal(inflater, R.layout.item_gantt_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemGanttFooterBinding>inflateInternal(inflater, R.layout.item_gantt_footer, null, false, component);
  }

  public static ItemGanttFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGanttFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gantt_footer.
    return (ItemGanttFooterBinding)bind(component, view, R.layout.item_gantt_footer);
  }
}
