/*
 * Hilt entry point installed in the SingletonComponent, whose implementation of
 * injectFamDpadApplication fills the application object's injected members from application-wide
 * bindings.
 */
package fam.app.dpad;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FamDpadApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FamDpadApplication_GeneratedInjector {
  void injectFamDpadApplication(FamDpadApplication famDpadApplication);
}
