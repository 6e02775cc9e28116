/*
 * Models a form-style table row with column counts, a list of panel children and a Type that
 * selects one of four layouts. Two and Three build their drawing values in their own constructors:
 * a small-detail title text, a dashed line in the neutral secondary colour and a corner-radius
 * resource. One and Four are singleton objects with no data, so each one equals only itself. The
 * row's equality includes its Type, so rows that share columns and children can still differ by
 * layout.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.ui.compose.ImmutableList

class TableRowFormModel(
    val columns: Int,
    val childColumns: Int,
    val type: Type,
    val children: ImmutableList<AppTableRowPanel>,
) {

    /**
     * The class is sealed, so a when over Type can list One, Two, Three and Four without needing
     * an else branch.
     */
    sealed class Type {
        object One : Type()
        /**
         * textTitle is not kept as a property and lives only inside title. So equality between two
         * Two values depends on title, dashedRect and the corner radius.
         */
        class Two(textTitle: String) : Type() {
            /**
             * The list spacing resource is passed for both spacing arguments.
             */
            val title: TextModel = TextModel(
                text = textTitle,
                padding = SpacingModel.spacingOf(R.dimen.spacing_list, R.dimen.spacing_list),
                font = TextFont.FontSmallDetail
            )
            val dashedRect: LinePatternModel.Dashed = LinePatternModel.Dashed(R.color.neutral_secondary)
            val dashedRectCornerRadius: Int = R.dimen.dashed_rect_corner

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Two) return false

                if (title != other.title) return false
                if (dashedRect != other.dashedRect) return false
                return dashedRectCornerRadius == other.dashedRectCornerRadius
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + dashedRect.hashCode()
                result = 31 * result + dashedRectCornerRadius.hashCode()
                return result
            }

            override fun toString(): String {
                return "Two(" +
                        "title=$title, " +
                        "dashedRect=$dashedRect, " +
                        "dashedRectCornerRadius=$dashedRectCornerRadius" +
                        ")"
            }
        }

        object Four : Type()

        /**
         * Each Three builds its own dashed pattern from the same colour resource. Its equality
         * therefore rests on LinePatternModel.Dashed equality plus withLastLineSeparator.
         */
        class Three(val withLastLineSeparator: Boolean) : Type() {
            val dashedModel: LinePatternModel.Dashed = LinePatternModel.Dashed(R.color.neutral_secondary)

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Three) return false

                if (dashedModel != other.dashedModel) return false
                return withLastLineSeparator == other.withLastLineSeparator
            }

            override fun hashCode(): Int {
                var result = dashedModel.hashCode()
                result = 31 * result + withLastLineSeparator.hashCode()
                return result
            }

            override fun toString(): String {
                return "Three(" +
                        "dashedModel=$dashedModel, " +
                        "withLastLineSeparator=$withLastLineSeparator" +
                        ")"
            }
        }
    }

    /**
     * Checks columns, childColumns, the Type and the panel list in that order, and stops at the
     * first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableRowFormModel) return false

        if (columns != other.columns) return false
        if (childColumns != other.childColumns) return false
        if (type != other.type) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = columns.hashCode()
        result = 31 * result + childColumns.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableRowFormModel(" +
                "columns=$columns, " +
                "childColumns=$childColumns, " +
                "type=$type, " +
                "children=$children" +
                ")"
    }
}
