/*
 * Registers BaseVideoPlayerViewModel in Hilt's ViewModelComponent map under its class key; the
 * KeyModule adds the same key at activity-retained scope, and Hilt needs both entries to create
 * it.
 */
package fam.feature.base.viewmodel.players;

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
public abstract class BaseVideoPlayerViewModel_HiltModules$BindsModule {
  /**
   * Private, since the module holds only an abstract binding.
   */
  private BaseVideoPlayerViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger implements this method to hand back vm as a ViewModel.
   */
  @Binds
  @IntoMap
  @HiltViewModelMap
  @LazyClassKey(BaseVideoPlayerViewModel.class)
  public abstract ViewModel binds(BaseVideoPlayerViewModel vm);
}
