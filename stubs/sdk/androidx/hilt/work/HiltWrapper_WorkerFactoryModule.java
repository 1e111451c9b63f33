// Stand-in for androidx.hilt:hilt-work (not served; not the library): Hilt's generated wrapper,
// written by hand in its style; the app's component lists it.
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = WorkerFactoryModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = WorkerFactoryModule.class
)
public final class HiltWrapper_WorkerFactoryModule {
}
