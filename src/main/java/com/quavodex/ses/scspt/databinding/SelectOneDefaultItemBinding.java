/*
 * Binds the select_one_default_item layout, which consists of a single TextView serving as both
 * root and selectOneTxt. bind therefore needs no id lookups; it only checks for null, casts and
 * wraps the view.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;

public final class SelectOneDefaultItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView selectOneTxt;

  private SelectOneDefaultItemBinding(@NonNull TextView rootView, @NonNull TextView selectOneTxt) {
    this.rootView = rootView;
    this.selectOneTxt = selectOneTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOneDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOneDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_one_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOneDefaultItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a null argument a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException; no missing-id error can
    // occur.
    TextView selectOneTxt = (TextView) rootView;

    return new SelectOneDefaultItemBinding((TextView) rootView, selectOneTxt);
  }
}
