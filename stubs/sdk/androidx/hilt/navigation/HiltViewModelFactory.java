// Stand-in for androidx.hilt:hilt-navigation (not served; not the library): the class Java and the
// app's decompiled code see, HiltViewModelFactory.create, handing on to hilt-android's factory.
package androidx.hilt.navigation;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    public static ViewModelProvider.Factory create(Context context,
            ViewModelProvider.Factory delegateFactory) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof ComponentActivity) {
                return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
                        (ComponentActivity) ctx, delegateFactory);
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a "
                + "HiltViewModelFactory but instead found: " + ctx);
    }
}
