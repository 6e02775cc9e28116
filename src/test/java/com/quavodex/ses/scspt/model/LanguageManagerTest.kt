package com.quavodex.ses.scspt.model

import androidx.core.os.LocaleListCompat
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.domain.DomainGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Accept-Language value the websocket upgrade carries: the locales in order, each further one
 * with a lower q weight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageManagerTest {

    private val manager = DomainGraph(FRAME).get<LanguageManager>(SingletonCImpl::getLanguageManagerProvider)

    private fun accept(tags: String) = manager.getAcceptLanguages(LocaleListCompat.forLanguageTags(tags))

    @Test
    fun theLocalesGetFallingWeights() {
        // The first locale carries no weight; each further one drops by 0.1.
        assertEquals("de-DE, en-US;q=0.9, fr-FR;q=0.8", accept("de-DE,en-US,fr-FR"))
        // A single locale carries no q weight.
        assertEquals("de-DE", accept("de-DE"))
        // more than ten locales: steps of 1/n with two decimals
        val twelve = accept("de,en,fr,it,es,nl,pl,cs,da,sv,fi,pt").split(", ")
        // With twelve locales the step is 1/12: en is 1 − 1/12 ≈ 0.9167 → 0.92 and pt is 1 − 11/12
        // ≈ 0.0833 → 0.08.
        assertEquals(listOf("en;q=0.92", "pt;q=0.08"), listOf(twelve[1], twelve[11]))
    }

    private companion object {
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":{"type":"AppDesktop","uuid":"desk","props":{}}}]}"""
    }
}
