/*
 * Fetches notification messages from the push-notifications endpoint, decrypts them with AES-GCM
 * using the shared secret from the Firebase config, and turns them into system notifications.
 * performSync drives the flow: it sends the token header, splits the decoded payload into IV and
 * ciphertext, parses the JSON into ASESNotification items, and then posts or cancels a
 * notification for each item. buildNotification wraps each item in a tap intent for MainActivity,
 * and showNotification posts it under the item's uuid tag and refreshes one group summary.
 */
package com.quavodex.ses.scspt.core.worker

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.Api
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.log.error
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.parser.ASESNotification
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.NotificationAction
import com.quavodex.ses.scspt.push.FirebaseConfig
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.MainActivity
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Worker that checks for new notifications and
 * shows them on the notifications bar
 */
class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val api: Api,
    private val firebaseConfig: FirebaseConfig,
    private val connConfig: ConnConfig,
    appContainersManager: AppContainersManager,
) : BaseWorker(appContext, workerParams) {

    val log by newTemplate()

    private val notificationManager: NotificationManager =
        appContext.getSystemService(NotificationManager::class.java)

    /**
     * Every item notification shares id 1, and the uuid tag keeps them apart because the manager
     * keys a notification by tag and id together; the group summary uses id 0 under the
     * channel-name tag.
     */
    private val defaultNotificationId = 1

    /**
     * Calls getInstance with the containers manager before performSync runs, since performSync
     * later calls getInstance with no arguments and casts the result to JSONParser.
     */
    init {
        JSONParser.getInstance(appContainersManager)
    }

    override suspend fun performSync(): Result {

        val headers = mutableMapOf<String, String>()
        // The server receives the device's Firebase token in this header, and only the header key
        // names are logged below.
        headers[FIREBASE_TOKEN_HEADER_KEY] = firebaseConfig.firebaseToken

        val url = connConfig.pushNotificationsUrl
        log.debug("request notification message from: $url, headers: ${headers.keys}")

        // Any exception from the request ends the run with failure, not retry, so WorkManager does
        // not reschedule this run by backoff.
        val response = try {
            api.fetchWithHeaders(url, headers)
        } catch (ex: Exception) {
            log.error(ex, "Failed to obtain a response from $url")
            return Result.failure()
        }

        val encryptedString = response.string()

        log.debug("Encrypted response: $encryptedString")

        // decode base64 secret
        val sharedSecretBytes = Base64.decode(firebaseConfig.sharedSecret, Base64.DEFAULT)

        // decrypt content from ASES: 12 byte IV followed by the ciphertext
        val responseString = if (encryptedString.isNotBlank()) {
            // The decoded layout is a 12-byte IV followed by ciphertext that ends with the 16-byte
            // GCM tag. For example, 40 decoded bytes give a 12-byte IV and 28 bytes of ciphertext,
            // which decrypt to 12 bytes of plaintext.
            val allBytes = ByteBuffer.wrap(Base64.decode(encryptedString, Base64.DEFAULT))
            val iv = ByteArray(12)
            allBytes.get(iv)
            val ciphertext = ByteArray(allBytes.remaining())
            allBytes.get(ciphertext)

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val gcmParams = GCMParameterSpec(128, iv)
            // doFinal checks the 128-bit tag against the key and IV and throws instead of
            // returning text when it does not match; the resulting bytes become a String in the
            // platform default charset.
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(sharedSecretBytes, "AES"), gcmParams)
            String(cipher.doFinal(ciphertext))
        } else ""

        log.debug("Decrypted response: $responseString")

        if (responseString.isBlank()) return Result.success()

        // process notifications
        val notifications =
            (JSONParser.getInstance() as JSONParser).parseJsonNotifications(responseString)
        // Items are handled in list order, so a delete that follows a create for the same uuid in
        // one response removes what was just shown; actions other than these three are ignored.
        notifications.forEach { notification ->
            when (notification.action) {
                NotificationAction.create -> {
                    showNotification(
                        tag = notification.uuid,
                        notification = buildNotification(notification)
                    )
                }

                // Same as create: posting again under the same uuid tag and id replaces the shown
                // notification in place.
                NotificationAction.update -> {
                    showNotification(
                        tag = notification.uuid,
                        notification = buildNotification(notification)
                    )
                }

                NotificationAction.delete -> {
                    // Cancels by the same tag and id pair that showNotification used for this
                    // uuid.
                    notificationManager.cancel(
                        notification.uuid,
                        defaultNotificationId
                    )

                    // only the group summary is left, remove it as well
                    if (notificationManager.activeNotifications.size < 2) {
                        notificationManager.cancel(
                            applicationContext.getString(R.string.notification_channel_name),
                            0
                        )
                    }
                }
                else -> {}
            }
        }
        return Result.success()
    }

    /**
     * Tapping opens MainActivity with the item's deep link, client, logon and employee numbers and
     * its text as extras; the title and body extras are null when data is null.
     */
    fun buildNotification(notification: ASESNotification): Notification {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra(NOTIFICATION_DEEPLINK_KEY, notification.deepLink)
        intent.putExtra(NOTIFICATION_CLIENT_NO_KEY, notification.clientNo)
        intent.putExtra(NOTIFICATION_TITLE_KEY, notification.data?.title)
        intent.putExtra(NOTIFICATION_BODY_KEY, notification.data?.body)
        intent.putExtra(NOTIFICATION_LOGON_ID_KEY, notification.logonId)
        intent.putExtra(NOTIFICATION_EMPLOYEE_NO_KEY, notification.emplNo)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Using the uuid as the action makes each intent distinct under Intent.filterEquals.
        // Otherwise, with request code 0 and FLAG_UPDATE_CURRENT, the items would share one
        // PendingIntent and the latest extras would replace those of earlier notifications.
        intent.action = notification.uuid

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_push)
            .setGroup(NOTIFICATION_GROUP_KEY)
            .setContentTitle(notification.data?.title)
            .setContentText(notification.data?.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.data?.body))
            .setChannelId(DEFAULT_CHANNEL_ID)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)

        return builder.build()
    }

    /**
     * Posts the item first and then the group summary; each create or update re-posts the summary
     * under the same tag and id, which replaces it.
     */
    fun showNotification(tag: String, notification: Notification) {
        val aggregateBuilder = NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
            .setContentTitle(applicationContext.getString(R.string.notification_channel_name))
            .setSmallIcon(R.drawable.ic_push)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setGroup(NOTIFICATION_GROUP_KEY)
            .setGroupSummary(true)
            .build()

        notificationManager.notify(tag, defaultNotificationId, notification)
        notificationManager.notify(
            applicationContext.getString(R.string.notification_channel_name),
            0,
            aggregateBuilder
        )
    }

    companion object {
        private const val FIREBASE_TOKEN_HEADER_KEY = "authenticationToken"
        const val NOTIFICATION_DEEPLINK_KEY = "NotificationMessageDeeplink"
        const val NOTIFICATION_TITLE_KEY = "NotificationMessageTitle"
        const val NOTIFICATION_BODY_KEY = "NotificationMessageBody"
        const val NOTIFICATION_CLIENT_NO_KEY = "NotificationMessageClientNo"
        const val NOTIFICATION_LOGON_ID_KEY = "NotificationMessageLogonId"
        const val NOTIFICATION_EMPLOYEE_NO_KEY = "NotificationMessageEmployeeNo"
        const val NOTIFICATION_GROUP_KEY = "SCSPT Aggregate"
        const val DEFAULT_CHANNEL_ID = "com.quavodex.ses.scspt.push"
    }
}
