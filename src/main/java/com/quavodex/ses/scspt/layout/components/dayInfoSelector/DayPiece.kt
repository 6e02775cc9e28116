/*
 * Three constants, LABEL, COLUMN and MARKER, with no data or behaviour.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

enum class DayPiece { LABEL, COLUMN, MARKER }
