/*
 * Lets Hilt's ViewModel factory create LoginFlowViewModel with its injected dependencies inside
 * the per-ViewModel component.
 */
package fam.feature.account.login;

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
public abstract class LoginFlowViewModel_HiltModules$BindsModule {
  private LoginFlowViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(LoginFlowViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(LoginFlowViewModel vm);
}
