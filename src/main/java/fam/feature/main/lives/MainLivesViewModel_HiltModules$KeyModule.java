/*
 * Adds MainLivesViewModel's class key to the HiltViewModelMap key set in
 * ActivityRetainedComponent, where a lookup can check the key before any ViewModelComponent
 * exists.
 */
package fam.feature.main.lives;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class MainLivesViewModel_HiltModules$KeyModule {
  private MainLivesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(MainLivesViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value is always true; only the key's presence carries meaning.
    return true;
  }
}
