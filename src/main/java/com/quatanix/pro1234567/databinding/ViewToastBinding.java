/*
 * Binds the toast layout's views once: inflate builds the tree with no parent, and the private
 * constructor looks up icon, title and message by id so callers reuse the final fields.
 */
package com.quatanix.pro1234567.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatanix.pro1234567.R;

/**
 * View binding of view_toast: the in-app toast's icon, title and message.
 */
public final class ViewToastBinding {
    public final LinearLayout root;
    public final ImageView toastIcon;
    public final TextView toastTitleText;
    public final TextView toastMessageText;

    private ViewToastBinding(View view) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        root = (LinearLayout) view;
        toastIcon = view.findViewById(R.id.toastIcon);
        toastTitleText = view.findViewById(R.id.toastTitleText);
        toastMessageText = view.findViewById(R.id.toastMessageText);
    }

    public static ViewToastBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add the returned root itself.
        return new ViewToastBinding(inflater.inflate(R.layout.view_toast, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
