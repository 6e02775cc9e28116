/*
 * Jackson-mapped request command that carries two nullable strings, each bound by name from
 * ArcPushMessageRegisterCommandConsts, on top of ArcBinaryRequestCommand.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

open class ArcPushMessageRegisterCommand(

    @field:JsonProperty(ArcPushMessageRegisterCommandConsts.JSON_PROP_ENCRYPTION_KEY)
    var encryptionKey: String? = null,

    @field:JsonProperty(ArcPushMessageRegisterCommandConsts.JSON_PROP_FIREBASE_TOKEN)
    var firebaseToken: String? = null

) : ArcBinaryRequestCommand()
