/*
 * Extension that builds a new SCSPDatabase_Impl on every call.
 */
package com.quavodex.ses.scspt.db

public fun SCSPDatabase_Impl.instantiateImpl(): SCSPDatabase_Impl = SCSPDatabase_Impl()
