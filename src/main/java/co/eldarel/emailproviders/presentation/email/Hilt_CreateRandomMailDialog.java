/*
 * Connects a dialog fragment to Hilt injection. When the fragment attaches, its host context is
 * wrapped by FragmentComponentManager, and a component manager built on first use supplies a
 * component that injects fields into the CreateRandomMailDialog subclass once. getContext returns
 * that wrapper, the layout inflater is cloned with a wrapper too, and ViewModel creation goes
 * through Hilt's fragment factory. Each attach callback calls super first, so super.getContext()
 * is non-null when the wrapper is built.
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

import co.eldarel.emailproviders.core.BaseDialogFragment;
import co.eldarel.emailproviders.core.BaseViewModel;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateRandomMailDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    /**
     * Volatile, so a thread that reads a non-null manager outside the lock sees a fully built
     * object.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    /**
     * Set before injecting, so the second of the two onAttach overloads, or any reentrant call,
     * skips injection.
     */
    private boolean injected;
    private boolean disableGetContextFix;

    public Hilt_CreateRandomMailDialog(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> layout) {
        super(layout);
        componentManagerLock = new Object();

        injected = false;
    }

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
        // After detach super.getContext() is null: with the flag false this returns null; with it
        // true it falls through and returns the wrapper cached from the earlier attach.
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
            injected = true;
            CreateRandomMailDialog_GeneratedInjector injector = (CreateRandomMailDialog_GeneratedInjector) generatedComponent();
            // The unchecked cast holds only if this object really is a CreateRandomMailDialog,
            // whose fields the injector then fills.
            CreateRandomMailDialog dialog = UnsafeCasts.<CreateRandomMailDialog>unsafeCast(this);
            injector.injectCreateRandomMailDialog(dialog);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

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
        // If a wrapper already exists, it must belong to this same activity. Attaching a kept
        // instance to a new activity fails here, because the cached wrapper would still point at
        // the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
