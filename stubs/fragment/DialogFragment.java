// Stands for androidx.fragment's DialogFragment: its dismiss listener and its dialog.
package fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
