package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.arc.ArcBinaryRequestCommand
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request command announcing the sign-out; an empty token keeps the push registration.
 */
open class ArcSignOutCommand(
    @field:JsonProperty(ArcSignOutCommandConsts.JSON_PROP_FIREBASE_TOKEN)
    var firebaseToken: String? = null
) : ArcBinaryRequestCommand()
