package com.quavodex.ses.scspt.layout.components.searchSelect;

import dagger.hilt.internal.UnsafeCasts;

import com.quavodex.ses.scspt.ui.ModalFragment;

/**
 * Hilt base class of {@link SearchSelectPopOver}: the fragment component and context come from
 * {@link ModalFragment}; this class only injects SearchSelectPopOver's own members.
 */
public abstract class Hilt_SearchSelectPopOver extends ModalFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchSelectPopOver_GeneratedInjector) this.generatedComponent()).injectSearchSelectPopOver(UnsafeCasts.<SearchSelectPopOver>unsafeCast(this));
    }
  }
}
