/*
 * Loads resources under Robolectric with a plain Application and checks that R.string.app_name
 * resolves through the generated R class to the expected label.
 */
package com.quavodex.ses.scspt

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appNameResolvesThroughR() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("SCSP", context.getString(R.string.app_name))
    }
}
