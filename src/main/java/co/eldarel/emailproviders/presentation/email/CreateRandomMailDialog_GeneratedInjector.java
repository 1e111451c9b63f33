/*
 * Hilt entry point installed in FragmentComponent and tied to CreateRandomMailDialog as its
 * originating class. The fragment component uses injectCreateRandomMailDialog to fill that
 * dialog's injected members.
 */
package co.eldarel.emailproviders.presentation.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateRandomMailDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateRandomMailDialog_GeneratedInjector {
  void injectCreateRandomMailDialog(CreateRandomMailDialog createRandomMailDialog);
}
