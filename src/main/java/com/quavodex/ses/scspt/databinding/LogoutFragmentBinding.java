/*
 * Inflates R.layout.logout_fragment and exposes eight required children through final fields
 * beside the ConstraintLayout root: two containers, headline and subheadline text, an icon, a
 * toolbar and two button-like views. Either inflate overload ends in bind, which looks the
 * children up one by one and only then builds the instance through the private constructor. The
 * first id not found aborts binding with a NullPointerException naming that id, so callers never
 * receive a binding with a null field. getRoot returns the view that bind was given.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.button.MaterialButton;

public final class LogoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final TextView logoutHeadline;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final TextView logoutSubheadline;

  @NonNull
  public final Toolbar logoutToolbar;

  /**
   * Declared as TextView, so the view under new_company_button must be a TextView or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView newCompanyButton;

  @NonNull
  public final MaterialButton reloginBtn;

  @NonNull
  public final GridLayout reloginButtonContainer;

  private LogoutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout logoutContainer, @NonNull TextView logoutHeadline,
      @NonNull AppCompatImageView logoutIcon, @NonNull TextView logoutSubheadline,
      @NonNull Toolbar logoutToolbar, @NonNull TextView newCompanyButton,
      @NonNull MaterialButton reloginBtn, @NonNull GridLayout reloginButtonContainer) {
    this.rootView = rootView;
    this.logoutContainer = logoutContainer;
    this.logoutHeadline = logoutHeadline;
    this.logoutIcon = logoutIcon;
    this.logoutSubheadline = logoutSubheadline;
    this.logoutToolbar = logoutToolbar;
    this.newCompanyButton = newCompanyButton;
    this.reloginBtn = reloginBtn;
    this.reloginButtonContainer = reloginButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching happens only through addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.logout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order and id is overwritten before each one, so when several views
      // are missing only the first in this order is named.
      id = R.id.logout_container;
      LinearLayout logoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoutContainer == null) {
        break missingId;
      }

      id = R.id.logout_headline;
      TextView logoutHeadline = ViewBindings.findChildViewById(rootView, id);
      if (logoutHeadline == null) {
        break missingId;
      }

      id = R.id.logout_icon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logout_subheadline;
      TextView logoutSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubheadline == null) {
        break missingId;
      }

      id = R.id.logout_toolbar;
      Toolbar logoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logoutToolbar == null) {
        break missingId;
      }

      id = R.id.new_company_button;
      TextView newCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (newCompanyButton == null) {
        break missingId;
      }

      id = R.id.relogin_btn;
      MaterialButton reloginBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloginBtn == null) {
        break missingId;
      }

      // Even when every earlier view exists, a missing relogin_button_container still ends
      // binding, and the message names it in the package:type/entry form that getResourceName
      // returns.
      id = R.id.relogin_button_container;
      GridLayout reloginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reloginButtonContainer == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as the missing-id error.
      return new LogoutFragmentBinding((ConstraintLayout) rootView, logoutContainer, logoutHeadline,
          logoutIcon, logoutSubheadline, logoutToolbar, newCompanyButton, reloginBtn,
          reloginButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
