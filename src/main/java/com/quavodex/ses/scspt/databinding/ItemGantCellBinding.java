/*
 * Links the item_gant_cell layout to a GanttCellViewModel. The inflate and bind overloads route to
 * the data binding library with that layout id. The concrete subclass implements setViewModel and
 * stores the model in mViewModel for getViewModel. No views are exposed as fields, so the whole
 * cell is driven from the model.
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
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttCellViewModel;

public abstract class ItemGantCellBinding extends ViewDataBinding {
  /**
   * Set only by the concrete setViewModel; it stays null until then.
   */
  @Bindable
  protected GanttCellViewModel mViewModel;

  protected ItemGantCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GanttCellViewModel viewModel);

  @Nullable
  public GanttCellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGantCellBinding>inflateInternal(inflater, R.layout.item_gant_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGantCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns an unattached view that the caller must place.
    return ViewDataBinding.<ItemGantCellBinding>inflateInternal(inflater, R.layout.item_gant_cell, null, false, component);
  }

  @NonNull
  public static ItemGantCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGantCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_gant_cell.
    return (ItemGantCellBinding)bind(component, view, R.layout.item_gant_cell);
  }
}
