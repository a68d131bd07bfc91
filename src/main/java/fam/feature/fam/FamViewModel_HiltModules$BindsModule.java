/*
 * Puts FamViewModel into the ViewModel map qualified by HiltViewModelMap inside
 * ViewModelComponent, keyed by its class, so a lookup by that class yields it.
 */
package fam.feature.fam;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class FamViewModel_HiltModules$BindsModule {
  private FamViewModel_HiltModules$BindsModule() {
  }

  // With no body, Dagger reuses the FamViewModel binding as the map entry.
  @Binds
  @IntoMap
  @LazyClassKey(FamViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(FamViewModel vm);
}
