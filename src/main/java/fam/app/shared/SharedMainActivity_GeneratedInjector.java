/*
 * Hilt entry point installed in the ActivityComponent, whose implementation of
 * injectSharedMainActivity fills the activity's injected members from that component's bindings.
 */
package fam.app.shared;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SharedMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SharedMainActivity_GeneratedInjector {
  void injectSharedMainActivity(SharedMainActivity sharedMainActivity);
}
