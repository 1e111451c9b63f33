/*
 * Hilt entry-point interface for the activity component. Hilt_AppMainActivity.inject casts the
 * generated component to this type and calls injectAppMainActivity to fill the activity's injected
 * fields.
 */
package co.eldarel.emailproviders.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppMainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AppMainActivity_GeneratedInjector {
  void injectAppMainActivity(AppMainActivity appMainActivity);
}
