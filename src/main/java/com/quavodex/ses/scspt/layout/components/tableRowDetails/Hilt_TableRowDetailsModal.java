package com.quavodex.ses.scspt.layout.components.tableRowDetails;

import dagger.hilt.internal.UnsafeCasts;

import com.quavodex.ses.scspt.ui.ModalFragment;

/**
 * Hilt base class of {@link TableRowDetailsModal}: the fragment component and context come from
 * {@link ModalFragment}; this class only injects TableRowDetailsModal's own members.
 */
public abstract class Hilt_TableRowDetailsModal extends ModalFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TableRowDetailsModal_GeneratedInjector) this.generatedComponent()).injectTableRowDetailsModal(UnsafeCasts.<TableRowDetailsModal>unsafeCast(this));
    }
  }
}
