/*
 * Declares an empty Hilt module installed in the ViewModel component. As written, it adds no
 * bindings.
 */
package co.eldarel.emailproviders.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ ViewModelComponent.class })
public final class ViewModelModule {

}
