/*
 * Extension helpers that search table rows and labels for a search criterion, a builder for
 * one-key JSON object nodes, a depth-first lookup in the AppContainer tree, and a selected-row
 * property kept in technicalAttributes. Row-level search reads only AppDataLabel children. Each
 * label pools matches from its value, its display value and its three optional info objects, and
 * every string is matched through SearchFilterUtils.getMatches.
 */
@file:JvmName("DTOExtensionsKt")

package com.quavodex.ses.scspt.parser

import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconText
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Children that are not AppDataLabel are skipped before filtering.
 * Duplicate matches across labels collapse in the result set.
 */
internal fun AppTableRow.getMatches(searchCriteria: String, shouldConsider: (AppDataLabel) -> Boolean): Set<String> =
    children
        .asSequence()
        .filterIsInstance<AppDataLabel>()
        .filter(shouldConsider)
        .map { label -> label.getMatches(searchCriteria) }
        .flatten().toSet()

/**
 * Stops at the first label with any match; a row with no AppDataLabel children returns false.
 */
internal fun AppTableRow.getMatches(searchCriteria: String): Boolean {
    children
        .asSequence()
        .filterIsInstance<AppDataLabel>()
        .forEach { label ->
            if (label.anyMatch(searchCriteria)) {
                return true
            }
        }

    return false
}

/**
 * Each absent source contributes an empty set, so a label with every field null yields an empty
 * set.
 */
internal fun AppDataLabel.getMatches(searchCriteria: String): Set<String> {
    val matchesValue = value?.let { SearchFilterUtils.getMatches(searchCriteria, it) } ?: setOf()
    val matchesDisplayValue = displayValue?.let { SearchFilterUtils.getMatches(searchCriteria, it) } ?: setOf()
    val matchesInfoIconText = infoIconText?.getMatches(searchCriteria) ?: setOf()
    val matchesInfoIconTitleText = infoIconTitleText?.getMatches(searchCriteria) ?: setOf()
    val matchesInfoEmployee = infoEmployee?.getMatches(searchCriteria) ?: setOf()

    return matchesValue + matchesDisplayValue + matchesInfoIconText + matchesInfoIconTitleText + matchesInfoEmployee
}

/**
 * The text entries are joined with single spaces and matched as one string, so ["a", "b"] is
 * searched as "a b".
 */
internal fun DAppInfoIconText.getMatches(searchCriteria: String): Set<String> {
    return SearchFilterUtils.getMatches(searchCriteria, this.text.joinToString(separator = " "))
}

internal fun DAppInfoIconTitleText.getMatches(searchCriteria: String): Set<String> {
    return SearchFilterUtils.getMatches(searchCriteria, this.title.joinToString(separator = " ")) +
            SearchFilterUtils.getMatches(searchCriteria, this.text.joinToString(separator = " "))
}

/**
 * A null name or department is skipped, while the text list is always searched, even when empty.
 */
internal fun DAppInfoEmployee.getMatches(searchCriteria: String): Set<String> {
    return (name?.let { SearchFilterUtils.getMatches(searchCriteria, it) } ?: setOf()) +
            (department?.let { SearchFilterUtils.getMatches(searchCriteria, it) } ?: setOf()) +
            SearchFilterUtils.getMatches(searchCriteria, this.text.joinToString(separator = " "))
}

/**
 * The || chain short-circuits, so later sources are searched only while earlier ones returned no
 * match; value is always checked first.
 */
internal fun AppDataLabel.anyMatch(searchCriteria: String): Boolean {
    val matchesValue = value?.let { SearchFilterUtils.getMatches(searchCriteria, it) } ?: setOf()
    return matchesValue.isNotEmpty() || (displayValue?.let {
        SearchFilterUtils.getMatches(searchCriteria, it)
    } ?: setOf()).isNotEmpty() || (infoIconText?.getMatches(searchCriteria) ?: setOf()).isNotEmpty() ||
            (infoIconTitleText?.getMatches(searchCriteria) ?: setOf()).isNotEmpty() ||
            (infoEmployee?.getMatches(searchCriteria) ?: setOf()).isNotEmpty()
}

/**
 * A new ObjectMapper is made on each call, and value is converted to a JsonNode under the single
 * key, e.g. ("id", 5) gives {"id":5}.
 */
internal fun createObjectNode(key: String, value: Any?): ObjectNode {
    val mapper = ObjectMapper()
    val parameterNode = mapper.createObjectNode()
    parameterNode.set<JsonNode>(key, mapper.convertValue(value, JsonNode::class.java))

    return parameterNode
}

@PublishedApi
internal fun AppContainer.findComponent(
    includeSubcomponents: Boolean = true,
    filter: (container: AppContainer) -> Boolean
): AppContainer? {
    // Search order is the container itself, then each child's whole subtree in turn, then this
    // container's subComponents, and the first container accepted by filter wins.
    if (filter(this)) {
        return this
    }

    for (child in children) {
        if (filter(child)) {
            return child
        }
        val found = child.findComponent(includeSubcomponents, filter)
        if (found != null) {
            return found
        }
    }
    // Null entries in subComponents are skipped, and the recursion below always passes true, so
    // nested subcomponents are searched too.
    if (includeSubcomponents) {
        subComponents.forEach {
            if (it != null && filter(it)) {
                return it
            }
            val found = it?.findComponent(true, filter)
            if (found != null) {
                return found
            }
        }
    }

    return null
}

/**
 * The getter returns an empty string when no SELECTED_ROW entry exists or it is not a String.
 */
var AppContainer.selectedRow: String
    get() = this.technicalAttributes["SELECTED_ROW"] as? String ?: ""
    set(value) {
        this.technicalAttributes["SELECTED_ROW"] = value
        // The enabled state is assigned again after the selected row changed
        this.enabled = this.enabled
    }
