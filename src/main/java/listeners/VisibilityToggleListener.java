package listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The eye icon of a secret field: each tap shows or hides the text.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final EditText field;
    public final int kind;
    public final ImageView toggle;

    public VisibilityToggleListener(EditText field, int kind, ImageView toggle) {
        this.field = field;
        this.kind = kind;
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        boolean hidden = field.getTransformationMethod() instanceof PasswordTransformationMethod;
        field.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        // The icon shows the state: dimmed while the text is hidden.
        toggle.setAlpha(hidden ? 1f : 0.5f);
        field.setSelection(field.length());
    }
}
