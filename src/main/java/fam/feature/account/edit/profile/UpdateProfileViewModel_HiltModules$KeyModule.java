/*
 * Puts UpdateProfileViewModel in Hilt's activity-retained key set, which the ViewModel factory
 * checks before using the ViewModel component.
 */
package fam.feature.account.edit.profile;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class UpdateProfileViewModel_HiltModules$KeyModule {
  private UpdateProfileViewModel_HiltModules$KeyModule() {
  }

  /**
   * The class key puts UpdateProfileViewModel into the key set, and the returned true is that map
   * entry's value.
   */
  @Provides
  @IntoMap
  @LazyClassKey(UpdateProfileViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
