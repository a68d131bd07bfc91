/*
 * Hilt entry point installed in the ActivityComponent, whose implementation of
 * injectDpadMainActivity fills the activity's injected members from that component's bindings.
 */
package fam.app.dpad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DpadMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DpadMainActivity_GeneratedInjector {
  void injectDpadMainActivity(DpadMainActivity dpadMainActivity);
}
