/*
 * Declares the entry point through which Hilt's fragment component injects dependencies into a
 * MainFragment; installing it in FragmentComponent ties injection to that component.
 */
package co.eldarel.emailproviders.presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify!
 */
@OriginatingElement(
        topLevelClass = MainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
