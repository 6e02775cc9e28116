/*
 * Sealed base for container models that carry child containers.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

sealed class AppBlockContainerUIDataModel : AppBlockContainerUIModel() {

    abstract val children: List<AppContainer>
}
