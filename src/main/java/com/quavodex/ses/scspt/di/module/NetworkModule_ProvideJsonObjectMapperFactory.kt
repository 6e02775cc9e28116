package com.quavodex.ses.scspt.di.module

import K6.c_2

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import m3.r_2

/**
 * Builds a new Kotlin-aware mapper on every get call, so callers never share mapper state unless a
 * scope caches it.
 */
class NetworkModule_ProvideJsonObjectMapperFactory : c_2 {
  override fun get(): ObjectMapper {
    val mapper = jacksonObjectMapper()
    // Extra setup runs on the mapper before it is returned, so any configuration must happen
    // before this line.
    r_2.d(mapper)
    return mapper
  }

  class InstanceHolder {
    companion object {
      /**
       * Holds one factory instance; the factory itself keeps no state.
       */
      private val INSTANCE = NetworkModule_ProvideJsonObjectMapperFactory()
    }
  }
}
