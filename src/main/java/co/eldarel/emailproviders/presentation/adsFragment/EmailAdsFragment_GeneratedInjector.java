/*
 * Declares the Hilt entry point that the FragmentComponent uses to inject dependencies into an
 * EmailAdsFragment instance.
 */
package co.eldarel.emailproviders.presentation.adsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmailAdsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint

public interface EmailAdsFragment_GeneratedInjector {
    void injectEmailAdsFragment(EmailAdsFragment emailAdsFragment);
}
