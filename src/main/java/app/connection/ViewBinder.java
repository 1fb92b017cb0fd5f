package app.connection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds the dashboard's controls to their actions; options are handed to the presenter.
 */
public final class ViewBinder {
    public final Object options;

    public ViewBinder(Object options) {
        this.options = options;
    }

    // A view the layout leaves out gets no listener.
    public static void bindClick(View view, Function0 action) {
        if (view != null) {
            view.setOnClickListener(v -> action.invoke());
        }
    }

    // Each edit hands the field's whole text on.
    public static void bindText(EditText field, Function1 onText) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onText.invoke(s.toString());
            }
        });
    }
}
