/*
 * Inflates the menu layout into a DialogMenuBinding, places its root in a FullWidthDialog and
 * wires each shortcut card to an ActionClickListener. onCreateView looks up every required child
 * view by id and throws a NullPointerException naming the first one it cannot find, so the binding
 * is either complete or not assigned. onViewCreated then attaches observers to the app-config
 * store, the texts source, the view model's deviceState and its uiCommands events, each bound to
 * the view lifecycle owner. Two lazies resolve view models through ViewModelSupplier indexes 0 and
 * 1, and onStop cancels a showing dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import app.action.ActionObserver;
import app.config2.AppConfigHolder;
import app.databinding.DialogMenuBinding;
import app.dispatch.TunnelHandler;
import app.viewmodel.MainViewModel;

import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.internal.measurement.StoreObservers;

import fragment.Fragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu of system shortcuts (airplane mode, hotspot, network, APN, battery optimization, clean app)
 * shown in a {@link FullWidthDialog}.
 */
public final class MenuDialogFragment extends Fragment {
    /**
     * Built in onViewCreated only when a binding exists. onStop cancels it if it is showing but never clears the
     * field.
     */
    public FullWidthDialog dialog;
    /**
     * Set only by onCreateView, and only after every required child view was found. While it is null, onViewCreated wires
     * nothing.
     */
    public DialogMenuBinding binding;
    /**
     * Resolved by ViewModelSupplier index 0 on its first getValue and cached after that.
     */
    public final Object settingsLazy;
    /**
     * Resolved by ViewModelSupplier index 1. getViewModel casts its value to MainViewModel.
     */
    public final Object viewModelLazy;

    public MenuDialogFragment() {
        ViewModelSupplier settingsSupplier = new ViewModelSupplier(this, 0);
        // Both lazies share NONE mode, so neither adds locking. Each resolves once, on first read,
        // and keeps that value.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        settingsLazy = LazyKt.lazy(mode, settingsSupplier);
        viewModelLazy = LazyKt.lazy(mode, new ViewModelSupplier(this, 1));
    }

