/*
 * Forwards a dialog button click, with its dialog and button index, to one of three static
 * handlers chosen by the type given at construction; each handler receives the stored callback.
 */
package com.quavodex.ses.scspt.model;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class DialogCallbackListener implements DialogInterface.OnClickListener {
   public final int type;
   public final Function1 callback;

   public DialogCallbackListener(Function1 callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // 0 and 1 each have their own handler; any other value, such as 2 or -1, goes to the
      // negative-button handler.
      switch(this.type) {
      case 0:
         AlertManager$createAlert$3$2.onButtonClick(this.callback, dialog, which);
         break;
      case 1:
         AlertManager$show$3$1.onPositiveButtonClick(this.callback, dialog, which);
         break;
      default:
         AlertManager$show$3$1.onNegativeButtonClick(this.callback, dialog, which);
      }

   }
}
