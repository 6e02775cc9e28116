/*
 * Opens, closes and queries the soft keyboard by running each action against the current activity
 * through withActivity.
 */
package com.quavodex.ses.scspt.domain.interactor

import android.os.IBinder
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getRootView
import com.quavodex.ses.scspt.model.hideKeyboard
import com.quavodex.ses.scspt.model.isKeyboardOpen

class SoftKeyboardInteractor (
    private val interactor: ActivityLifecycleAwareInteractor
) {
    fun open() {
        interactor.withActivity {
            UiUtils.showKeyboard(it, it.getRootView())
        }
    }

    fun close(windowToken: IBinder) {
        interactor.withActivity {
            it.hideKeyboard(windowToken)
        }
    }

    /**
     * When withActivity gives null instead of running the block, isOpen reports false.
     */
    fun isOpen(): Boolean = interactor.withActivity {
        it.isKeyboardOpen()
    } ?: false
}
