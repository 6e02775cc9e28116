/*
 * Dispatches a dialog click to a handler on the stored target, which is cast to LoggingManager for
 * type 0 and to ScspViewModel for any other type.
 */
package com.quavodex.ses.scspt.model;

import android.content.DialogInterface;

public final class ObjectClickListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Object target;

   public ObjectClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The cast throws ClassCastException if the target is not of the class this type selects.
      switch(this.type) {
      case 0:
         LoggingManager.onStopLoggingChoiceClick((LoggingManager)this.target, dialog, which);
         break;
      default:
         ScspViewModel.onResumeLoggingAlertClick((ScspViewModel)this.target, dialog, which);
      }

   }
}
