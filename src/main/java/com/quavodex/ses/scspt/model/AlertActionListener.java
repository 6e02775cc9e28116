/*
 * Routes a dialog button click to one of two AlertManager handlers, picked by the type fixed at
 * construction, and passes along the stored action, the dialog and the button index unchanged.
 */
package com.quavodex.ses.scspt.model;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class AlertActionListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Function0 action;

   public AlertActionListener(int type, Function0 action) {
      this.type = type;
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Only 0 selects the positive handler; every other value, negative ones included, falls to
      // the negative handler.
      switch(this.type) {
      case 0:
         AlertManager.onCreateAlertPositiveClick(this.action, dialog, which);
         break;
      default:
         AlertManager.onCreateAlertNegativeClick(this.action, dialog, which);
      }

   }
}
