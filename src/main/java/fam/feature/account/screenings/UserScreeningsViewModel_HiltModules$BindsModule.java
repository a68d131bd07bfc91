/*
 * Lets Hilt's ViewModel factory create UserScreeningsViewModel with its injected dependencies
 * inside the per-ViewModel component.
 */
package fam.feature.account.screenings;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class UserScreeningsViewModel_HiltModules$BindsModule {
  private UserScreeningsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(UserScreeningsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(UserScreeningsViewModel vm);
}
