/*
 * Compile-time JSON property names used by ArcPushMessageRegisterCommand's field annotations.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcPushMessageRegisterCommandConsts {

    const val JSON_PROP_ENCRYPTION_KEY : String = "encryptionKey"

    const val JSON_PROP_FIREBASE_TOKEN : String = "firebaseToken"

}
