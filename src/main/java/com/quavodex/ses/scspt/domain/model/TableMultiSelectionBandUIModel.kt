/*
 * Groups the containers shown in a table's multi-selection band with the table's UUID and a band
 * subtype. The band background is fixed to the surface colour resource. Equality and hashing
 * include that constant, but it is the same for every instance, so it never makes two instances
 * differ.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.AppContainer

class TableMultiSelectionBandUIModel(
    val tableUuid:String,
    val subType: SubmitBandUIModel.Type,
    val children: List<AppContainer>,
) {
    val backgroundRes: Int =
        R.color.surface_background

   override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is TableMultiSelectionBandUIModel) return false

        if (backgroundRes != other.backgroundRes) return false
       if (tableUuid != other.tableUuid) return false
       if (subType != other.subType) return false
       // children is a List, so order matters: the same containers in a different order make the
       // two models unequal.
       if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundRes.hashCode()
        result = 31 * result + tableUuid.hashCode()
        result = 31 * result + subType.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableMultiSelectionBandUIModel(" +
                "backgroundRes=$backgroundRes, " +
                "tableUuid=$tableUuid, " +
                "subType=$subType, " +
                "children=$children" +
                ")"
    }

}
