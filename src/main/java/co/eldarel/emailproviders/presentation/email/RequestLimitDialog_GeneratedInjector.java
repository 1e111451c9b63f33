/*
 * Hilt entry point installed in FragmentComponent and tied to RequestLimitDialog as its
 * originating class. The fragment component uses injectRequestLimitDialog to fill that dialog's
 * injected members.
 */
package co.eldarel.emailproviders.presentation.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestLimitDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestLimitDialog_GeneratedInjector {
  void injectRequestLimitDialog(RequestLimitDialog requestLimitDialog);
}
