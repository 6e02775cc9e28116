/*
 * Binds the bullet_item layout, a ConstraintLayout root with a plain View used as the bullet icon
 * and a TextView for the text. inflate creates the view and passes it to bind, which finds both
 * children by id or throws a NullPointerException naming the missing one.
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

public final class BulletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View bulletIcon;

  @NonNull
  public final TextView bulletTextView;

  private BulletItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bulletIcon,
      @NonNull TextView bulletTextView) {
    this.rootView = rootView;
    this.bulletIcon = bulletIcon;
    this.bulletTextView = bulletTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout
    // parameters. The view is added afterwards when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletIcon;
      View bulletIcon = ViewBindings.findChildViewById(rootView, id);
      if (bulletIcon == null) {
        break missingId;
      }

      id = R.id.bulletTextView;
      TextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BulletItemBinding((ConstraintLayout) rootView, bulletIcon, bulletTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
