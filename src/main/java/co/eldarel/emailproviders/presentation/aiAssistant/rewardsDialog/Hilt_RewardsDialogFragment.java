/*
 * Ties RewardsDialogFragment to a Hilt fragment component on top of the BaseDialogFragment
 * view-binding setup. The first attach builds one component-aware ContextWrapper around the host
 * context. It then injects the fragment through a lazily built FragmentComponentManager.
 * Afterwards getContext returns that wrapper, the inflater hands a wrapped context to inflated
 * views, and the default ViewModel factory draws on the same component.
 */
package co.eldarel.emailproviders.presentation.aiAssistant.rewardsDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.eldarel.emailproviders.core.BaseDialogFragment;
import co.eldarel.emailproviders.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Base for RewardsDialogFragment that ties it to its Hilt fragment component. It wraps the context once,
 * injects on the first attach, and creates the component manager lazily.
 */
public abstract class Hilt_RewardsDialogFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    /**
     * The wrapper that getContext returns. It is built once from the host context and kept after
     * detach.
     */
    private ContextWrapper componentContext;
    private boolean injected;
    private boolean disableGetContextFix;

    /**
     * Passes the binding inflate function straight to BaseDialogFragment. The lock is ready before
     * any method can ask for the component.
     */
    public Hilt_RewardsDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> _binding) {
        super(_binding);
        componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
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
        // When the host is gone and the fix is on (flag false), null is returned. Otherwise the
        // wrapper is created if needed and returned, even if it is stale.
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

    protected void inject() {
        if (!injected) {
            // The component is cast to the injector interface and this to RewardsDialogFragment,
            // so the concrete subclass has to be that class.
            injected = true;
            ((RewardsDialogFragment_GeneratedInjector) generatedComponent()).injectRewardsDialogFragment(UnsafeCasts.<RewardsDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // If super.onAttach already reached the Activity overload, the wrapper and injection are
        // done and both calls here do nothing.
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A first attach passes because the wrapper is still null. A later attach must be to the
        // same activity, or an error is raised.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a component wrapper around the inflater, so views it inflates can
        // look up this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked twice, outside and inside the lock, so the lock is taken only while the manager
        // is still missing.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
