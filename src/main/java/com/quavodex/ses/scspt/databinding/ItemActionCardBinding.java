/*
 * Ties the item_action_card layout to an ActionAdapterViewModel through the data binding library.
 * The inflate and bind overloads all resolve to that layout id and return a subclass instance that
 * holds the title view and the current view model. The concrete subclass implements setViewModel
 * and stores the model here, where getViewModel reads it.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.ActionAdapterViewModel;

public abstract class ItemActionCardBinding extends ViewDataBinding {
  /**
   * Taken from the binding's view array at construction and final, so it stays the same TextView
   * for the binding's lifetime.
   */
  @NonNull
  public final TextView title;

  /**
   * Written only by the concrete setViewModel; null until a model is set.
   */
  @Bindable
  protected ActionAdapterViewModel mViewModel;

  protected ItemActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActionAdapterViewModel viewModel);

  @Nullable
  public ActionAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the library's default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionCardBinding>inflateInternal(inflater, R.layout.item_action_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionCardBinding>inflateInternal(inflater, R.layout.item_action_card, null, false, component);
  }

  @NonNull
  public static ItemActionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_action_card, because the library
    // chooses the binding class by layout id.
    return (ItemActionCardBinding)bind(component, view, R.layout.item_action_card);
  }
}
