/*
 * Lets Hilt's ViewModel factory create FavoritesViewModel with its injected dependencies inside
 * the per-ViewModel component.
 */
package fam.feature.account.favorites;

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
public abstract class FavoritesViewModel_HiltModules$BindsModule {
  private FavoritesViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(FavoritesViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(FavoritesViewModel vm);
}
