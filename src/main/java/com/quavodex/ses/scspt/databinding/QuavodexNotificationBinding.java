/*
 * Binds the quavodex_notification layout: a ConstraintLayout root plus title and body TextViews.
 * Both inflate methods hand the new root to bind, and bind can also take a view inflated
 * elsewhere. bind takes the container from the root before any lookup, then finds the text and the
 * title by id, throwing a NullPointerException that names the first missing one.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;

/**
 * Binding for quavodex_notification; notificationContainer and the private root are the same view.
 */
public final class QuavodexNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  private QuavodexNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout notificationContainer, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuavodexNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuavodexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the inflater only borrows the parent's layout parameters.
    // With attachToParent true the view is added below, and a null parent then fails.
    View root = inflater.inflate(R.layout.quavodex_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuavodexNotificationBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root of the wrong type throws ClassCastException before
    // either id is checked.
    ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new QuavodexNotificationBinding((ConstraintLayout) rootView, notificationContainer,
          notificationText, notificationTitle);
    }
    // id names notificationText if the body is absent, otherwise notificationTitle, since the
    // title is checked only after the text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
