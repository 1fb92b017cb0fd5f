package app.connection;

import app.dispatch3.EventDispatcher;
import app.task2.CoreTask;
import app.viewmodel.MainViewModel;
import app.viewmodel2.DeviceStateController;
import app.viewmodel2.VpnSessionController;

import kotlin.jvm.functions.Function0;

/**
 * The main view model's lazies: kind 1 builds its DeviceStateController, any other kind the
 * VpnSessionController that routes the VPN service's signals (MainViewModel.handleMessage).
 */
public final class ConnectionInitializer implements Function0 {
    public final MainViewModel viewModel;
    public final int kind;

    public ConnectionInitializer(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainViewModel vm = this.viewModel;
        if (this.kind == 1) {
            // Airplane mode needs the app to be the voice assistant; until it is, a toggle opens
            // the voice input settings dialog instead. State changes go to vm.deviceState.
            return new DeviceStateController(vm.airplaneModeController, vm.hotspotController, vm.logger, new CoreTask(4),
                    new DispatchFunction(0, vm, MainViewModel.class, "openVoiceInputSettingsDialog", "openVoiceInputSettingsDialog()V", 0, 0, 1),
                    new EventDispatcher(1, vm, MainViewModel.class, "setDeviceState", "setDeviceState(Lapp/viewmodel2/MainDeviceState;)V", 0, 0, 19));
        }
        // The sound flag, then the post-connect (ads) flag; actions go through the view model's
        // router and sounds are played by it.
        return new VpnSessionController(new CoreTask(20), new CoreTask(6), vm.appDependencies,
                new EventDispatcher(1, vm, MainViewModel.class, "onAction", "onAction(Lapp/viewmodel2/MainAction;)V", 0, 0, 20),
                new EventDispatcher(1, vm, MainViewModel.class, "playSound", "playSound(I)V", 0, 0, 21));
    }
}
