/*
 * Dagger module in the ViewModelComponent that binds AboutViewModel as a ViewModel into Hilt's
 * view-model map, keyed lazily by its class, so Hilt can create it when asked for that class.
 */
package fam.feature.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class AboutViewModel_HiltModules$BindsModule {
  private AboutViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @LazyClassKey(AboutViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(AboutViewModel vm);
}
