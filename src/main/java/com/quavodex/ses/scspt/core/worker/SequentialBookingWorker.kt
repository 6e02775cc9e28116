package com.quavodex.ses.scspt.core.worker

import kotlin.reflect.KClass

/**
 * Falls back to the class's toString when it has no simple name, for example anonymous classes;
 * e.g. "Foo-42".
 */
fun uniqueWorkName(id: Long, kclass: KClass<*>) = "${kclass.simpleName ?: kclass}-$id"
