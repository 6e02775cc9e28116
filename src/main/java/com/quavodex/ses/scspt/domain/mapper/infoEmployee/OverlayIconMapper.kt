package com.quavodex.ses.scspt.domain.mapper.infoEmployee

/**
 * Has no members or constructor parameters.
 */
class OverlayIconMapper
