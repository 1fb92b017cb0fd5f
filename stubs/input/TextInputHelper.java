// Stands for emoji2's EmojiEditTextHelper as appcompat holds it: the EditText it serves.
package input;

import android.widget.EditText;

public final class TextInputHelper {
    public final EditText editText;

    public TextInputHelper(EditText editText) {
        this.editText = editText;
    }
}
