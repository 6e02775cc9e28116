/*
 * Checks that the application and MainActivity get their dependencies from the app's own
 * component, starting both the way Android does under AppTestRunner. The first test reads fields
 * from the application, then inspects the merged manifest's startup provider. It then builds
 * MainActivity with Robolectric and uses reflection to check that every field it declares with
 * @Inject is non-null. The second test takes the assisted-factory map from an application entry
 * point. It builds a BottomBarViewModel from it and checks that each map entry fits its key.
 */
package com.quavodex.ses.scspt

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.di.assisted.BottomBarViewModelAssistedFactory
import com.quavodex.ses.scspt.di.assisted.GenericViewModelAssistedFactoryEntryPoint
import com.quavodex.ses.scspt.layout.components.bottomBar.BottomBarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.ui.MainActivity
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The app starts as Android starts it (application from the manifest, MainActivity from the
 * launcher) and its own component builds the whole graph.
 */
@RunWith(AppTestRunner::class)
class AppGraphTest {

    @Test
    fun startInjectsApplicationAndAllMainActivityFields() {
        // The cast to SCSPApplication only holds if the manifest's application class is that type,
        // because the runner creates the application from the manifest.
        val app = ApplicationProvider.getApplicationContext<SCSPApplication>()
        assertNotNull(app.workerFactory)
        // WorkManager starts on demand with the app's configuration (its worker factory), not from androidx.startup
        val startup = app.packageManager.getProviderInfo(ComponentName(app, "androidx.startup.InitializationProvider"), PackageManager.GET_META_DATA)
        assertFalse(startup.metaData.containsKey("androidx.work.WorkManagerInitializer"))
        // assertSame checks identity, so the manager implementation must hold the very context
        // object the application exposes, not an equal one.
        assertSame(app.networkConnectionManagerContext, app.networkConnectionManagerImpl.ctx)

        // setup() drives the activity through create, start and resume, so any field injection
        // done during onCreate has happened by the next line.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // declaredFields covers only fields declared in MainActivity itself, not inherited ones.
        val injected = MainActivity::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }
        // This count must change with every injected field added to or removed from MainActivity.
        assertEquals(26, injected.size)
        injected.forEach { field ->
            field.isAccessible = true
            // The field name is the failure message, so a failing run names the field that stayed
            // null.
            assertNotNull(field.name, field.get(activity))
        }
    }

    @Test
    fun assistedFactoryFromTheGraphBuildsItsViewModel() {
        val app = ApplicationProvider.getApplicationContext<SCSPApplication>()
        val entryPoint = EntryPointAccessors.fromApplication(app, GenericViewModelAssistedFactoryEntryPoint::class.java)
        // The map is keyed by the factory interface's class; a missing or mismatched entry fails
        // this cast.
        val factory = entryPoint.stateFactory[BottomBarViewModelAssistedFactory::class.java] as BottomBarViewModelAssistedFactory
        // A default-constructed container is enough, since the test only checks the type of the
        // created view model.
        val container = AppFrameAreaContainer()
        val viewModel = factory.create(container)
        assertTrue(viewModel is BottomBarViewModel)
        // Each key maps to a factory of that interface.
        entryPoint.stateFactory.forEach { (key, value) -> assertTrue(key.name, key.isInstance(value)) }
    }
}
