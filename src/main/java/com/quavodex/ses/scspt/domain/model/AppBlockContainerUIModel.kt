/*
 * Sealed root for container UI models, such as the empty and data-bearing variants.
 */
package com.quavodex.ses.scspt.domain.model

sealed class AppBlockContainerUIModel
