package com.quavodex.ses.scspt

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.databinding.ActionSheetLayoutBinding
import com.quavodex.ses.scspt.databinding.PopOverFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * The code names many resources by number (0x7fTTEEEE): each must be a resource of the type its use needs.
 * The binding classes find their views in the layouts by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppResourcesTest {
    private val res: Resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun numbersInTheCodeResolveToResourcesOfTheirType() {
        // dimensionResource(2131166058): the top corners of sheets (NavHostKt, PopOverNavHostKt)
        assertEquals("dimen", res.getResourceTypeName(2131166058))
        // The dimension is 16dp. getDimension returns pixels, so the test multiplies by density
        // (2.0 gives 32).
        assertEquals(16f * res.displayMetrics.density, res.getDimension(2131166058), 0.01f)
        // integerResource(2131361807) is subtracted from the grid's columns (2131361877) in AppContainer.columnSpan
        assertEquals("integer", res.getResourceTypeName(2131361807))
        // Must stay below the column count, so the span left after subtracting stays positive.
        assertTrue(res.getInteger(2131361807) < res.getInteger(2131361877))
        // floatResource(2131166039): the disabled opacity (States.kt, MonthPickerComponent)
        assertEquals(0.38f, ResourcesCompat.getFloat(res, 2131166039), 0.001f)
        // These checks pin only the type of each number, not its value.
        assertEquals("color", res.getResourceTypeName(2131099754))
        assertEquals("drawable", res.getResourceTypeName(2131231036))
        assertEquals("id", res.getResourceTypeName(2131301070))
        assertEquals("string", res.getResourceTypeName(2131886446))
        assertEquals("style", res.getResourceTypeName(2131951616))
    }

    @Test
    fun aliasedResourcesReadAsTheirUseNeeds() {
        // GLScope.columnsRes reads R.array.columns_double through getInteger
        assertEquals(2, res.getInteger(R.array.columns_double))
        // MainActivity inflates R.navigation.appnav with NavInflater, which parses it through getXml
        val parser = res.getXml(R.navigation.appnav)
        // Skips the prolog up to the first start tag, which must be the navigation root.
        while (parser.next() != XmlPullParser.START_TAG) Unit
        assertEquals("navigation", parser.name)
    }

    @Test
    fun bindingClassesInflateTheirLayouts() {
        // Inflates under the app's modal theme so theme attributes in the layouts resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppThemeModal)
        val inflater = LayoutInflater.from(context)
        // ActionSheet adds its buttons to binding.actionSheet, the layout's root
        val sheet = ActionSheetLayoutBinding.inflate(inflater)
        // The binding's actionSheet view must be the root itself.
        assertSame(sheet.root, sheet.actionSheet)
        // PopOverFragment and SearchSelectPopOver fill popOverContainer and set up popOverToolbar
        val popOver = PopOverFragmentBinding.inflate(inflater, null, false)
        assertSame(popOver.root, popOver.popOverView)
        // The container must be a direct child of the root.
        assertSame(popOver.root, popOver.popOverContainer.parent)
        assertEquals(R.id.pop_over_toolbar, popOver.popOverToolbar.id)
    }
}
