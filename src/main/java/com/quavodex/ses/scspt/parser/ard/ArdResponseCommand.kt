/*
 * Polymorphic base for response commands. Jackson reads the cmd property and builds the subclass
 * registered under that name, so {"cmd":"alert",...} becomes an AlertCommand. Twelve names are
 * registered, and visible=true also passes cmd on as an ordinary property.
 */
package com.quavodex.ses.scspt.parser.ard

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "cmd",
    visible = true
)
/**
 * Each name repeats the JsonTypeName on its class, and by default a cmd value that is not listed
 * fails deserialization.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = AddChdCommand::class, name = "addChd"),
    JsonSubTypes.Type(value = RemChdCommand::class, name = "remChd"),
    JsonSubTypes.Type(value = RemStatusMessageCommand::class, name = "remStMsg"),
    JsonSubTypes.Type(value = SetAttrCommand::class, name = "setAttr"),
    JsonSubTypes.Type(value = InitDesktopCommand::class, name = "initDesktop"),
    JsonSubTypes.Type(value = ClearChdCommand::class, name = "clrChd"),
    JsonSubTypes.Type(value = AddStatusMessageCommand::class, name = "addStMsg"),
    JsonSubTypes.Type(value = AlertCommand::class, name = "alert"),
    JsonSubTypes.Type(value = AddElCommand::class, name = "addEl"),
    JsonSubTypes.Type(value = RemElCommand::class, name = "remEl"),
    JsonSubTypes.Type(value = ClrElCommand::class, name = "clrEl"),
    JsonSubTypes.Type(value = SvcRsCommand::class, name = "svcRs"),
)
sealed class ArdResponseCommand {

    @JsonProperty("uuid")
    val uuid: String = ""

    /**
     * Typed Any, so this can hold a number or another JSON value, and it keeps -1 when index is
     * absent.
     */
    @JsonProperty("index")
    val index: Any = -1
}
