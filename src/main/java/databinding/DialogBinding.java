/*
 * Holds the message dialog's views, each looked up once by id from the inflated root; inflate is
 * the only way to build one because the constructor is private. Callers then show, hide or fill
 * the title, image, progress bar and buttons through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatanix.pro1234567.R;

/**
 * The views of the message dialog layout (R.layout.dialog).
 */
public final class DialogBinding {
    public final LinearLayout root;
    public final TextView dialogTitle;
    public final ImageView closeDialogButton;
    public final ImageView image;
    public final TextView dialogContentText;
    public final ProgressBar progressBar;
    public final LinearLayout dialogFooter;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    /**
     * findViewById returns null for an id the layout lacks, so such a field would be null rather
     * than failing here.
     */
    private DialogBinding(LinearLayout root) {
        this.root = root;
        this.dialogTitle = root.findViewById(R.id.dialogTitle);
        this.closeDialogButton = root.findViewById(R.id.closeDialogButton);
        this.image = root.findViewById(R.id.image);
        this.dialogContentText = root.findViewById(R.id.dialogContentText);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.dialogFooter = root.findViewById(R.id.dialogFooter);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
    }

    /** Inflated without attaching to parent. */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params for the root; with attachToRoot false the caller
        // adds the view, and the cast needs a LinearLayout root.
        View view = inflater.inflate(R.layout.dialog, parent, false);
        return new DialogBinding((LinearLayout) view);
    }
}
