package com.quavodex.ses.scspt.layout.components.searchSelect

import java.util.UUID

/** A uuid for a component built on the device (e.g. an offline table row), unique among the server's uuids. */
fun createLocalUUID(): String = UUID.randomUUID().toString()
