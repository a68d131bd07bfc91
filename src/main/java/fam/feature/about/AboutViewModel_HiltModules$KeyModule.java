/*
 * Dagger module in the ActivityRetainedComponent that adds AboutViewModel's class key to Hilt's
 * view-model key set; the returned true only marks membership in that set.
 */
package fam.feature.about;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class AboutViewModel_HiltModules$KeyModule {
  private AboutViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoMap
  @LazyClassKey(AboutViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
