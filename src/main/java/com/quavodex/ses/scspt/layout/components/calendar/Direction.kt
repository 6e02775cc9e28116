/*
 * Names the two directions, backward and forward.
 */
package com.quavodex.ses.scspt.layout.components.calendar

enum class Direction { BACKWARD, FORWARD }
