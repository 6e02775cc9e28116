/*
 * Binds the escalation_level_1 layout, whose GridLayout root doubles as the
 * escalationLevel1Container field and holds a circular progress indicator and a text view. Callers
 * inflate through inflate, which returns the result of bind, or bind a view that already exists.
 * bind either fills all three fields or throws, naming the first missing child.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class EscalationLevel1Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final CircularProgressIndicator attachmentLoadingIndicator;

  /**
   * Same object as rootView: the root itself fills this role, so no lookup backs this field.
   */
  @NonNull
  public final GridLayout escalationLevel1Container;

  @NonNull
  public final AppCompatTextView escalationTextView;

  private EscalationLevel1Binding(@NonNull GridLayout rootView,
      @NonNull CircularProgressIndicator attachmentLoadingIndicator,
      @NonNull GridLayout escalationLevel1Container,
      @NonNull AppCompatTextView escalationTextView) {
    this.rootView = rootView;
    this.attachmentLoadingIndicator = attachmentLoadingIndicator;
    this.escalationLevel1Container = escalationLevel1Container;
    this.escalationTextView = escalationTextView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscalationLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscalationLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.escalation_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscalationLevel1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // The order of lookups decides which id is reported. The indicator is checked first, so if
    // both children are absent, only attachment_loading_indicator is named.
    missingId: {
      id = R.id.attachment_loading_indicator;
      CircularProgressIndicator attachmentLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLoadingIndicator == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so this step never breaks out. A root that is not a
      // GridLayout throws ClassCastException instead of the missing-view error.
      GridLayout escalationLevel1Container = (GridLayout) rootView;

      id = R.id.escalation_text_view;
      AppCompatTextView escalationTextView = ViewBindings.findChildViewById(rootView, id);
      if (escalationTextView == null) {
        break missingId;
      }

      return new EscalationLevel1Binding((GridLayout) rootView, attachmentLoadingIndicator,
          escalationLevel1Container, escalationTextView);
    }
    // Resolves the id that caused the break into its full resource name, so the message identifies
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
