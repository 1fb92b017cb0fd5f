// Stands for emoji2's EmojiEditTextHelper as appcompat holds it (emoji2 is not among the build's libraries): the
// EditText it serves.
package androidx.emoji2.viewsintegration;

import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final EditText editText;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
