/*
 * Adds SignsViewModel's class to Hilt's view-model key set in ActivityRetainedComponent, so the
 * class is known to have a binding before any ViewModelComponent is built.
 */
package fam.feature.account.signs;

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
public final class SignsViewModel_HiltModules$KeyModule {
  /**
   * Private, because the provider is static and needs no instance.
   */
  private SignsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @HiltViewModelMap.KeySet
  @LazyClassKey(SignsViewModel.class)
  public static boolean provide() {
    // The map value is only a marker; what counts is the key.
    return true;
  }
}
