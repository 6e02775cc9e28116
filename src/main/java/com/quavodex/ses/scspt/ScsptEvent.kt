/*
 * Marker interface: any type that implements it can be emitted or posted on ScsptEventBus.
 */
package com.quavodex.ses.scspt

interface ScsptEvent
