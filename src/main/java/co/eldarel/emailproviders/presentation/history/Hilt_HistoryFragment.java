/*
 * Hooks a list-style fragment into Hilt injection. Attaching wraps the host context, a component
 * manager made on demand yields the component, and that component injects the HistoryFragment
 * subclass once, guarded by a flag. The wrapped context is what getContext returns and what the
 * cloned layout inflater uses. The ViewModel factory is swapped for Hilt's. super.onAttach must
 * run first, so the base context exists when the wrapper is built.
 */
package co.eldarel.emailproviders.presentation.history;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.core.BaseFragment;
import co.eldarel.emailproviders.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    /**
     * Wraps the context the fragment was first attached to. It is reused for the life of this
     * instance.
     */
    private ContextWrapper componentContext;
    private boolean injected;
    private boolean disableGetContextFix;

    public Hilt_HistoryFragment(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> layout) {
        super(layout);
        componentManagerLock = new Object();

        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same base context that was just wrapped.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @NonNull
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @Nullable
    public Context getContext() {
        // For example, after onDetach super.getContext() is null. If the flag is false, the result
        // is null; if it is true, initializeComponentContext does nothing and the old wrapper is
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so any reentrant call sees it and returns. The unchecked cast
            // requires this object to be a HistoryFragment.
            injected = true;
            ((HistoryFragment_GeneratedInjector) generatedComponent()).injectHistoryFragment((HistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Wrapping before inject() means the component is fetched only once the fragment has a
        // host.
        initializeComponentContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings but swaps in a wrapper context for views
        // inflated by this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The recheck inside the lock stops a second thread that also saw null from
                    // making another manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Rejects reattachment to a different activity, since the cached wrapper still refers to
        // the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
