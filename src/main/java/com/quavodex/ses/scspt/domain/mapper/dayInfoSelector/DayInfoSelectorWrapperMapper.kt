package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

/**
 * Carries no state or behaviour.
 */
class DayInfoSelectorWrapperMapper
