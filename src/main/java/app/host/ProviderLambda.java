package app.host;

import androidx.datastore.core.FileStorage;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;

import com.bumptech.glide.AppHelpers;
import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.framework.quicksettings.QSTileService;

import fragment.HostFragment;

import kotlin.jvm.functions.Function0;

import util.Extensions;

import java.io.File;


import kotlinx.coroutines.DisposableHandle;

import owner.ViewModelOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scheduling.TaskRunner;

import task.TaskHandle;

import text.Strings;

import app.tile.ActionHandler;

import app.ui.AlertDialogFragment;
import ui.CatalogScreen;
import ui.ConfigScreen;
import app.ui.ErrorDialogFragment;
import app.ui.LogFragment;
import ui.MainScreen;
import app.ui.ResultDialogFragment;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CatalogViewModel;
import app.viewmodel.MainViewModel;

// One class serving several small providers; classId picks the one to run.
public final class ProviderLambda extends Lambda implements Function0 {
    /**
     * Selects which branch of invoke runs; values outside 0 to 12 fall to the default branch.
     */
    public final int classId;
    /**
     * Its expected type depends on classId and is cast in each branch, so a mismatched pair throws
     * ClassCastException on invoke.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Resolves a NotificationPublisher through the root scope tied to the messaging
                // service in target.
                return AppHelpers.rootScope((DtFirebaseMessagingService) this.target).get(null, Reflection.getOrCreateKotlinClass(NotificationPublisher.class), null);
            case 1:
                return AppHelpers.rootScope((QSTileService) this.target).get(null, Reflection.getOrCreateKotlinClass(ActionHandler.class), null);
            case 2: {
                // Wraps the store owner's ViewModelStore in a ViewModelOwner after a null check on
                // the store.
                ViewModelStore viewModelStore = ((HostFragment) this.target).getStoreOwner().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
                return new ViewModelOwner(viewModelStore);
            }
            case 3:
                ((TaskHandle) ((TaskRunner) this.target).handle).stop();
                // Branches that only perform an action return Unit.INSTANCE, because Function0
                // must return a value.
                return Unit.INSTANCE;
            case 4:
                // Branches 4 to 10 each resolve a view model of the named class for the fragment
                // or screen held in target.
                return Extensions.resolveViewModel((ResultDialogFragment) this.target, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            case 5:
                return Extensions.resolveViewModel((ConfigScreen) this.target, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class));
            case 6:
                return Extensions.resolveViewModel((CatalogScreen) this.target, Reflection.getOrCreateKotlinClass(CatalogViewModel.class));
            case 7:
                return Extensions.resolveViewModel((MainScreen) this.target, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            case 8:
                return Extensions.resolveViewModel((LogFragment) this.target, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            case 9:
                return Extensions.resolveViewModel((AlertDialogFragment) this.target, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            case 10:
                return Extensions.resolveViewModel((ErrorDialogFragment) this.target, Reflection.getOrCreateKotlinClass(AppConfigViewModel.class));
            case 11:
                File file = (File) this.target;
                Object lock = FileStorage.activeFiles;
                // The lock is the same activeFiles object being changed, so this removal is
                // serialized with any other code that synchronizes on it.
                synchronized (lock) {
                    FileStorage.activeFiles.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 12:
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            default:
                // In the default branch target is itself a Function0 that yields the store file.
                File storeFile = (File) ((Function0) this.target).invoke();
                String name = storeFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                String extension = "";
                // dotIndex is -1 when the name has no dot, and the extension then stays empty.
                int dotIndex = Strings.lastIndexOf(name, '.', 0, 6);
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1, name.length());
                    Intrinsics.checkNotNullExpressionValue(extension, "substring(...)");
                }
                // For example "user.preferences_pb" gives "preferences_pb" and passes, while
                // "user.txt" or "user" (empty extension) throws IllegalStateException.
                if (!extension.equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + storeFile + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                File absoluteFile = storeFile.getAbsoluteFile();
                Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                return absoluteFile;
        }
    }

    public ProviderLambda(int classId, Object target) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.classId = classId;
        this.target = target;
    }
}
