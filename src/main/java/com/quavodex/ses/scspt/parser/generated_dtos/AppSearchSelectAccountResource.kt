/*
 * Holds the resource data for the account search component: two texts, two delimiters, a message
 * map and a binding map, read by Jackson into an AppContainer subclass. The two text fields are
 * lateinit, so reading either one before it is set throws UninitializedPropertyAccessException.
 * The delimiters default to Char.MIN_VALUE, and both maps start empty.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_ABY_BINDINGS
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_FIRST_DELIMITER
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_MESSAGES
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_SECOND_DELIMITER
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_SHOW_ALL_ENTRIES_TEXT
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccountResourceConsts.JSON_PROP_SHOW_ALL_RESULTS_TEXT
import com.quavodex.ses.scspt.parser.jackson.ArdMapComponentAsMemberDeserializer
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Component AppSearchSelectAccountResource
 *
 * The resource data object for 'searchSelectAccounts'.
 **/
@Suppress(
    "RedundantVisibilityModifier", "unused"
)
/**
 * Unlike AppSearchSelectAccount, this class is not open, so it cannot be subclassed.
 */
class AppSearchSelectAccountResource : AppContainer()
{
    enum class AppSearchSelectAccountAbyBindingsKey
    {
        @JsonProperty("addFavorite") ADD_FAVORITE,
        @JsonProperty("removeFavorite") REMOVE_FAVORITE
    }

    /**
     * These constants are reachable without an instance, for example as
     * AppSearchSelectAccountResource.ICON_ADD_FAVORITE. The icon values are spelled differently
     * from the constant names, so callers should use the constants rather than retyping the
     * values.
     */
    companion object
    {
        const val ICON_ADD_FAVORITE = "ICON_ADD_FAVORIT"
        const val ICON_REMOVE_FAVORITE = "ICON_DELETE_FAVORIT"
        const val PREVIEW_ROWS = 10
    }

    /* Property */
    @field:JsonProperty(JSON_PROP_SHOW_ALL_ENTRIES_TEXT)
    lateinit var showAllEntriesText
        : String

    /* Property */
    @field:JsonProperty(JSON_PROP_SHOW_ALL_RESULTS_TEXT)
    lateinit var showAllResultsText
        : String

    /** Defines first delimiter. */
    /* Property */
    @field:JsonProperty(JSON_PROP_FIRST_DELIMITER)
    var firstDelimiter
        : Char = Char.MIN_VALUE

    /** Defines second delimiter. */
    /* Property */
    @field:JsonProperty(JSON_PROP_SECOND_DELIMITER)
    var secondDelimiter
        : Char = Char.MIN_VALUE

    /* Property */
    @field:JsonProperty(JSON_PROP_MESSAGES)
    @field:JsonDeserialize(using = ArdMapComponentAsMemberDeserializer::class)
    val messages: Map<String, AppStatusMessage> = emptyMap()

    @field:JsonProperty(JSON_PROP_ABY_BINDINGS)
    val abyBindings: Map<AppSearchSelectAccountAbyBindingsKey, String> = emptyMap()
} /* end of class AppSearchSelectAccountResource */
