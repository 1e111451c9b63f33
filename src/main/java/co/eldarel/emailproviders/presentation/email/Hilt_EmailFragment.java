/*
 * Gives a fragment Hilt injection. On attach the host context is wrapped, a component manager
 * created on first use supplies the component, and that component injects the EmailFragment
 * subclass a single time. getContext exposes the wrapped context, onGetLayoutInflater returns an
 * inflater cloned into a wrapper, and the default ViewModel factory is routed through Hilt.
 * super.onAttach must run before the wrapper is built, so the base context is available.
 */
package co.eldarel.emailproviders.presentation.email;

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

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmailFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {

    /**
     * Monitor for the double-checked creation in componentManager; nothing else locks on it.
     */
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean injected;
    private boolean disableGetContextFix;

    /**
     * The layout function maps inflater, parent and attach flag to the view binding and is passed
     * to the base class unchanged.
     */
    public Hilt_EmailFragment(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> layout) {
        super(layout);
        componentManagerLock = new Object();

        injected = false;
    }

    /**
     * Runs its body only while componentContext is null, so later calls keep the first wrapper and
     * flag, even across reattachment.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt can create Hilt ViewModels, with the base factory as the
        // fallback for other ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            EmailFragment_GeneratedInjector injector = (EmailFragment_GeneratedInjector) generatedComponent();
            EmailFragment emailFragment = UnsafeCasts.<EmailFragment>unsafeCast(this);
            injector.injectEmailFragment(emailFragment);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is set up before inject(), so the component is requested only after the
        // fragment is attached to its host.
        initializeComponentContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids the monitor once the manager exists,
        // and the locked recheck stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
