// kotlinx.coroutines.CoroutineDispatcher (readable name)
package dialogs;

public abstract class NotificationDialog extends kotlinx.coroutines.CoroutineDispatcher {
}
