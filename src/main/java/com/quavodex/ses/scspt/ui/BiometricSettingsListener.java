package com.quavodex.ses.scspt.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import com.quavodex.ses.scspt.core.ResponseCodeConstants;

/**
 * Type 0 opens biometric enrollment; any other type unchecks the biometric option.
 */
public final class BiometricSettingsListener implements DialogInterface.OnClickListener {
   public final int type;
   public final MainActivity activity;

   public BiometricSettingsListener(MainActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MainActivity activity = this.activity;
      switch(this.type) {
      case 0:
         {
            int stable = MainActivity.$stable;
            // The biometric enroll action is missing on older Android releases, hence the fallback
            // below.
            Intent intent = new Intent("android.settings.BIOMETRIC_ENROLL");
            // strong biometrics or device credential
            intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 32783);
            try {
               // RC_BIOMETRIC must match the code the activity checks in onActivityResult.
               activity.startActivityForResult(intent, ResponseCodeConstants.RC_BIOMETRIC);
            } catch (ActivityNotFoundException e) {
               // fall back to fingerprint enrollment
               try {
                  activity.startActivityForResult(new Intent("android.settings.FINGERPRINT_ENROLL"), ResponseCodeConstants.RC_BIOMETRIC);
               } catch (ActivityNotFoundException e2) {
                  // no enrollment screen available: leave the biometric option unchecked
                  activity.getFrameAreaUserMenuController().handleActivityResult(false);
               }
            }
            return;
         }
      default:
         {
            int stable = MainActivity.$stable;
            // Declining enrollment leaves the biometric option of the user menu unchecked.
            activity.getFrameAreaUserMenuController().handleActivityResult(false);
            return;
         }
      }
   }
}
