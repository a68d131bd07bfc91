/*
 * Puts SignsViewModel into Hilt's view-model map inside ViewModelComponent, keyed by its class, so
 * a factory that finds this class in the KeyModule's key set can build it here.
 */
package fam.feature.account.signs;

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
public abstract class SignsViewModel_HiltModules$BindsModule {
  /**
   * Private, because Dagger only reads the abstract binding and never needs an instance.
   */
  private SignsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @HiltViewModelMap
  @LazyClassKey(SignsViewModel.class)
  public abstract ViewModel binds(SignsViewModel vm);
}
