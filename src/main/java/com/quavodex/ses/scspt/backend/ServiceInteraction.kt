package com.quavodex.ses.scspt.backend

/**
 * Groups service-related interfaces under one namespace.
 */
interface ServiceInteraction {

    /**
     * Provides push messages depending on the implementation.
     */
    interface PushMessage

    interface FirebaseRegistration

    interface Deeplink
}
