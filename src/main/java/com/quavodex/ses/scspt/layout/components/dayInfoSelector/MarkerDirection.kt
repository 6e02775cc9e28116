/*
 * Two constants, UP and DOWN, with no data or behaviour.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

enum class MarkerDirection { UP, DOWN }
