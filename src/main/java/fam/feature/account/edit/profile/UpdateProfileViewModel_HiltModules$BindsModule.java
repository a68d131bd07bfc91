/*
 * Lets Hilt's ViewModel factory create UpdateProfileViewModel with its injected dependencies
 * inside the per-ViewModel component.
 */
package fam.feature.account.edit.profile;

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
public abstract class UpdateProfileViewModel_HiltModules$BindsModule {
  private UpdateProfileViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(UpdateProfileViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(UpdateProfileViewModel vm);
}
