package com.quavodex.ses.scspt.domain.model.accessibility

/**
 * Names the model of a component, as "Component::property", that the factory hands in for this
 * parameter.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class InjectModelParam(val value: String)
