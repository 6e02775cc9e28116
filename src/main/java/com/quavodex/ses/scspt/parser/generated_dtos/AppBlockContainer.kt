/*
 * Block container DTO that adds a category, a main title, validation helper containers and icon
 * fields to the base container. The validation helpers arrive through a custom array deserializer.
 * The icon and iconColor overrides fulfil the AppIconSupport contract, with the same key names
 * that AppButton uses.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.jackson.ArdArrayComponentAsMemberDeserializer
import com.quavodex.ses.scspt.parser.nonEmittingMutableListOf
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

open class AppBlockContainer :
    AppContainer(),
    AppIconSupport {

    /**
     * Stays null when the key is absent from the JSON.
     */
    @JsonProperty(AppBlockContainerConsts.JSON_PROP_BLOCK_CATEGORY)
    open var blockCategory: BlockCategories? = null

    @JsonProperty(AppBlockContainerConsts.JSON_PROP_MAIN_TITLE)
    open var mainTitle: String? = null

    /**
     * An explicit JSON null is skipped and a missing key changes nothing, so in both cases the
     * list keeps its initial empty value.
     */
    @JsonProperty(AppBlockContainerConsts.JSON_PROP_VALIDATION_HELPERS)
    @JsonDeserialize(using = ArdArrayComponentAsMemberDeserializer::class)
    @JsonSetter(nulls = Nulls.SKIP)
    open var validationHelpers: MutableList<AppValidationHelperContainer> = nonEmittingMutableListOf()

    @JsonProperty(AppBlockContainerConsts.JSON_PROP_ICON)
    override var icon: String? = null

    @JsonProperty(AppBlockContainerConsts.JSON_PROP_ICON_COLOR)
    override var iconColor: String? = null
}
