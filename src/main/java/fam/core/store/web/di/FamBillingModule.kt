/*
 * Hilt module installed in the singleton component that binds BillingService and UpdateService to
 * their Impl classes, so each interface injection across the app shares one cached instance.
 */
package fam.core.store.web.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.BillingService
import unnamed.BillingServiceImpl
import unnamed.UpdateService
import unnamed.UpdateServiceImpl

@Module
@InstallIn(SingletonComponent::class)
object FamBillingModule
{
    @Provides
    @Singleton
    fun provideBillingService(impl: BillingServiceImpl): BillingService = impl

    @Provides
    @Singleton
    fun provideUpdateService(impl: UpdateServiceImpl): UpdateService = impl
}
