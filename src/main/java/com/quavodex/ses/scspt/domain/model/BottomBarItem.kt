/*
 * Describes one bottom bar entry: its identifiers, optional info text and state flags.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

data class BottomBarItem(
    val id: String,
    val uuid: String,
    val frameUUID: String,
    private val isSelected: Boolean,
    val infoText: DAppInfoIconTitleText?,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent {

    /**
     * Gives read-only access to the private selection flag.
     */
    fun isSelected() = isSelected
}
