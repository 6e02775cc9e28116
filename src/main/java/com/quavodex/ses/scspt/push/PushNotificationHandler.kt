/*
 * Receives Firebase Cloud Messaging callbacks as an Android service with Hilt-injected
 * dependencies. An incoming message only triggers a one-time NotificationWorker that waits for a
 * connected network, so the message payload is not read here. A token refresh stores the token and
 * a freshly generated AES key, Base64-encoded, through FirebaseConfig, which writes both to
 * preferences. onCreate registers the high-importance default notification channel.
 */
package com.quavodex.ses.scspt.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.util.Base64

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.worker.NotificationWorker
import com.quavodex.ses.scspt.log.logger
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.crypto.KeyGenerator
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationHandler() : Hilt_PushNotificationHandler() {

    private val log by logger()

    companion object {
        private const val DEFAULT_CHANNEL_ID = "com.quavodex.ses.scspt.push"
    }

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var workManager: WorkManager

    override fun onMessageReceived(message: RemoteMessage) {
        val id = message.getMessageId()
        val sentTime = message.getSentTime()

        log.debug(
            "A new push notification was added on server. RemoteMessage: (id: ${id}, sentTime: ${sentTime}). Start notification worker to receive it."
        )

        // The worker is held back until a network connection is available, and enqueue returns
        // without waiting for it.
        val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        workManager.enqueue(workRequest)
    }

    override fun onNewToken(token: String) {
        log.debug("obtained new token")

        firebaseConfig.firebaseToken = token

        // Every new token gets a new 256-bit key, which overwrites the previous shared secret.
        val aesKey = KeyGenerator.getInstance("AES").apply {
            init(AES_KEY_SIZE)
        }.generateKey()

        // A 32-byte key encodes to 44 Base64 characters, and the DEFAULT flags also append a line
        // break.
        firebaseConfig.sharedSecret = Base64.encodeToString(aesKey.encoded, Base64.DEFAULT)
    }

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate(), so they must not be used
        // before this call.
        super.onCreate()

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = NotificationChannel(
            DEFAULT_CHANNEL_ID,
            getString(R.string.default_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "this is the default channel"
            enableLights(true)
            lightColor = Color.RED
        }

        log.debug("notification channel created: id=${channel.id}, name=${channel.name}")

        // Creating a channel whose id already exists keeps its importance and updates only its
        // name and description.
        notificationManager.createNotificationChannel(channel)
    }
}
