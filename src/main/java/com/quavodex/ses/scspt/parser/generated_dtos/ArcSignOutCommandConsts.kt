/*
 * Holds one JSON name, the same string as ArcPushMessageRegisterCommandConsts uses for its token.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

object ArcSignOutCommandConsts {

    const val JSON_PROP_FIREBASE_TOKEN : String = "firebaseToken"

}
