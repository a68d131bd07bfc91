/*
 * Tells Hilt which implementation class to supply for each of three shared state-provider
 * interfaces. Each binding is scoped to the singleton component, so every injection site gets the
 * same instance for the life of the application.
 */
package fam.app.shared.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import unnamed.AuthDataStateProvider
import unnamed.AuthDataStateProviderImpl
import unnamed.LocaleDataStateProvider
import unnamed.LocaleDataStateProviderImpl
import unnamed.OtpTimerDataStateProvider
import unnamed.OtpTimerDataStateProviderImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class SharedModule {
    @Binds
    @Singleton
    abstract fun bindAuthDataStateProvider(impl: AuthDataStateProviderImpl): AuthDataStateProvider

    @Binds
    @Singleton
    abstract fun bindLocaleDataStateProvider(impl: LocaleDataStateProviderImpl): LocaleDataStateProvider

    @Binds
    @Singleton
    abstract fun bindOtpTimerDataStateProvider(impl: OtpTimerDataStateProviderImpl): OtpTimerDataStateProvider
}
