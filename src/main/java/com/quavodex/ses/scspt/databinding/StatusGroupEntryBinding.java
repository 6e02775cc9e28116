/*
 * Binds the status_group_entry layout, rooted in a ConstraintLayout, to eight typed views: a busy
 * indicator, two plain Views, an IconFontView, two GridLayouts, a title text view, and the root
 * itself under the name statusEntry. inflate creates the tree and hands it to bind. bind resolves
 * seven children by id in a fixed order and takes statusEntry from the root. It throws
 * NullPointerException naming the first id that is absent.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class StatusGroupEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator busyEntry;

  @NonNull
  public final View dotIcon;

  @NonNull
  public final View entryConnector;

  @NonNull
  public final IconFontView entryIconStatus;

  @NonNull
  public final GridLayout entryStatus;

  /**
   * Refers to the same object as rootView and is set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout statusEntry;

  @NonNull
  public final MaterialTextView statusEntryTitle;

  @NonNull
  public final GridLayout statusRuleDetail;

  private StatusGroupEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator busyEntry, @NonNull View dotIcon,
      @NonNull View entryConnector, @NonNull IconFontView entryIconStatus,
      @NonNull GridLayout entryStatus, @NonNull ConstraintLayout statusEntry,
      @NonNull MaterialTextView statusEntryTitle, @NonNull GridLayout statusRuleDetail) {
    this.rootView = rootView;
    this.busyEntry = busyEntry;
    this.dotIcon = dotIcon;
    this.entryConnector = entryConnector;
    this.entryIconStatus = entryIconStatus;
    this.entryStatus = entryStatus;
    this.statusEntry = statusEntry;
    this.statusEntryTitle = statusEntryTitle;
    this.statusRuleDetail = statusRuleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusGroupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusGroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. When attachToParent is true the root is added
    // afterwards with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.status_group_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusGroupEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here jumps to the throw after the block, with id still set to the lookup that
    // failed. For example, a tree missing both dotIcon and status_rule_detail reports only
    // dotIcon, since the lookups stop at the first gap.
    missingId: {
      id = R.id.busy_entry;
      CircularProgressIndicator busyEntry = ViewBindings.findChildViewById(rootView, id);
      if (busyEntry == null) {
        break missingId;
      }

      id = R.id.dotIcon;
      View dotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.entry_connector;
      View entryConnector = ViewBindings.findChildViewById(rootView, id);
      if (entryConnector == null) {
        break missingId;
      }

      id = R.id.entryIconStatus;
      IconFontView entryIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (entryIconStatus == null) {
        break missingId;
      }

      id = R.id.entryStatus;
      GridLayout entryStatus = ViewBindings.findChildViewById(rootView, id);
      if (entryStatus == null) {
        break missingId;
      }

      // This cast sits between the entryStatus and status_entry_title lookups. A root of the wrong
      // type therefore throws ClassCastException even if the last two children are missing.
      ConstraintLayout statusEntry = (ConstraintLayout) rootView;

      id = R.id.status_entry_title;
      MaterialTextView statusEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusEntryTitle == null) {
        break missingId;
      }

      id = R.id.status_rule_detail;
      GridLayout statusRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (statusRuleDetail == null) {
        break missingId;
      }

      return new StatusGroupEntryBinding((ConstraintLayout) rootView, busyEntry, dotIcon,
          entryConnector, entryIconStatus, entryStatus, statusEntry, statusEntryTitle,
          statusRuleDetail);
    }
    // The message carries the id's full resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
