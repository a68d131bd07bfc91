/*
 * Adds ChannelDetailsViewModel's class to Hilt's view-model key set in ActivityRetainedComponent,
 * marking it as a class that Hilt can build.
 */
package fam.feature.details.channel;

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
public final class ChannelDetailsViewModel_HiltModules$KeyModule {
  /**
   * Private; the static provider needs no instance.
   */
  private ChannelDetailsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoMap
  @HiltViewModelMap.KeySet
  @LazyClassKey(ChannelDetailsViewModel.class)
  public static boolean provide() {
    // The value is only a marker; the class key is what counts.
    return true;
  }
}
