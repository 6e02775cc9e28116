/*
 * Binds client_selection_fragment and exposes its views: a toolbar, the autocomplete field inside
 * a TextInputLayout, three GridLayouts, a headline, an image and a next button. It also exposes a
 * status message group made of a ConstraintLayout, an icon and a text view. Screen code either
 * inflates through inflate, which delegates to bind, or calls bind on a view it already has. bind
 * looks up all twelve children in a fixed order inside one labeled block. Any null lookup skips
 * the constructor and throws a NullPointerException naming that id, so a returned binding always
 * holds twelve non-null views plus the root.
 */
package com.quavodex.ses.scspt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavodex.ses.scspt.R;
import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * All thirteen fields are final and set once by the private constructor, which only bind calls.
 */
public final class ClientSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar clientSelectionToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView clientsSpinner;

  @NonNull
  public final GridLayout csButtonContainer;

  @NonNull
  public final GridLayout csContainer;

  @NonNull
  public final GridLayout csContainerID;

  @NonNull
  public final TextInputLayout csDropdown;

  @NonNull
  public final AppCompatTextView csHeadline;

  @NonNull
  public final AppCompatImageView csIcon;

  @NonNull
  public final MaterialButton csNextBtn;

  @NonNull
  public final IconFontView iconStatusMessage;

  @NonNull
  public final ConstraintLayout statusMessageLayout;

  @NonNull
  public final MaterialTextView textViewStatusMessage;

  private ClientSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar clientSelectionToolbar,
      @NonNull MaterialAutoCompleteTextView clientsSpinner,
      @NonNull GridLayout csButtonContainer, @NonNull GridLayout csContainer,
      @NonNull GridLayout csContainerID, @NonNull TextInputLayout csDropdown,
      @NonNull AppCompatTextView csHeadline, @NonNull AppCompatImageView csIcon,
      @NonNull MaterialButton csNextBtn, @NonNull IconFontView iconStatusMessage,
      @NonNull ConstraintLayout statusMessageLayout,
      @NonNull MaterialTextView textViewStatusMessage) {
    this.rootView = rootView;
    this.clientSelectionToolbar = clientSelectionToolbar;
    this.clientsSpinner = clientsSpinner;
    this.csButtonContainer = csButtonContainer;
    this.csContainer = csContainer;
    this.csContainerID = csContainerID;
    this.csDropdown = csDropdown;
    this.csHeadline = csHeadline;
    this.csIcon = csIcon;
    this.csNextBtn = csNextBtn;
    this.iconStatusMessage = iconStatusMessage;
    this.statusMessageLayout = statusMessageLayout;
    this.textViewStatusMessage = textViewStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout parameters
    // from it without attaching. Attaching is a separate addView step that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.client_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectionFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // identifier of the failed lookup.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so when several children are absent only the first
      // one in this order is reported. For example, a layout missing both cs_icon and
      // textViewStatusMessage yields a message for cs_icon.
      id = R.id.client_selection_toolbar;
      Toolbar clientSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.clients_spinner;
      MaterialAutoCompleteTextView clientsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (clientsSpinner == null) {
        break missingId;
      }

      id = R.id.cs_button_container;
      GridLayout csButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (csButtonContainer == null) {
        break missingId;
      }

      id = R.id.cs_container;
      GridLayout csContainer = ViewBindings.findChildViewById(rootView, id);
      if (csContainer == null) {
        break missingId;
      }

      id = R.id.cs_containerID;
      GridLayout csContainerID = ViewBindings.findChildViewById(rootView, id);
      if (csContainerID == null) {
        break missingId;
      }

      id = R.id.cs_dropdown;
      TextInputLayout csDropdown = ViewBindings.findChildViewById(rootView, id);
      if (csDropdown == null) {
        break missingId;
      }

      id = R.id.cs_headline;
      AppCompatTextView csHeadline = ViewBindings.findChildViewById(rootView, id);
      if (csHeadline == null) {
        break missingId;
      }

      id = R.id.cs_icon;
      AppCompatImageView csIcon = ViewBindings.findChildViewById(rootView, id);
      if (csIcon == null) {
        break missingId;
      }

      id = R.id.cs_next_btn;
      MaterialButton csNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (csNextBtn == null) {
        break missingId;
      }

      id = R.id.iconStatusMessage;
      IconFontView iconStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusMessage == null) {
        break missingId;
      }

      // statusMessageLayout is searched as a child. ViewBindings.findChildViewById only checks
      // below the root, so the root itself can never satisfy this id.
      id = R.id.statusMessageLayout;
      ConstraintLayout statusMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageLayout == null) {
        break missingId;
      }

      id = R.id.textViewStatusMessage;
      MaterialTextView textViewStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusMessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ClientSelectionFragmentBinding((ConstraintLayout) rootView,
          clientSelectionToolbar, clientsSpinner, csButtonContainer, csContainer, csContainerID,
          csDropdown, csHeadline, csIcon, csNextBtn, iconStatusMessage, statusMessageLayout,
          textViewStatusMessage);
    }
    // getResourceName converts the numeric id into its resource name, so the exception text shows
    // an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
