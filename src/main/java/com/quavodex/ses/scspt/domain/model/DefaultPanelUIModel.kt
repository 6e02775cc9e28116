/*
 * Describes a panel that holds child AppContainer entries along with an arrangement, two secondary
 * flags and an optional clipping model, on top of the colour, sizing, padding and margin it
 * forwards to AppPanelUIModel. Value equality and hashing cover all nine properties. The
 * companion's copyWithChildren produces a variant with a new child list and keeps every other
 * setting.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

class DefaultPanelUIModel(
    override val backgroundColor: Int?,
    override val shouldMatchParent: Boolean,
    override val padding: SpacingModel,
    override val margin: SpacingModel,
    val children: List<AppContainer>,
    val arrangement: Arrangement,
    val isSecondary: Boolean,
    val isSecondaryPanel: Boolean,
    val clippingModel: ClippingModel?
) : AppPanelUIModel(backgroundColor, shouldMatchParent, padding, margin) {

    /**
     * Compares the four inherited properties first, then this class's own; children equality
     * follows the List contract, so child order and each child's own equals decide it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DefaultPanelUIModel) {
            return false
        }

        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (shouldMatchParent != other.shouldMatchParent) {
            return false
        }
        if (padding != other.padding) {
            return false
        }
        if (margin != other.margin) {
            return false
        }
        if (children != other.children) {
            return false
        }
        if (arrangement != other.arrangement) {
            return false
        }
        if (isSecondary != other.isSecondary) {
            return false
        }
        if (isSecondaryPanel != other.isSecondaryPanel) {
            return false
        }
        return clippingModel == other.clippingModel
    }

    /**
     * A null backgroundColor or clippingModel contributes 0 at its step; backgroundColor gets this
     * from the nullable hashCode extension, clippingModel from an explicit elvis.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + shouldMatchParent.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + margin.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + arrangement.hashCode()
        result = 31 * result + isSecondary.hashCode()
        result = 31 * result + isSecondaryPanel.hashCode()
        result = 31 * result + (clippingModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DefaultPanelUIModel(backgroundColor=$backgroundColor, shouldMatchParent=$shouldMatchParent, padding=$padding, margin=$margin, children=$children, arrangement=$arrangement, isSecondary=$isSecondary, isSecondaryPanel=$isSecondaryPanel, clippingModel=$clippingModel)"
    }

    companion object{
        /**
         * Returns a new model with the given list as children and all other values taken from
         * defaultPanelUIModel. The list goes to the constructor as is, so later changes to that
         * ArrayList show through the new model's children.
         */
        fun copyWithChildren(defaultPanelUIModel: DefaultPanelUIModel, children: ArrayList<AppContainer>): DefaultPanelUIModel{
            return DefaultPanelUIModel(
                defaultPanelUIModel.backgroundColor,
                defaultPanelUIModel.shouldMatchParent,
                defaultPanelUIModel.padding,
                defaultPanelUIModel.margin,
                children,
                defaultPanelUIModel.arrangement,
                defaultPanelUIModel.isSecondary,
                defaultPanelUIModel.isSecondaryPanel,
                defaultPanelUIModel.clippingModel)
        }
    }
}
