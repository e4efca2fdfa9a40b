package api

import android.content.Context
import com.star.cosmo.common.di.ApplicationComponentProvider
import dagger.hilt.android.EntryPointAccessors
import retrofit2.Retrofit

/**
 * The app's Retrofit for the shared data managers (FaceDataManager's stickers, UserDataManager's
 * users), read from the application's entry point as the repositories read it.
 */
class ApiClient(context: Context) {
    val retrofit: Retrofit =
        EntryPointAccessors.fromApplication(context, ApplicationComponentProvider::class.java).retrofit
}
