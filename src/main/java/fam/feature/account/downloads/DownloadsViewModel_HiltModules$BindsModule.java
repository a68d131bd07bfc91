/*
 * Lets Hilt's ViewModel factory create DownloadsViewModel with its injected dependencies inside
 * the per-ViewModel component.
 */
package fam.feature.account.downloads;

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
public abstract class DownloadsViewModel_HiltModules$BindsModule {
  private DownloadsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @LazyClassKey(DownloadsViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(DownloadsViewModel vm);
}
