/*
 * Maps an inner form band to a model holding only its visible children, in their original order.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.InnerFormBandModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppInnerFormBand

object AppInnerFormBandMapper {

    fun AppInnerFormBand.toInnerFormBandModel(): InnerFormBandModel =
        InnerFormBandModel(
            children = children.filter { it.visible }
        )
}
