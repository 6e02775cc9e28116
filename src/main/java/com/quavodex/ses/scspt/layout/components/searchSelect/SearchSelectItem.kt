/*
 * Declares a search-select item with a nullable value and a nullable sourceTableUUID.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

interface SearchSelectItem {
    val value: String?
    val sourceTableUUID: String?
}
