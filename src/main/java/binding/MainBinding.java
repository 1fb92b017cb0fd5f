/*
 * Holds the main screen's root view and six child views it keeps, each final and set once by the
 * constructor, so a binding never changes after it is built.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * View binding of R.layout.activity_main: the views the main screen keeps after building it.
 */
public final class MainBinding {
    public final View root;
    public final FrameLayout adBannerContainer;
    public final EditText passwordInput;
    public final ImageView passwordVisibilityToggle;
    public final WebView supportWebView;
    public final EditText uuidInput;
    public final ImageView uuidVisibilityToggle;

    /**
     * Takes views that were already found. Nothing is checked here, so a null argument stays null
     * in its field.
     */
    public MainBinding(View root, FrameLayout adBannerContainer, EditText passwordInput, ImageView passwordVisibilityToggle,
                       WebView supportWebView, EditText uuidInput, ImageView uuidVisibilityToggle) {
        this.root = root;
        this.adBannerContainer = adBannerContainer;
        this.passwordInput = passwordInput;
        this.passwordVisibilityToggle = passwordVisibilityToggle;
        this.supportWebView = supportWebView;
        this.uuidInput = uuidInput;
        this.uuidVisibilityToggle = uuidVisibilityToggle;
    }
}
