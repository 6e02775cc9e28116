/*
 * Abstract binding type for the item_gantt_header layout. It exposes four of the layout's views as
 * public fields and holds the bindable header view model, which a subclass sets through
 * setViewModel. Its static inflate and bind factories pass the layout id and a component to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default one.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttHeaderViewModel;

public abstract class ItemGanttHeaderBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once by the constructor, so callers can reach
   * these views without a lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView month;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns the last value set,
   * which may be null.
   */
  @Bindable
  protected GanttHeaderViewModel mViewModel;

  protected ItemGanttHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, LinearLayout container, TextView month, LinearLayout textContainer) {
    // The view arguments come in the order the subclass passes them, taken from its mapped
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.container = container;
    this.month = month;
    this.textContainer = textContainer;
  }

  public abstract void setViewModel(GanttHeaderViewModel viewModel);

  public GanttHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGanttHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGanttHeaderBinding>inflateInternal(inflater, R.layout.item_gantt_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<ItemGanttHeaderBinding>inflateInternal(inflater, R.layout.item_gantt_header, null, false, component);
  }

  public static ItemGanttHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGanttHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gantt_header.
    return (ItemGanttHeaderBinding)bind(component, view, R.layout.item_gantt_header);
  }
}
