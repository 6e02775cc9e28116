/*
 * Turns a failed login into a user-facing message. The exception is first logged with Timber, then
 * its runtime type is matched against a fixed chain of checks, and the first match wins. Each
 * branch joins a prefix string resource with a reason string resource. The HTTP branch instead
 * appends the server's status code, and any unlisted type falls through to a generic branch built
 * from the exception's message.
 */
package com.quavodex.ses.scspt.ui.util

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.InitialConfigurationException
import com.quavodex.ses.scspt.communication.oauth.MalformedOAuthDataException
import com.quavodex.ses.scspt.communication.oauth.OidcConfigurationException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Class that builds the error messages for the exceptions.
 *
 * @param context the context of the application.
 */
class ExceptionFactory(private val context: Context) {

    /**
     * Builds the error message for the given exception.
     *
     * @param exception the exception to build the message for.
     * @return the error message.
     */
    fun buildErrorMessage(exception: Exception): String {
        // Every exception passed in is logged with the same text, whatever its type, before any
        // mapping happens.
        Timber.e(exception, "failed to log in")
        // Only the outer exception's type is checked, except in the InitialConfigurationException
        // branch, so a wrapped cause is otherwise ignored.
        return if (exception is UnknownHostException) {
            "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.check_dns_server)}"
        } else if (exception is InitialConfigurationException) {
            // An InitialConfigurationException caused by an UnknownHostException gets the same DNS
            // hint as a bare UnknownHostException. Any other cause, including none, gets the
            // not-deployed text.
            if (exception.cause is UnknownHostException) {
                "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.check_dns_server)}"
            } else {
                "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.scspaad_not_deployed)}"
            }
        } else if (exception is MalformedOAuthDataException) {
            "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.error_generic)}"
        } else if (exception is OidcConfigurationException) {
            "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.error_generic)}"
        } else if (exception is ConnectException) {
            "${context.getString(R.string.could_not_log_in_tag)} ${context.getString(R.string.check_device_connectivity)}"
        } else if (exception is InterruptedIOException) {
            "${context.getString(R.string.unknown_error_tag)} ${context.getString(R.string.timeout_error_text)}"
        } else if (exception is HttpException) {
            "${context.getString(R.string.could_not_log_in_server_reply)} ${exception.code()}"
        } else {
            "${context.getString(R.string.could_not_log_in_tag)} code: ${exception.message} message: ${exception.message}}"
        }
    }
}
