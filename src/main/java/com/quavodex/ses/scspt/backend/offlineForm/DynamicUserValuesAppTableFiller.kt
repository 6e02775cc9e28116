package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppComponent

import java.lang.reflect.Field
import java.util.UUID

import kotlin.reflect.KProperty0

object DynamicUserValuesAppTableFiller {

    /**
     * Sets a field by reflection even when it is private or declared in a superclass.
     */
    private fun setComponentField(component: AppComponent,
                                  property: KProperty0<*>,
                                  value: Any?) {
        // you might need to explicitly look for a field in a superclass
        var hierarchicalFields: Field? = null
        var hierarchicalClass: Class<*> = component.javaClass
        // Walks up the class chain until the field is found; the search stops before Object.
        while (hierarchicalClass.simpleName != "Object" && hierarchicalFields == null) {
            try {
                hierarchicalFields = hierarchicalClass.getDeclaredField(property.name)
            } catch (e: NoSuchFieldException) {
                // On a miss, the search moves on to the superclass.
                hierarchicalClass = hierarchicalClass.superclass
            }
        }
        // Reached when no class below Object declares a field with the property's name.
        val field = hierarchicalFields ?: throw NoSuchFieldException("No such field ${property.name}")
        field.isAccessible = true
        field.set(component, value)
        // Access is reset afterwards; if set throws, the field stays accessible.
        field.isAccessible = false
    }

    /**
     * Make this string unique by adding a random and unique suffix
     *
     * format: "<this>_<UUID-string without dashes>"
     * Note: The randomness ensures that subsequent calls on unchanged strings
     * create distinct results.
     */
    private fun String.withUniqueSuffix() =
        ComponentFinder.joinWith(this, "_", UUID.randomUUID().toString().replace("-", ""))
}
