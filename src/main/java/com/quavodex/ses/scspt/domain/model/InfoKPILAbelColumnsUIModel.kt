package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * @property children - Representation of container's child models.
 * @property type - Type of use case.
 */
data class InfoKPILAbelColumnsUIModel(
    override val backgroundColor: Int? = -1,
    override val shouldMatchParent: Boolean = false,
    override val padding: SpacingModel,
    override val margin: SpacingModel,
    val children: List<AppContainer>,
    val type: Type,
    val shouldCollapseKpi: Boolean,
) : AppPanelUIModel(backgroundColor, shouldMatchParent, padding, margin) {

    /**
     * Constant names drop the underscore, so valueOf on the raw string would fail; use
     * fromString.
     */
    enum class Type {
        TYPE1,
        TYPE2;

        companion object {
            /**
             * Only the exact strings "TYPE_1" and "TYPE_2" map; any other value, including empty,
             * throws IllegalStateException.
             */
            fun fromString(string: String?) =
                when (string) {
                    "TYPE_1" -> TYPE1
                    "TYPE_2" -> TYPE2
                    else -> error("appPanel.moldDetails are not recognized.")
                }
        }
    }
}
