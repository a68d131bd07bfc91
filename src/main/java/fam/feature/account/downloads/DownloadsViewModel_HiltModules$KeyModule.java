/*
 * Puts DownloadsViewModel in Hilt's activity-retained key set, which the ViewModel factory checks
 * before using the ViewModel component.
 */
package fam.feature.account.downloads;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class DownloadsViewModel_HiltModules$KeyModule {
  private DownloadsViewModel_HiltModules$KeyModule() {
  }

  /**
   * The class key puts DownloadsViewModel into the key set, and the returned true is that map
   * entry's value.
   */
  @Provides
  @IntoMap
  @LazyClassKey(DownloadsViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
