/*
 * Gives Hilt one app-wide CacheDirProvider whose lambda points at an api_cache folder inside the
 * app's cache directory.
 */
package fam.app.shared.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CacheModule {

    @Singleton
    @Provides
    fun providesCacheDirProvider(@ApplicationContext context: Context): CacheDirProvider {
        // The File is built each time the lambda runs, and nothing here creates the folder on
        // disk.
        return CacheDirProvider { File(context.cacheDir, "api_cache") }
    }
}
