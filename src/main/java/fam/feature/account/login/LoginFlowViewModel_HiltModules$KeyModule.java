/*
 * Puts LoginFlowViewModel in Hilt's activity-retained key set, which the ViewModel factory checks
 * before using the ViewModel component.
 */
package fam.feature.account.login;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginFlowViewModel_HiltModules$KeyModule {
  private LoginFlowViewModel_HiltModules$KeyModule() {
  }

  /**
   * The class key puts LoginFlowViewModel into the key set, and the returned true is that map
   * entry's value.
   */
  @Provides
  @IntoMap
  @LazyClassKey(LoginFlowViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
