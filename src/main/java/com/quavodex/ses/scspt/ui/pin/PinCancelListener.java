/*
 * Forwards a dialog cancel to PinScreen.onDialogCancel with the PinViewModel given at
 * construction, whichever dialog was cancelled.
 */
package com.quavodex.ses.scspt.ui.pin;

import android.content.DialogInterface;

public final class PinCancelListener implements DialogInterface.OnCancelListener {
    public final PinViewModel viewModel;

    public PinCancelListener(PinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PinScreen.onDialogCancel(PinScreen.INSTANCE, viewModel);
    }
}
