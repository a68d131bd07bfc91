/*
 * Binds ChannelDetailsViewModel into Hilt's view-model map in ViewModelComponent under its class
 * key, matching the key that the KeyModule places in the activity-retained key set.
 */
package fam.feature.details.channel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn(
    ViewModelComponent.class
)
public abstract class ChannelDetailsViewModel_HiltModules$BindsModule {
  /**
   * Private, since Dagger only reads the abstract binding.
   */
  private ChannelDetailsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @LazyClassKey(ChannelDetailsViewModel.class)
  public abstract ViewModel binds(ChannelDetailsViewModel vm);
}
