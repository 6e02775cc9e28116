/*
 * Binds the appstatuscomponent layout, exposing an icon view, a text view, and the root
 * RelativeLayout under the name statusmessagecontainer. inflate produces the view and delegates to
 * bind, and bind looks up the two children in order, throwing a NullPointerException that names
 * the first missing id.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.textview.MaterialTextView;

public final class AppstatuscomponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontView statusmessageIconView;

  @NonNull
  public final MaterialTextView statusmessageTextview;

  @NonNull
  public final RelativeLayout statusmessagecontainer;

  private AppstatuscomponentBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontView statusmessageIconView,
      @NonNull MaterialTextView statusmessageTextview,
      @NonNull RelativeLayout statusmessagecontainer) {
    this.rootView = rootView;
    this.statusmessageIconView = statusmessageIconView;
    this.statusmessageTextview = statusmessageTextview;
    this.statusmessagecontainer = statusmessagecontainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppstatuscomponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppstatuscomponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done by addView when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.appstatuscomponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppstatuscomponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.statusmessage_iconView;
      IconFontView statusmessageIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusmessageIconView == null) {
        break missingId;
      }

      id = R.id.statusmessage_textview;
      MaterialTextView statusmessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusmessageTextview == null) {
        break missingId;
      }

      // The container is the root itself, cast instead of searched for, so it cannot trigger the
      // missing-id path; a root of another type throws ClassCastException.
      RelativeLayout statusmessagecontainer = (RelativeLayout) rootView;

      return new AppstatuscomponentBinding((RelativeLayout) rootView, statusmessageIconView,
          statusmessageTextview, statusmessagecontainer);
    }
    // Reached only through a break, so id is the identifier of the lookup that returned null. For
    // example, it is R.id.statusmessage_textview when the icon was found but the text view was
    // not, and getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
