/*
 * Handles a button press on a PIN dialog by choosing between biometric enrollment and the device
 * lock screen. The choice is fixed at construction by useBiometric: the launcher serves the
 * enrollment path, while the context and the view model serve the lock screen path.
 */
package com.quavodex.ses.scspt.ui.pin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean useBiometric;
    public final ActivityResultLauncher<Intent> launcher;
    public final PinViewModel viewModel;
    public final Context context;

    public PinDialogClickListener(boolean useBiometric, ActivityResultLauncher<Intent> launcher, PinViewModel viewModel, Context context) {
        this.useBiometric = useBiometric;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed button in which is not checked, so any click follows this flag.
        if (useBiometric) {
            // Opens the system enrollment for a strong biometric or the device credential
            Intent intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL
            );
            // The enrollment result comes back through the callback that was registered with this
            // launcher.
            launcher.launch(intent);
        } else {
            PinScreen.launchDeviceLockScreen(context, viewModel);
        }
    }
}
