package start

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Starts the manifest's content providers before Application.onCreate, as a device does when it
 * binds the application. Robolectric 4.18.1 starts none (its AndroidTestEnvironment keeps
 * installContentProviders off and nothing turns it on), so utilcode's UtilsFileProvider never
 * handed the application to Utils on the main thread, and the first utilcode call of a background
 * start hook set utilcode up there, where its activity stub cannot be made. Named in
 * robolectric.properties (shadows).
 */
@Implements(Instrumentation::class)
class ShadowAppStartInstrumentation : ShadowInstrumentation() {

    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.sortedByDescending { it.initOrder }?.forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            ContentProviderController.of(provider).create(info)
        }
        reflector(InstrumentationReflector::class.java, realObject).callApplicationOnCreate(app)
    }

    @ForType(Instrumentation::class)
    interface InstrumentationReflector {
        @Direct
        fun callApplicationOnCreate(app: Application)
    }
}
