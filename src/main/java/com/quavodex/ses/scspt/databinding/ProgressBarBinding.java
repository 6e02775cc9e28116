/*
 * Inflates R.layout.progress_bar and gives typed access to its ConstraintLayout root and one
 * LinearProgressIndicator. inflate ends in bind, which casts the root, finds the indicator by id
 * and builds the instance through the private constructor. A missing indicator throws a
 * NullPointerException naming progress_bar.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  private ProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearProgressIndicator progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params; attaching is left to addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type fails with
      // ClassCastException even if the indicator exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBarBinding((ConstraintLayout) rootView, layout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
