/*
 * Looks up the dashboard's views once from a root view and keeps them in final fields, so callers
 * reach each control without repeated findViewById calls. Two lists group views that get shared
 * treatment: linkTexts and insetViews. The constructor does nothing beyond these lookups and list
 * additions.
 */
package app.connection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatanix.pro1234567.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's views (R.layout.activity_main) that the screen binds and the presenter fills.
 */
public final class MainViews {
    public final View root;
    public final View configSelector;
    public final View toggleButton;
    public final View updateButton;
    public final View loggerButton;
    public final View pageButton;
    public final View menuButton;
    public final View adsRewardButton;
    /**
     * findViewById's generic return is cast to the field type on assignment, so a view of another
     * type under one of these ids throws ClassCastException when MainViews is built.
     */
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final EditText uuidInput;
    public final TextView statusText;
    public final View statusCard;
    public final TextView localIpText;
    public final TextView pingText;
    public final TextView cdnCountText;
    public final TextView configNameText;
    public final TextView configModeText;
    public final ImageView configIcon;
    public final View adsTimerCard;
    public final TextView adsTimerText;
    public final TextView adsRemainingText;
    public final ProgressBar adsProgress;
    // Texts that can carry links from the app settings.
    public final ArrayList<TextView> linkTexts = new ArrayList<>();
    // Views padded clear of the system bars.
    public final List<View> insetViews = new ArrayList<>();

    public MainViews(View root) {
        this.root = root;
        // findViewById returns null when root's hierarchy lacks the id, so any of these fields can
        // be null; ViewBinder.bindClick skips a null view.
        this.configSelector = root.findViewById(R.id.selectedConfigContainer);
        this.toggleButton = root.findViewById(R.id.vpnToggleButton);
        this.updateButton = root.findViewById(R.id.updateActionButton);
        this.loggerButton = root.findViewById(R.id.logActionButton);
        this.pageButton = root.findViewById(R.id.pageActionButton);
        this.menuButton = root.findViewById(R.id.menuActionButton);
        this.adsRewardButton = root.findViewById(R.id.adsRewardButton);
        this.usernameInput = root.findViewById(R.id.usernameInput);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.uuidInput = root.findViewById(R.id.uuidInput);
        this.statusText = root.findViewById(R.id.vpnStatusText);
        this.statusCard = root.findViewById(R.id.vpnStatusCard);
        this.localIpText = root.findViewById(R.id.localIpText);
        this.pingText = root.findViewById(R.id.pingText);
        this.cdnCountText = root.findViewById(R.id.cdnCountText);
        this.configNameText = root.findViewById(R.id.selectedConfigNameText);
        this.configModeText = root.findViewById(R.id.selectedConfigModeText);
        this.configIcon = root.findViewById(R.id.selectedConfigIcon);
        this.adsTimerCard = root.findViewById(R.id.adsTimerCard);
        this.adsTimerText = root.findViewById(R.id.adsTimerText);
        this.adsRemainingText = root.findViewById(R.id.adsRemainingText);
        this.adsProgress = root.findViewById(R.id.adsProgress);
        // Only configModeText is placed in linkTexts by this constructor.
        linkTexts.add(configModeText);
        // The container is found here but not kept in a field; if the layout lacks it, null goes
        // into insetViews.
        insetViews.add(root.findViewById(R.id.container));
    }
}
