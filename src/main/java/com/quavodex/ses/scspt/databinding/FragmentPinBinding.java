/*
 * A data-binding class for the fragment_pin layout. It exposes ten digit buttons, a remove button,
 * the digit container and the toolbar as final fields, and it holds a PinViewModel. The class is
 * abstract and leaves setViewModel to a concrete subclass, which the data-binding runtime builds
 * for the fragment_pin layout id through inflateInternal and ViewDataBinding.bind. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(), so both routes end in the same ViewDataBinding call.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.register.PinViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button0;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final MaterialButton button4;

  @NonNull
  public final MaterialButton button5;

  @NonNull
  public final MaterialButton button6;

  @NonNull
  public final MaterialButton button7;

  @NonNull
  public final MaterialButton button8;

  @NonNull
  public final MaterialButton button9;

  @NonNull
  public final MaterialButton buttonRemove;

  @NonNull
  public final LinearLayout digitContainer;

  @NonNull
  public final Toolbar pinToolbar;

  @Bindable
  protected PinViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding together with the root and component; the
   * view fields are assigned only after super returns.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button0, MaterialButton button1, MaterialButton button2,
      MaterialButton button3, MaterialButton button4, MaterialButton button5,
      MaterialButton button6, MaterialButton button7, MaterialButton button8,
      MaterialButton button9, MaterialButton buttonRemove, LinearLayout digitContainer,
      Toolbar pinToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonRemove = buttonRemove;
    this.digitContainer = digitContainer;
    this.pinToolbar = pinToolbar;
  }

  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  @Nullable
  public PinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so each binding made here uses whatever
    // component DataBindingUtil holds at that moment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pin with the given root and attach flag and returns the
    // binding for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the view is created detached and without layout
    // params from a parent.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  public static FragmentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds the binding for this view and the fragment_pin layout
    // id; the cast assumes that layout maps to a subclass of this type.
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
