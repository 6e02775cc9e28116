/*
 * Wraps another exception as its cause; the message becomes the cause's toString.
 */
package com.quavodex.ses.scspt.backend

class InitialConfigurationException(exception: Exception) : Exception(exception)
