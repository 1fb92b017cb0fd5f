// Stands for androidx.fragment's DialogFragment (f0 is its dismiss listener, n0 its dialog).
package d1;

import android.app.Dialog;
import android.content.DialogInterface;

public class p_2 {
    public DialogInterface.OnDismissListener f0;
    public Dialog n0;
}
