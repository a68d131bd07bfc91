/*
 * Hilt entry point installed in the ServiceComponent, whose implementation of
 * injectFamDownloadService fills the service's injected members from that component's bindings.
 */
package fam.core.download.internal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FamDownloadService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FamDownloadService_GeneratedInjector {
  void injectFamDownloadService(FamDownloadService famDownloadService);
}
