/*
 * Holds a toast view made of an IconFontView icon and a message text view, inside a LinearLayout
 * root. getRoot returns the stored root field.
 */
package com.quavodex.ses.scspt.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quavodex.ses.scspt.ui.util.IconFontView;
import com.google.android.material.textview.MaterialTextView;

public final class ToasterLayoutBinding implements ViewBinding {
  private LinearLayout rootView;

  public IconFontView toastIcon;

  public MaterialTextView toastMessage;

  public LinearLayout toastView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
