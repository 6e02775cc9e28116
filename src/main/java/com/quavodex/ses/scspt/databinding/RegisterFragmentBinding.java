/*
 * Holds typed references to the views of the register_fragment layout, whose root is a
 * ConstraintLayout. Each inflate overload builds that view tree and passes its root to bind. bind
 * looks up thirteen required descendants by resource id. It then either builds the binding or
 * throws NullPointerException naming the first id it could not find. Every field is final and set
 * once by the private constructor, so one binding always describes one inflated tree, reached
 * through getRoot and the public fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class RegisterFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed ConstraintLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText companyIdEditText;

  @NonNull
  public final GridLayout containerID;

  @NonNull
  public final IconFontView iconStatusMessage;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final GridLayout registerButtonContainer;

  @NonNull
  public final GridLayout registerContainer;

  @NonNull
  public final AppCompatImageView registerImage;

  @NonNull
  public final AppCompatTextView registerSubheader;

  @NonNull
  public final TextInputLayout registerTextInput;

  @NonNull
  public final AppCompatTextView registerTitle;

  @NonNull
  public final Toolbar registerToolbar;

  @NonNull
  public final ConstraintLayout statusMessageLayout;

  @NonNull
  public final MaterialTextView textViewStatusMessage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RegisterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText companyIdEditText, @NonNull GridLayout containerID,
      @NonNull IconFontView iconStatusMessage, @NonNull MaterialButton register,
      @NonNull GridLayout registerButtonContainer, @NonNull GridLayout registerContainer,
      @NonNull AppCompatImageView registerImage, @NonNull AppCompatTextView registerSubheader,
      @NonNull TextInputLayout registerTextInput, @NonNull AppCompatTextView registerTitle,
      @NonNull Toolbar registerToolbar, @NonNull ConstraintLayout statusMessageLayout,
      @NonNull MaterialTextView textViewStatusMessage) {
    this.rootView = rootView;
    this.companyIdEditText = companyIdEditText;
    this.containerID = containerID;
    this.iconStatusMessage = iconStatusMessage;
    this.register = register;
    this.registerButtonContainer = registerButtonContainer;
    this.registerContainer = registerContainer;
    this.registerImage = registerImage;
    this.registerSubheader = registerSubheader;
    this.registerTextInput = registerTextInput;
    this.registerTitle = registerTitle;
    this.registerToolbar = registerToolbar;
    this.statusMessageLayout = statusMessageLayout;
    this.textViewStatusMessage = textViewStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything; the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and would throw NullPointerException.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params for the root
    // that match parent's type, while the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind checks its
    // children.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a ConstraintLayout and every
   * required id exists below it.
   */
  @NonNull
  public static RegisterFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, so the
    // block ends either in a finished binding or in an error.
    missingId: {
      // findChildViewById searches beneath rootView and yields null when no descendant has the id.
      // A view that has the id but is of another type fails with ClassCastException instead.
      id = R.id.company_id_editText;
      TextInputEditText companyIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyIdEditText == null) {
        break missingId;
      }

      id = R.id.containerID;
      GridLayout containerID = ViewBindings.findChildViewById(rootView, id);
      if (containerID == null) {
        break missingId;
      }

      id = R.id.iconStatusMessage;
      IconFontView iconStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusMessage == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null; if both register and
      // register_toolbar are absent, the error names register only.
      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_button_container;
      GridLayout registerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonContainer == null) {
        break missingId;
      }

      id = R.id.register_container;
      GridLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      id = R.id.register_image;
      AppCompatImageView registerImage = ViewBindings.findChildViewById(rootView, id);
      if (registerImage == null) {
        break missingId;
      }

      id = R.id.register_subheader;
      AppCompatTextView registerSubheader = ViewBindings.findChildViewById(rootView, id);
      if (registerSubheader == null) {
        break missingId;
      }

      id = R.id.register_text_input;
      TextInputLayout registerTextInput = ViewBindings.findChildViewById(rootView, id);
      if (registerTextInput == null) {
        break missingId;
      }

      id = R.id.register_title;
      AppCompatTextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.register_toolbar;
      Toolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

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

      // The cast of rootView runs only after all thirteen lookups succeed, so a tree with the
      // right children but a different root type fails here with ClassCastException.
      return new RegisterFragmentBinding((ConstraintLayout) rootView, companyIdEditText,
          containerID, iconStatusMessage, register, registerButtonContainer, registerContainer,
          registerImage, registerSubheader, registerTextInput, registerTitle, registerToolbar,
          statusMessageLayout, textViewStatusMessage);
    }
    // getResourceName returns the full name in the form package:type/entry; for R.id.register the
    // message ends in id/register, which points straight at the layout attribute.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
