/*
 * Inflates R.layout.navigation_search_input_layout, whose root is a single TextInputLayout, and
 * exposes it both as getRoot and as customTextInputLayout. bind performs no child lookups; it
 * rejects null and casts the root, so the two accessors always return one object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.R;
import com.google.android.material.textfield.TextInputLayout;

public final class NavigationSearchInputLayoutBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout customTextInputLayout;

  private NavigationSearchInputLayoutBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout customTextInputLayout) {
    this.rootView = rootView;
    this.customTextInputLayout = customTextInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationSearchInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationSearchInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_search_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationSearchInputLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView, ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException; this binding has no missing-id
    // path.
    TextInputLayout customTextInputLayout = (TextInputLayout) rootView;

    return new NavigationSearchInputLayoutBinding((TextInputLayout) rootView,
        customTextInputLayout);
  }
}
