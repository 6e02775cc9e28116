/*
 * Dialog button listener that asks the system for a single runtime permission on behalf of the
 * stored activity. The Android result arrives in that activity's permission callback under the
 * permission's request code.
 */
package com.quavodex.ses.scspt.domain.interactor;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final PermissionsInteractor interactor;
    public final Permission permission;
    public final AppCompatActivity requester;

    public PermissionRequestClickListener(PermissionsInteractor permissionsInteractor, Permission permission, AppCompatActivity appActivity) {
        this.interactor = permissionsInteractor;
        this.permission = permission;
        this.requester = appActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PermissionsInteractor permissionsInteractor = this.interactor;
        // getClass throws NullPointerException when interactor is null, so a listener built
        // without an interactor fails on click before any request is made.
        permissionsInteractor.getClass();
        Permission permission = this.permission;
        // Which button was pressed, i, is ignored, so every button this listener is attached to
        // triggers the request.
        this.requester.requestPermissions(new String[]{permission.getManifestEntry()}, permission.getRequestCode());
    }
}
