/*
 * Abstract binding type for the item_gantt_row_container layout. It has no bindable variables and
 * exposes five views, including a RecyclerView, as public final fields that its constructor
 * assigns once. Its static inflate and bind factories pass the layout id and a component to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default one.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavodex.ses.scspt.R;

public abstract class ItemGanttRowContainerBinding extends ViewDataBinding {
  /**
   * These fields give callers direct access to the views, such as rowContainerRecycler for
   * attaching an adapter, without a lookup.
   */
  @NonNull
  public final Space endSpace;

  @NonNull
  public final RecyclerView rowContainerRecycler;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textContainer;

  protected ItemGanttRowContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space endSpace, RecyclerView rowContainerRecycler, Space startSpace,
      TextView text, LinearLayout textContainer) {
    // The subclass passes 0 as the local field count, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.endSpace = endSpace;
    this.rowContainerRecycler = rowContainerRecycler;
    this.startSpace = startSpace;
    this.text = text;
    this.textContainer = textContainer;
  }

  @NonNull
  public static ItemGanttRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemGanttRowContainerBinding>inflateInternal(inflater, R.layout.item_gantt_row_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGanttRowContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGanttRowContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<ItemGanttRowContainerBinding>inflateInternal(inflater, R.layout.item_gantt_row_container, null, false, component);
  }

  public static ItemGanttRowContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGanttRowContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gantt_row_container.
    return (ItemGanttRowContainerBinding)bind(component, view, R.layout.item_gantt_row_container);
  }
}
