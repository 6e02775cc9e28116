/*
 * Binds the info panel layout to typed references: a grid for content, an icons container, three
 * icon views, a title and three text views, plus the root itself exposed as infoPanel. inflate
 * creates the layout and hands its root to bind. bind looks up the nine children below the root in
 * a fixed order, takes infoPanel straight from the root, and either returns a binding or throws
 * naming the first missing ID. Every field is final, so the references stay the ones found at bind
 * time.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;

public final class InfoPanelBinding implements ViewBinding {
  /**
   * Holds the same object as infoPanel; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout content;

  @NonNull
  public final ConstraintLayout iconsLayout;

  /**
   * The layout's root, cast, so unlike the other views it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final IconFontView infoPanelCircleIndicator;

  @NonNull
  public final IconFontView infoPanelIconIndicator;

  @NonNull
  public final IconFontView infoPanelIconStopwatch;

  @NonNull
  public final AppCompatTextView infoPanelText1;

  @NonNull
  public final AppCompatTextView infoPanelText2;

  @NonNull
  public final AppCompatTextView infoPanelText3;

  @NonNull
  public final AppCompatTextView infoPanelTitle;

  /**
   * Private, so instances come only from bind once all nine lookups have succeeded.
   */
  private InfoPanelBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout content,
      @NonNull ConstraintLayout iconsLayout, @NonNull ConstraintLayout infoPanel,
      @NonNull IconFontView infoPanelCircleIndicator,
      @NonNull IconFontView infoPanelIconIndicator, @NonNull IconFontView infoPanelIconStopwatch,
      @NonNull AppCompatTextView infoPanelText1, @NonNull AppCompatTextView infoPanelText2,
      @NonNull AppCompatTextView infoPanelText3, @NonNull AppCompatTextView infoPanelTitle) {
    this.rootView = rootView;
    this.content = content;
    this.iconsLayout = iconsLayout;
    this.infoPanel = infoPanel;
    this.infoPanelCircleIndicator = infoPanelCircleIndicator;
    this.infoPanelIconIndicator = infoPanelIconIndicator;
    this.infoPanelIconStopwatch = infoPanelIconStopwatch;
    this.infoPanelText1 = infoPanelText1;
    this.infoPanelText2 = infoPanelText2;
    this.infoPanelText3 = infoPanelText3;
    this.infoPanelTitle = infoPanelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the panel's root rather than the parent; the parent is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.info_panel, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so a break reports the first absent view. For example, if
    // infoPanelText2 were absent, every lookup through infoPanelText1 passes, id becomes
    // R.id.infoPanelText2, and the error names that view.
    missingId: {
      id = R.id.content;
      GridLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, and id is left unchanged here. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, before the
      // remaining lookups run.
      ConstraintLayout infoPanel = (ConstraintLayout) rootView;

      id = R.id.infoPanelCircleIndicator;
      IconFontView infoPanelCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelCircleIndicator == null) {
        break missingId;
      }

      id = R.id.infoPanelIconIndicator;
      IconFontView infoPanelIconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelIconIndicator == null) {
        break missingId;
      }

      id = R.id.infoPanelIconStopwatch;
      IconFontView infoPanelIconStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelIconStopwatch == null) {
        break missingId;
      }

      id = R.id.infoPanelText1;
      AppCompatTextView infoPanelText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelText1 == null) {
        break missingId;
      }

      id = R.id.infoPanelText2;
      AppCompatTextView infoPanelText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelText2 == null) {
        break missingId;
      }

      id = R.id.infoPanelText3;
      AppCompatTextView infoPanelText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelText3 == null) {
        break missingId;
      }

      id = R.id.infoPanelTitle;
      AppCompatTextView infoPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelTitle == null) {
        break missingId;
      }

      // rootView and infoPanel refer to the same object, so both fields end up on the root view.
      return new InfoPanelBinding((ConstraintLayout) rootView, content, iconsLayout, infoPanel,
          infoPanelCircleIndicator, infoPanelIconIndicator, infoPanelIconStopwatch, infoPanelText1,
          infoPanelText2, infoPanelText3, infoPanelTitle);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
