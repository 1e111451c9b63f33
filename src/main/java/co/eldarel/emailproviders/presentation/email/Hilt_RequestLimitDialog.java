/*
 * Wires a dialog fragment into Hilt. On attach it wraps the host context, lazily creates a
 * FragmentComponentManager, and uses the resulting component to inject the RequestLimitDialog
 * subclass a single time. getContext returns the wrapped context, and the layout inflater is
 * cloned into a wrapper, so views and lookups see this fragment's component. ViewModels come from
 * Hilt's fragment factory, which falls back to the base factory.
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

public abstract class Hilt_RequestLimitDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean injected;
    /**
     * Read from the base context when the wrapper is first built. It decides whether getContext
     * may return a stale wrapper after detach.
     */
    private boolean disableGetContextFix;

    public Hilt_RequestLimitDialog(Function3<LayoutInflater, android.view.ViewGroup, Boolean, VB> layout) {
        super(layout);
        this.componentManagerLock = new Object();
        injected = false;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Public and not final, so a subclass can supply its own manager. componentManager() calls it
     * at most once per instance.
     */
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
        // With a null base context and the flag false, the result is null. This also covers a
        // fragment that was never attached, since the flag starts false.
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
            // generatedComponent() builds the component on first use through componentManager().
            // The cast requires that component to implement this dialog's injector interface.
            RequestLimitDialog_GeneratedInjector injector = (RequestLimitDialog_GeneratedInjector) generatedComponent();
            RequestLimitDialog dialog = UnsafeCasts.<RequestLimitDialog>unsafeCast(this);
            injector.injectRequestLimitDialog(dialog);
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
        // The clone carries a wrapper context, so views inflated for this dialog reach the
        // fragment's component instead of only the activity's.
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
        // Compares the activity behind any existing wrapper with the one now attaching. A mismatch
        // fails with the given message, because the wrapper is never rebuilt.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
