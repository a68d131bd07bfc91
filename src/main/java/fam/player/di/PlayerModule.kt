/*
 * Tells Hilt to supply FamPlayerManagerImpl wherever FamPlayerManager is injected within the
 * ViewModel component.
 */
package fam.player.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import unnamed.FamPlayerManager
import unnamed.FamPlayerManagerImpl

@Module
@InstallIn(ViewModelComponent::class)
abstract class PlayerModule {

  @Binds
  abstract fun bindFamPlayerManager(impl: FamPlayerManagerImpl): FamPlayerManager
}
