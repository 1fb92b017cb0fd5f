/*
 * A fragment that shows a MessageDialog built on its inflated DialogBinding and asks the location
 * client for the current location. The constructor creates lazy values and registers a result
 * launcher, which has to happen before the fragment is created. onCreateView stores the binding,
 * and onViewCreated builds the dialog and subscribes observers to the app-config store and to
 * texts for the view's lifetime. onDestroyView dismisses the dialog and drops both references.
 * requestLocationPermission closes the dialog and sends one location request, whose success goes
 * to a LocationResultListener.
 */
package app.ui;

import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.action.ActionObserver;

import api.ApiOptions;
import api.ApiSettings;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import client.ApiDescriptor;
import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;
import databinding.DialogBinding;
import fragment.Fragment;
import fragment.FragmentHostCallback;
import fragment.ResultContract;
import fragment.ResultLauncher;
import fragment.ResultRegistration;
import location.LocationClient;
import registry.RegistryProvider;
import request.LocationRequestSpec;
import util.Extensions;

import java.util.concurrent.atomic.AtomicReference;

import app.config2.AppConfigHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.LazyKt;

public final class LocationDialogFragment extends Fragment {
    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated returns early without it.
     */
    public DialogBinding binding;
    public MessageDialog dialog;
    public final Object dialogViewModel;
    public final Object locationPermission;
    public final Lazy locationServiceProvider;
    public final ResultLauncher requestLocationLauncher;

    public LocationDialogFragment() {
        LocationLazyInitializer initializer = new LocationLazyInitializer(this, 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes the initializer run at most once, even if several threads read the
        // value first.
        dialogViewModel = LazyKt.lazy(mode, initializer);
        locationPermission = LazyKt.lazy(mode, new LocationLazyInitializer(this, 1));
        androidx.lifecycle.MergedFunction providerInitializer = new androidx.lifecycle.MergedFunction(21, this);
        // Uses the default lazy mode of LazyKt.lazy, with no explicit thread-safety mode.
        locationServiceProvider = LazyKt.lazy(providerInitializer);
        ResultContract contract = new ResultContract(2);
        LocationResultListener callback = new LocationResultListener(this);
        RegistryProvider registryProvider = new RegistryProvider(10, this);
        // Result callbacks may only be registered before the fragment is created
        if (mState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        // Shared by the registration and the launcher, so the launcher can exist now even when
        // registering waits for attach.
        AtomicReference reference = new AtomicReference<>();
        ResultRegistration registration = new ResultRegistration(this, registryProvider, reference, contract, callback);
        // Register now if already attached, otherwise once the fragment attaches
        if (mState >= 0) {
            registration.register();
        } else {
            // Pre-attach listeners run when the fragment attaches, so registration still completes
            // before creation.
            mOnPreAttachedListeners.add(registration);
        }
        requestLocationLauncher = new ResultLauncher(reference);
    }

    @Override
    public final void onDestroyView() {
        MessageDialog dialog = this.dialog;
        // Dismissed only while showing; a dialog that was never shown is just dropped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Clearing both lets the destroyed view hierarchy be released, and onViewCreated relies on
        // a null binding to skip setup.
        this.dialog = null;
        binding = null;
        // Calls through to the base Fragment, which checks after this callback that it did.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        DialogBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        // LinkMovementMethod makes links in the content text respond to taps.
        binding.dialogContentText.setMovementMethod(LinkMovementMethod.getInstance());
        MergedStatics.padForSystemBars(binding.closeDialogButton);
        MergedStatics.padForSystemBars(binding.cancelButton);
        MergedStatics.padForSystemBars(binding.confirmButton);
        MutableStateFlow appConfig = AppConfigHolder.store;
        StoreObservers.observe(appConfig, owner, new ActionObserver(4, binding));
        DialogBinding current = this.binding;
        if (current != null) {
            // The dialog is built only when a binding is present and is switched to content mode:
            // text visible and progress bar gone.
            MessageDialog messageDialog = new MessageDialog(requireContext(), current);
            messageDialog.showContent();
            dialog = messageDialog;
        }
        // Both observers are tied to the view lifecycle owner, so they stop with the view rather
        // than with the fragment.
        StoreObservers.observeTexts(getViewLifecycleOwner(), new LocationEventHandler(this, 1));
        StoreObservers.observe(appConfig, getViewLifecycleOwner(), new LocationEventHandler(this, 0));
    }

    public final void requestLocationPermission() {
        MessageDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // mHost is null when the fragment is not attached; the dialog is still dismissed, but no
        // request is made.
        FragmentHostCallback host = mHost;
        FragmentActivity activity = host == null ? null : host.activity;
        if (activity == null) {
            return;
        }
        ApiOptions options = ApiOptions.NO_OPTIONS;
        ApiSettings settings = ApiSettings.DEFAULT_SETTINGS;
        ApiDescriptor api = LocationClient.API;
        LocationClient client = new LocationClient(activity, activity, api, options, settings);
        try {
            // A SecurityException from this call means location permission is missing. It is
            // logged, and no listener is ever called.
            client.getCurrentLocation(new LocationRequestSpec(1)).addOnSuccessListener(new LocationResultListener(this));
            return;
        } catch (SecurityException e) {
            Log.e("LOCATION", "Location permission revoked", e);
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        // Inflating also stores the binding in the field, which onViewCreated and onDestroyView
        // depend on.
        LinearLayout root = (binding = DialogBinding.inflate(inflater, group)).root;
        if (root == null) {
            throw new IllegalStateException("DialogBinding not available");
        }
        return root;
    }
}
