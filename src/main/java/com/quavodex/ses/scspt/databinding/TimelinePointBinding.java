/*
 * Wraps a view tree inflated from the timeline_point layout, whose root is a ConstraintLayout with
 * one IconFontView under it, and exposes both as typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks up the icon by id and builds the holder. getRoot
 * and timelinePoint return the same root object.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class TimelinePointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontView dotIcon;

  @NonNull
  public final ConstraintLayout timelinePoint;

  private TimelinePointBinding(@NonNull ConstraintLayout rootView, @NonNull IconFontView dotIcon,
      @NonNull ConstraintLayout timelinePoint) {
    this.rootView = rootView;
    this.dotIcon = dotIcon;
    this.timelinePoint = timelinePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelinePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // happens in the next step, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.timeline_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelinePointBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.dotIcon;
      IconFontView dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      // This cast runs after the lookup, so a missing dotIcon is reported before a root of the
      // wrong type can raise ClassCastException.
      ConstraintLayout timelinePoint = (ConstraintLayout) rootView;

      return new TimelinePointBinding((ConstraintLayout) rootView, dotIcon, timelinePoint);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
