/*
 * Binds CombinedPageViewModel into Hilt's view-model map in ViewModelComponent under its class
 * key, matching the key that the KeyModule places in the activity-retained key set.
 */
package fam.feature.details.combined;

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
public abstract class CombinedPageViewModel_HiltModules$BindsModule {
  /**
   * Private, since Dagger only reads the abstract binding.
   */
  private CombinedPageViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @LazyClassKey(CombinedPageViewModel.class)
  public abstract ViewModel binds(CombinedPageViewModel vm);
}