    /**
     * All wiring depends on the binding from onCreateView. Without it, no observers, click listeners or
     * dialog are set up, and dialog stays null.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogMenuBinding binding = this.binding;
        if (binding != null) {
            // The LiveData observers below use the view lifecycle owner, so they stop delivering
            // once this view is destroyed and are not stacked across view recreations.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // MergedFunction index 22 wraps this fragment. It is handed to TunnelHandler index 5
            // along with the binding, for the texts observer.
            androidx.lifecycle.MergedFunction fragmentAction = new androidx.lifecycle.MergedFunction(22, this);
            MergedStatics.padForSystemBars(binding.closeMenuButton);
            // CardBinder index 0 receives the binding and follows changes in the app-config store.
            StoreObservers.observe(AppConfigHolder.store, lifecycleOwner, new CardBinder(binding, 0));
            // observeTexts takes only the lifecycle owner and a handler, with no store argument.
            StoreObservers.observeTexts(lifecycleOwner, new TunnelHandler(binding, 5, fragmentAction));
            // Toggle-state changes go to CardBinder with index 1, while the config observer above
            // uses index 0. Both this and the command observer below wrap their handler in
            // LiveDataObserver with index 3.
            androidx.lifecycle.MutableLiveData toggleState = getViewModel().deviceState;
            LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
            CardBinder cardBinder = new CardBinder(binding, 1);
            toggleState.observe(lifecycleOwner1, new LiveDataObserver(cardBinder, 3));
            // The binding root, which is the same view onCreateView returned, also becomes the
            // dialog's content. FullWidthDialog.setContentView then makes the window transparent,
            // full width and animated.
            FullWidthDialog fullWidthDialog = new FullWidthDialog(requireContext());
            View root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            fullWidthDialog.setContentView(root);
            // Assigned after the content is set. The dialog is not shown anywhere in this method.
            dialog = fullWidthDialog;
            // uiCommands events go to ActionObserver index 6, which receives this fragment rather
            // than the binding.
            androidx.lifecycle.MutableLiveData commands = getViewModel().uiCommands.events;
            LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
            ActionObserver commandObserver = new ActionObserver(6, this);
            commands.observe(lifecycleOwner2, new LiveDataObserver(commandObserver, 3));
            // Each listener re-reads this.binding and is skipped if it is null. The
            // ActionClickListener index picks the action: 0 close, 1 hotspot, 2 airplane mode, 3
            // APN, 4 network settings, 5 battery optimization, 6 clean app. Keep each index paired
            // with its view.
            DialogMenuBinding binding1 = this.binding;
            if (binding1 != null) {
                binding1.closeMenuButton.setOnClickListener(new ActionClickListener(this, 0));
            }
            DialogMenuBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.hotspot.setOnClickListener(new ActionClickListener(this, 1));
            }
            DialogMenuBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.airplaneMode.setOnClickListener(new ActionClickListener(this, 2));
            }
            DialogMenuBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.apnSettings.setOnClickListener(new ActionClickListener(this, 3));
            }
            DialogMenuBinding binding5 = this.binding;
            if (binding5 != null) {
                binding5.networkSettings.setOnClickListener(new ActionClickListener(this, 4));
            }
            DialogMenuBinding binding6 = this.binding;
            if (binding6 != null) {
                binding6.batteryOptimization.setOnClickListener(new ActionClickListener(this, 5));
            }
            DialogMenuBinding binding7 = this.binding;
            if (binding7 != null) {
                binding7.cleanApp.setOnClickListener(new ActionClickListener(this, 6));
            }
        }
    }

    /**
     * Throws ClassCastException if the holder is not an kotlin.Lazy or its value is not a
     * MainViewModel.
     */
    public final MainViewModel getViewModel() {
        // Every call goes through the lazy, so the first call resolves ViewModelSupplier index 1
        // and later calls return that same instance.
        return (MainViewModel) ((Lazy) viewModelLazy).getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root gets no layout parameters
        // from a container.
        View rootView = layoutInflater.inflate(com.quatanix.pro1234567.R.layout.dialog_menu, null, false);
        // missingId always holds the id currently being looked up. When a lookup returns null,
        // control falls out of the nested ifs with that id still set. For example, if
        // airplane_mode_icon is absent, the first two lookups succeed, missingId is left as
        // airplane_mode_icon, and the final throw names that resource.
        int missingId = com.quatanix.pro1234567.R.id.airplane_mode;
        // Lookups run from airplane_mode down to network_settings_title_text. Only the first
        // missing view is reported, even when later ones are missing as well.
        CardView airplaneMode = (CardView) ViewBindings.findChildViewById(rootView, missingId);
        if (airplaneMode != null) {
            missingId = com.quatanix.pro1234567.R.id.airplane_mode_description_text;
            TextView airplaneModeDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (airplaneModeDescriptionText != null) {
                missingId = com.quatanix.pro1234567.R.id.airplane_mode_icon;
                ImageView airplaneModeIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                if (airplaneModeIcon != null) {
                    missingId = com.quatanix.pro1234567.R.id.airplane_mode_title_text;
                    TextView airplaneModeTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                    if (airplaneModeTitleText != null) {
                        missingId = com.quatanix.pro1234567.R.id.apn_settings;
                        CardView apnSettings = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                        if (apnSettings != null) {
                            missingId = com.quatanix.pro1234567.R.id.apn_settings_description_text;
                            TextView apnSettingsDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                            if (apnSettingsDescriptionText != null) {
                                missingId = com.quatanix.pro1234567.R.id.apn_settings_icon;
                                ImageView apnSettingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                if (apnSettingsIcon != null) {
                                    missingId = com.quatanix.pro1234567.R.id.apn_settings_title_text;
                                    TextView apnSettingsTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                    if (apnSettingsTitleText != null) {
                                        missingId = com.quatanix.pro1234567.R.id.battery_optimization;
                                        CardView batteryOptimization = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (batteryOptimization != null) {
                                            missingId = com.quatanix.pro1234567.R.id.battery_optimization_description_text;
                                            TextView batteryOptimizationDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (batteryOptimizationDescriptionText != null) {
                                                missingId = com.quatanix.pro1234567.R.id.battery_optimization_icon;
                                                ImageView batteryOptimizationIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                if (batteryOptimizationIcon != null) {
                                                    missingId = com.quatanix.pro1234567.R.id.battery_optimization_title_text;
                                                    TextView batteryOptimizationTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                    if (batteryOptimizationTitleText != null) {
                                                        // Each card follows the same pattern: card,
                                                        // description text, icon, title text. A new required
                                                        // view needs one more nested lookup and a matching
                                                        // argument in the constructor call.
                                                        missingId = com.quatanix.pro1234567.R.id.clean_app;
                                                        CardView cleanApp = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                                        if (cleanApp != null) {
                                                            missingId = com.quatanix.pro1234567.R.id.clean_app_description_text;
                                                            TextView cleanAppDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                            if (cleanAppDescriptionText != null) {
                                                                missingId = com.quatanix.pro1234567.R.id.clean_app_icon;
                                                                ImageView cleanAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                                if (cleanAppIcon != null) {
                                                                    missingId = com.quatanix.pro1234567.R.id.clean_app_title_text;
                                                                    TextView cleanAppTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                    if (cleanAppTitleText != null) {
                                                                        missingId = com.quatanix.pro1234567.R.id.closeMenuButton;
                                                                        // This ImageView is the button that onViewCreated
                                                                        // pads for system bars and wires to
                                                                        // ActionClickListener index 0.
                                                                        ImageView closeMenuButton = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                                        if (closeMenuButton != null) {
                                                                            missingId = com.quatanix.pro1234567.R.id.hotspot;
                                                                            CardView hotspot = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                                                            if (hotspot != null) {
                                                                                missingId = com.quatanix.pro1234567.R.id.hotspot_description_text;
                                                                                TextView hotspotDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                if (hotspotDescriptionText != null) {
                                                                                    missingId = com.quatanix.pro1234567.R.id.hotspot_icon;
                                                                                    ImageView hotspotIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                    if (hotspotIcon != null) {
                                                                                        missingId = com.quatanix.pro1234567.R.id.hotspot_title_text;
                                                                                        TextView hotspotTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                        if (hotspotTitleText != null) {
                                                                                            missingId = com.quatanix.pro1234567.R.id.menuDialogCard;
                                                                                            // menuDialogCard and menuTitleText are required for
                                                                                            // the binding, although onViewCreated never touches
                                                                                            // them directly.
                                                                                            CardView menuDialogCard = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                            if (menuDialogCard != null) {
                                                                                                missingId = com.quatanix.pro1234567.R.id.menuTitleText;
                                                                                                TextView menuTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                if (menuTitleText != null) {
                                                                                                    missingId = com.quatanix.pro1234567.R.id.network_settings;
                                                                                                    CardView networkSettings = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                    if (networkSettings != null) {
                                                                                                        missingId = com.quatanix.pro1234567.R.id.network_settings_description_text;
                                                                                                        TextView networkSettingsDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                        if (networkSettingsDescriptionText != null) {
                                                                                                            missingId = com.quatanix.pro1234567.R.id.network_settings_icon;
                                                                                                            ImageView networkSettingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                            if (networkSettingsIcon != null) {
                                                                                                                missingId = com.quatanix.pro1234567.R.id.network_settings_title_text;
                                                                                                                TextView networkSettingsTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                                if (networkSettingsTitleText != null) {
                                                                                                                    // The root is followed by all 27 child views in
                                                                                                                    // lookup order. Many arguments share the type
                                                                                                                    // TextView or ImageView, so swapping two of them
                                                                                                                    // still compiles, and the order must be kept aligned
                                                                                                                    // with DialogMenuBinding's parameters by hand.
                                                                                                                    this.binding = new DialogMenuBinding(rootView, airplaneMode, airplaneModeDescriptionText, airplaneModeIcon, airplaneModeTitleText, apnSettings, apnSettingsDescriptionText, apnSettingsIcon, apnSettingsTitleText, batteryOptimization, batteryOptimizationDescriptionText, batteryOptimizationIcon, batteryOptimizationTitleText, cleanApp, cleanAppDescriptionText, cleanAppIcon, cleanAppTitleText, closeMenuButton, hotspot, hotspotDescriptionText, hotspotIcon, hotspotTitleText, menuDialogCard, menuTitleText, networkSettings, networkSettingsDescriptionText, networkSettingsIcon, networkSettingsTitleText);
                                                                                                                    if (rootView == null) {
                                                                                                                        throw new IllegalStateException("DialogMenuBinding not available");
                                                                                                                    }
                                                                                                                    return rootView;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // full resource name for the message, and this path does not assign the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Calls the base onStop, then cancels the dialog only if it exists and is showing. The field is kept, so a
     * later call finds it not showing and does nothing.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.cancel();
    }
}
