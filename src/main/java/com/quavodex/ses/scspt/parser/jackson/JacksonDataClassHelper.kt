/*
 * Maps simple type names from the JSON onto generated DTO classes and marks the DAppBase subtypes
 * as mergeable on an ObjectMapper. configureMergeable loads every class in dataClassNames, enables
 * merging for those implementing DAppBase, and caches each class under its simple name.
 * getGeneratedClass reads that cache and loads unlisted names on demand from the generated_dtos
 * package. The deserializers call it to turn a type field into a Class.
 */
package com.quavodex.ses.scspt.parser.jackson

import com.quavodex.ses.scspt.parser.DAppBase
import com.fasterxml.jackson.databind.ObjectMapper

object JacksonDataClassHelper {
    /**
     * These are fully qualified names loaded by Class.forName; a name with no matching class makes
     * configureMergeable throw ClassNotFoundException, which propagates out of it.
     */
    val dataClassNames = arrayOf(
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValuesResource",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntryResource",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayEntryFlexible",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDateInterval",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayInfo",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValues",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppTimeInterval",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppTime",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppFeaturesServer",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDateDayAttributes",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppMinutesDuration",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppUserRole",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppFeaturesClient",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconText",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoTimeTableEntry",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppIconToggle",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDisBasicEntry",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppValidationState",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDynamicUserValue",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDataValidationState",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDisDayEntry",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppDateType",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableSearchFilterChanged",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValue",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsFilesAdded",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSearchSelectAccountActivePart",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventValues",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventAutoDisable",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableFileAttachmentsAddFile",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventDateOpen",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableDisLoadIntervalChanged",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableMultiSelectionSelectAll",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploadFailed",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableClick",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventSessionProperties",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventTableRowSelectionChanged",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppEventFileUploaded",
        "com.quavodex.ses.scspt.parser.generated_dtos.DAppClientAndRolesData"
        )

    /**
     * Simple names of the same classes, in the same order as dataClassNames.
     */
    val dataClass = arrayOf(
        "DAppDynamicUserValuesResource",
        "DAppInfoSimpleDayEntryResource",
        "DAppDisDayEntryFlexible",
        "DAppDateInterval",
        "DAppTableEmptyInfo",
        "DAppDisDayInfo",
        "DAppDynamicUserValues",
        "DAppTimeInterval",
        "DAppTime",
        "DAppFeaturesServer",
        "DAppDateDayAttributes",
        "DAppInfoHistory",
        "DAppInfoFromTo",
        "DAppMinutesDuration",
        "DAppUserRole",
        "DAppFeaturesClient",
        "DAppInfoIconText",
        "DAppInfoTimeTableEntry",
        "DAppInfoIconTitleTextAction",
        "DAppInfoEmployee",
        "DAppIconToggle",
        "DAppDisBasicEntry",
        "DAppValidationState",
        "DAppDynamicUserValue",
        "DAppInfoElement",
        "DAppDataValidationState",
        "DAppDisDayEntry",
        "DAppDateType",
        "DAppInfoSimpleDayEntry",
        "DAppIconOverlay",
        "DAppInfoIconTitleText",
        "DAppEventTableSearchFilterChanged",
        "DAppEventValue",
        "DAppEventTableFileAttachmentsFilesAdded",
        "DAppEventSearchSelectAccountActivePart",
        "DAppEventValues",
        "DAppEventAutoDisable",
        "DAppEventTableFileAttachmentsAddFile",
        "DAppEventDateOpen",
        "DAppEventTableDisLoadIntervalChanged",
        "DAppEventTableMultiSelectionSelectAll",
        "DAppEventFileUploadFailed",
        "DAppEventTableClick",
        "DAppEventSessionProperties",
        "DAppEventTableRowSelectionChanged",
        "DAppEventFileUploaded",
        "DAppClientAndRolesData"
    )

    /**
     * Keys are simple class names such as "DAppTime". The map is filled by configureMergeable and
     * grown by getGeneratedClass on cache misses.
     */
    private val classMap: MutableMap<String, Class<*>> = mutableMapOf()

    /**
     * Configures the [jacksonObjectMapper] regarding mergable
     * properties
     *
     */
    fun configureMergeable(jacksonObjectMapper: ObjectMapper) {
        // The whole array is processed on every call, and repeated calls simply overwrite the same
        // map entries and settings.
        for (i in dataClassNames.indices) {
            val interfaceClass = DAppBase::class.java
            val className = Class.forName(dataClassNames[i])

            // Only classes implementing DAppBase get merge enabled. Jackson then updates an
            // existing property value of that class in place instead of replacing it with a fresh
            // object.
            if (interfaceClass.isAssignableFrom(className)) {
                jacksonObjectMapper.configOverride(className).setMergeable(true)
            }

            // Every listed class is cached, whether or not it was made mergeable.
            classMap[className.simpleName] = className
        }
    }

    /**
     * The cache answers first. On a miss the name is prefixed with the generated_dtos package, so
     * "DAppTime" loads com.quavodex.ses.scspt.parser.generated_dtos.DAppTime, and the class is
     * stored for later calls. An unknown name throws ClassNotFoundException, which the calling
     * deserializers catch.
     */
    @Throws(ClassNotFoundException::class)
    fun getGeneratedClass(simpleClassName: String): Class<*> {
        return classMap[simpleClassName]
            ?: Class.forName("com.quavodex.ses.scspt.parser.generated_dtos.$simpleClassName")
            .also { classMap[simpleClassName] = it }
    }
}
