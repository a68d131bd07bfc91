/*
 * Adds MainExclusiveViewModel's class key to the HiltViewModelMap key set in
 * ActivityRetainedComponent, where a lookup can check the key before any ViewModelComponent
 * exists.
 */
package fam.feature.main.exclusive;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class MainExclusiveViewModel_HiltModules$KeyModule {
  private MainExclusiveViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(MainExclusiveViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value is always true; only the key's presence in the map carries meaning.
    return true;
  }
}
