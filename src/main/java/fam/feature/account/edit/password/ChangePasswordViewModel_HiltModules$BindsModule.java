/*
 * Lets Hilt's ViewModel factory create ChangePasswordViewModel with its injected dependencies
 * inside the per-ViewModel component.
 */
package fam.feature.account.edit.password;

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
public abstract class ChangePasswordViewModel_HiltModules$BindsModule {
  private ChangePasswordViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(ChangePasswordViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(ChangePasswordViewModel vm);
}
