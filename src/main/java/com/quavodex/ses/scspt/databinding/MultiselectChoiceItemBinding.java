/*
 * Inflates R.layout.multiselect_choice_item, whose root is itself a MaterialCheckBox, and wraps it
 * for typed access. bind does no child lookups; it only rejects null and casts, so choiceItem and
 * getRoot return the same view.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class MultiselectChoiceItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox choiceItem;

  private MultiselectChoiceItemBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox choiceItem) {
    this.rootView = rootView;
    this.choiceItem = choiceItem;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiselect_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectChoiceItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because there are no id lookups that could fail; a null root
    // throws with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCheckBox fails here with ClassCastException.
    MaterialCheckBox choiceItem = (MaterialCheckBox) rootView;

    return new MultiselectChoiceItemBinding((MaterialCheckBox) rootView, choiceItem);
  }
}
