/*
 * On a dialog click, starts a VIEW intent from the stored activity that opens a Play Store app
 * search for the requested file's type; a type of application/pdf gives the query
 * q=application/pdf&c=apps.
 */
package com.quavodex.ses.scspt.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quavodex.ses.scspt.ui.event.OpenFileRequest;

public final class PlayStoreLinkListener implements DialogInterface.OnClickListener {
   public final MainActivity activity;
   public final OpenFileRequest request;

   public PlayStoreLinkListener(MainActivity activity, OpenFileRequest request) {
      this.activity = activity;
      this.request = request;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int stable = MainActivity.$stable;
      // search the Play Store for apps that can open this file type
      Intent intent = new Intent("android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/search?q=" + this.request.getType() + "&c=apps"));
      // If no app can handle the VIEW intent, startActivity throws ActivityNotFoundException out
      // of this click handler.
      this.activity.startActivity(intent);
   }
}
