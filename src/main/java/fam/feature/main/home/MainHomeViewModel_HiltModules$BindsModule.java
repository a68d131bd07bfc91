/*
 * Puts MainHomeViewModel into the ViewModel map qualified by HiltViewModelMap inside
 * ViewModelComponent, keyed by its class, so a lookup by that class yields it.
 */
package fam.feature.main.home;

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
public abstract class MainHomeViewModel_HiltModules$BindsModule {
  private MainHomeViewModel_HiltModules$BindsModule() {
  }

  // With no body, Dagger reuses the MainHomeViewModel binding as this map entry's value.
  @Binds
  @IntoMap
  @LazyClassKey(MainHomeViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MainHomeViewModel vm);
}
