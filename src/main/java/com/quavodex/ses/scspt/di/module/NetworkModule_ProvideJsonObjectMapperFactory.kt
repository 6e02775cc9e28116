/*
 * Adapts NetworkModule.provideJsonObjectMapper to Dagger's Factory interface: each get() call asks
 * the module for a new ObjectMapper, while InstanceHolder keeps one private factory instance.
 */
package com.quavodex.ses.scspt.di.module

import dagger.internal.Factory

import com.fasterxml.jackson.databind.ObjectMapper

class NetworkModule_ProvideJsonObjectMapperFactory : Factory<ObjectMapper> {
  override fun get(): ObjectMapper {
    val mapper = NetworkModule.provideJsonObjectMapper()
    return mapper
  }

  class InstanceHolder {
    companion object {
      private val INSTANCE = NetworkModule_ProvideJsonObjectMapperFactory()
    }
  }
}
