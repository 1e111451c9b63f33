/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method fills
 * the injected members of a DeleteEmailDialog.
 */
package co.eldarel.emailproviders.presentation.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteEmailDialog.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface DeleteEmailDialog_GeneratedInjector {
  void injectDeleteEmailDialog(DeleteEmailDialog deleteEmailDialog);
}
