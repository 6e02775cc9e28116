/*
 * Container type that adds no properties of its own to AppContainer.
 */
package com.quavodex.ses.scspt.parser.generated_dtos

import com.quavodex.ses.scspt.parser.AppContainer

open class AppFrameOfflineContainer : AppContainer()
