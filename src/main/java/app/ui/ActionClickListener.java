/*
 * Handles clicks on the buttons of a MenuDialogFragment, and the kind given at construction picks
 * the action. Kind 0 dismisses the dialog. Kind 1 turns the hotspot off or on, depending on the
 * current device state. Kind 2 does the same for airplane mode. Kinds 3 to 5 post a settings
 * event, and any other kind raises a clean-apps request. One class serves several buttons, and the
 * fragment's view models are read at click time, not when the listener is built.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Lazy;
import kotlin.Unit;
import com.core.hotspot.service.HotSpotService;
import com.bumptech.glide.AppHelpers;
import app.viewmodel2.DeviceStateController;
import app.viewmodel2.MainDeviceState;
import kotlin.NoWhenBranchMatchedException;
import app.executor.ExecutorHolder;
import kotlin.jvm.internal.Intrinsics;
import app.toggle.AirplaneModeController;
import app.toggle.HotspotController;
import app.toggle.HotspotSyncTask;
import app.toggle.ToggleRequest;
import app.toggle.ToggleStep;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.ApnSettingsEvent;
import app.viewmodel.BatteryOptimizationEvent;
import app.viewmodel.NetworkSettingsEvent;

import kotlin.collections.CollectionsKt;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MenuDialogFragment owner;

    public ActionClickListener(MenuDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as null so that a missing device state falls through to the null branch of each
        // toggle.
        Boolean enabled = null;
        MenuDialogFragment menuDialogFragment = this.owner;
        switch (this.kind) {
            case 0:
                {
                    Dialog dialog = menuDialogFragment.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    // getValue may return null; enabled then stays null and the click is treated
                    // like a disabled state.
                    MainDeviceState mainDeviceState = (MainDeviceState) menuDialogFragment.getViewModel().deviceState.getValue();
                    if (mainDeviceState != null) {
                        enabled = mainDeviceState.isHotspotEnabled;
                    }
                    // Intrinsics.areEqual is null-safe, so a null enabled matches neither TRUE nor
                    // FALSE and reaches the last branch.
                    if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                        HotspotController hotspotController = menuDialogFragment.getViewModel().getDeviceController().hotspotController;
                        // With the hotspot reported on, a HotspotSyncTask built with false is
                        // handed to ExecutorHolder, and neither the proxy port nor
                        // afterHotspotStart is touched.
                        ExecutorHolder.execute(new HotspotSyncTask(hotspotController, false));
                    } else if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
                        HotspotController hotspotController = menuDialogFragment.getViewModel().getDeviceController().hotspotController;
                        // The proxy port is set before the task is queued, on both paths that
                        // turn the hotspot on.
                        hotspotController.proxyPort = HotSpotService.DEFAULT_PORT;
                        ExecutorHolder.execute(new HotspotSyncTask(hotspotController, true));
                        // afterHotspotStart runs only on the two branches that queue a task with
                        // true.
                        AppHelpers.afterHotspotStart();
                    } else {
                        // Any non-null Boolean already matched TRUE or FALSE, so enabled can only be
                        // null here.
                        if (enabled != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An unknown hotspot state takes the same steps as a disabled one: the
                        // port is set, a task with true is queued and afterHotspotStart runs.
                        HotspotController hotspotController = menuDialogFragment.getViewModel().getDeviceController().hotspotController;
                        hotspotController.proxyPort = HotSpotService.DEFAULT_PORT;
                        ExecutorHolder.execute(new HotspotSyncTask(hotspotController, true));
                        AppHelpers.afterHotspotStart();
                    }
                    return;
                }
            case 2:
                {
                    MainDeviceState mainDeviceState = (MainDeviceState) menuDialogFragment.getViewModel().deviceState.getValue();
                    if (mainDeviceState != null) {
                        enabled = mainDeviceState.isAirplaneModeEnabled;
                    }
                    if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                        DeviceStateController deviceController = menuDialogFragment.getViewModel().getDeviceController();
                        AirplaneModeController airplaneModeController = deviceController.airplaneModeController;
                        // When the airplane mode controller is initialized, a request with one
                        // ToggleStep(false) is submitted. Otherwise the device controller's
                        // networkMonitor function is invoked and no step is submitted.
                        if (airplaneModeController.initialized) {
                            airplaneModeController.submitSteps(new ToggleRequest(CollectionsKt.listOf(new ToggleStep(false))));
                        } else {
                            deviceController.networkMonitor.invoke();
                        }
                    } else if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
                        // With airplane mode off or unknown, airplane mode is turned on.
                        menuDialogFragment.getViewModel().enableAirplaneMode();
                    } else {
                        if (enabled != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Null state ends in the same enableAirplaneMode call as the FALSE branch.
                        menuDialogFragment.getViewModel().enableAirplaneMode();
                    }
                    return;
                }
            // Kinds 3 to 5 each post a singleton event to the AppConfigViewModel held in
            // settingsLazy. The Lazy creates that view model on its first getValue, so the first
            // such click may also construct it.
            case 3:
                ((AppConfigViewModel) ((Lazy) menuDialogFragment.settingsLazy).getValue()).postEvent(ApnSettingsEvent.INSTANCE);
                return;
            case 4:
                ((AppConfigViewModel) ((Lazy) menuDialogFragment.settingsLazy).getValue()).postEvent(NetworkSettingsEvent.INSTANCE);
                return;
            case 5:
                ((AppConfigViewModel) ((Lazy) menuDialogFragment.settingsLazy).getValue()).postEvent(BatteryOptimizationEvent.INSTANCE);
                return;
            // Any kind other than 0 to 5, negatives included, lands here. It sets a new
            // ConsumableEvent, so repeated clicks each publish a distinct event object.
            default:
                ((AppConfigViewModel) ((Lazy) menuDialogFragment.settingsLazy).getValue()).cleanAppRequests.setValue(new ConsumableEvent(Unit.INSTANCE));
                return;
        }
    }
}
