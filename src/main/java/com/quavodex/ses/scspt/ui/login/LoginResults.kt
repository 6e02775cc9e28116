/*
 * Models a login outcome as error, success or cancel; error and intent may be null.
 */
package com.quavodex.ses.scspt.ui.login

import android.content.Intent

sealed interface LoginResults {

    data class Error(val error : Throwable?) : LoginResults

    data class Success(val intent: Intent?) : LoginResults
    data object Cancel : LoginResults
}
