/*
 * Deserializes the data of an ArdResponseCommand according to the command's cmd value, read from
 * the enclosing object Jackson is building. Commands adding children or status messages, alerts
 * and desktop initialisation yield an ArdComponent. Removal commands skip the data. setAttr keeps
 * the raw JSON text on the command for later and yields null. Any exception is logged and also
 * gives null.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.ard.ArdComponent
import com.quavodex.ses.scspt.parser.ard.ArdResponseCommand
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.orhanobut.logger.Logger
import java.io.IOException

class ArdResponseCommandDataDeserializer : JsonDeserializer<ArdComponent>() {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, context: DeserializationContext?): ArdComponent? {
        try {
            // cmd comes from the partly built parent, so it is known only if it preceded data in
            // the JSON; otherwise the else branch returns null.
            val parent = parser.parsingContext.parent.currentValue as ArdResponseCommand?

            when (parent?.cmd) {
                "addChd" -> return parser.readValueAs(ArdComponent::class.java)
                "addStMsg" -> return parser.readValueAs(ArdComponent::class.java)
                "remStMsg", "remChd" -> parser.skipChildren()
                "alert" -> return parser.readValueAs(ArdComponent::class.java)
                "initDesktop" -> return parser.readValueAs(ArdComponent::class.java)
                "setAttr" -> {
                    // in this case we store the content for later processing.
                    parent.propertiesToUpdate = parser.readValueAsTree<TreeNode>().toString()
                }
                else -> return null
            }
        } catch (e: Exception) {
            Logger.e(e, "${e.message}")
        }

        return null
    }
}
