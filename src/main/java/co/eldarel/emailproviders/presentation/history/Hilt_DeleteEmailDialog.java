/*
 * Adds Hilt injection to a dialog fragment. The first attach wraps the host context through
 * FragmentComponentManager. A component manager created lazily under a lock then provides the
 * component that injects the DeleteEmailDialog subclass, guarded so this happens once. getContext
 * and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is replaced
 * by Hilt's. Both onAttach overloads call super before building the wrapper.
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

import co.eldarel.emailproviders.core.BaseDialogFragment;
import co.eldarel.emailproviders.core.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteEmailDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    /**
     * Written once under componentManagerLock; volatile so the unlocked read in componentManager()
     * sees the finished object.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Never reset, so detaching and reattaching the same instance does not inject again.
     */
    private boolean injected;
    private boolean disableGetContextFix;

    public Hilt_DeleteEmailDialog(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> layout) {
        super(layout);
        componentManagerLock = new Object();

        injected = false;
    }

    /**
     * The wrapper and the flag are captured together from the same base context, and both stay
     * fixed afterwards.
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
        // Hilt's factory builds Hilt ViewModels; any other ViewModel is created by the base
        // factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked before the injector runs, so a nested inject() call returns without
            // injecting. The cast below assumes this object is a DeleteEmailDialog.
            injected = true;
            ((DeleteEmailDialog_GeneratedInjector) generatedComponent()).injectDeleteEmailDialog((DeleteEmailDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Order matters: the wrapper needs super.getContext() set by super.onAttach, and injection
        // comes after it.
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
        // A non-null wrapper means an earlier attach. The activity now attaching must be the same
        // one, or the check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
