/*
 * Tells Hilt to supply OfflineRepositoryImpl wherever OfflineRepository is injected, within the
 * application-wide singleton component.
 */
package fam.core.download.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.OfflineRepository
import unnamed.OfflineRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DownloadModule {

    @Binds
    abstract fun bindOfflineRepository(impl: OfflineRepositoryImpl): OfflineRepository
}
