/*
 * Lets Hilt's ViewModel factory create ProfileViewModel with its injected dependencies inside the
 * per-ViewModel component.
 */
package fam.feature.account.profile;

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
public abstract class ProfileViewModel_HiltModules$BindsModule {
  private ProfileViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(ProfileViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(ProfileViewModel vm);
}
