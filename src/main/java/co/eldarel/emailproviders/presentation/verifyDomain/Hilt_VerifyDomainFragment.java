/*
 * Sets up Hilt injection for VerifyDomainFragment. On attach it wraps the host context in a
 * component context, then injects the fragment once through the generated injector. The component
 * manager is built lazily under double-checked locking. getContext and the layout inflater hand
 * out the wrapped context, so views and lookups resolve through the fragment's component, and the
 * default ViewModel factory is routed through Hilt's factories.
 */
package co.eldarel.emailproviders.presentation.verifyDomain;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import co.eldarel.emailproviders.core.BaseFragment;
import co.eldarel.emailproviders.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_VerifyDomainFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context's flags the first time the wrapper is built, then kept for the
     * fragment's life.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that the two onAttach overloads, which both call it, inject only once.
     */
    private boolean injected = false;

    public Hilt_VerifyDomainFragment(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> contentLayout) {
        super(contentLayout);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach reuses it. onAttach(Activity)
        // checks that such a reattach targets the same activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // If the fragment has no base context and the flag is off, this returns null rather than
        // the cached wrapper. With the flag on, the cached wrapper is returned even then.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a nested call to inject during
            // injection does nothing.
            this.injected = true;
            ((VerifyDomainFragment_GeneratedInjector) generatedComponent()).injectVerifyDomainFragment((VerifyDomainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper means inflated views receive the component context
        // instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The field is volatile, so the unlocked first check is enough once it is set. The second
        // check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment was already attached to a different activity, as happens when a
        // fragment instance is kept across hosts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
