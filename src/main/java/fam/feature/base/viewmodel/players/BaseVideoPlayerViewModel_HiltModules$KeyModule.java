/*
 * Lists BaseVideoPlayerViewModel's class in Hilt's view-model key set at ActivityRetainedComponent
 * scope, which tells the factory that Hilt can build this class.
 */
package fam.feature.base.viewmodel.players;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(
    ActivityRetainedComponent.class
)
public final class BaseVideoPlayerViewModel_HiltModules$KeyModule {
  /**
   * Private, as provide is static.
   */
  private BaseVideoPlayerViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @HiltViewModelMap.KeySet
  @LazyClassKey(BaseVideoPlayerViewModel.class)
  public static boolean provide() {
    // Always true; the entry's presence under the class key is what matters.
    return true;
  }
}
