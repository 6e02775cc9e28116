package com.quavodex.ses.scspt.push

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.core.StandInSession
import com.quavodex.ses.scspt.testhost.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Push messages: a new messaging token gets a fresh AES key, registered with the server over the session; a
 * message then starts NotificationWorker, which fetches the server's list (Base64 of IV and AES-256-GCM
 * ciphertext under that key), decrypts it and posts each notification.
 */
@RunWith(AppTestRunner::class)
class PushNotificationTest {
    /**
     * Each test has its own session, closed after it.
     */
    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun aPushMessageIsFetchedDecryptedAndPostedAsANotification() {
        val handler = Robolectric.setupService(PushNotificationHandler::class.java)
        // A new token creates the AES key that the registration below sends.
        handler.onNewToken("device-token")
        val processor = SingletonCImpl.getCommandProcessorProvider(session.graph).get() as CommandProcessor
        // Noted before registering, so a later rid shows the server answered the registration.
        val answered = processor.lastReceivedId
        runBlocking { (SingletonCImpl.getOnlineFormDataManagerProvider(session.graph).get() as OnlineFormDataManager).doRegisterFirebase() }
        session.waitFor { processor.lastReceivedId > answered }

        // An empty message is enough: the worker fetches the notifications from the server and
        // does not read them from the message.
        handler.onMessageReceived(RemoteMessage(Bundle()))
        val notifications = shadowOf(session.app.getSystemService(NotificationManager::class.java))
        // The worker runs asynchronously, so the test waits for the posted title.
        session.waitFor { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Request approved" } }
        val posted = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Request approved" }
        assertEquals("Your vacation request was approved.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
