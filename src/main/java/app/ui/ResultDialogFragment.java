package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.host.ProviderLambda;
import databinding.DialogBinding;

/**
 * The result dialog: its dialog shows a DialogState (EventDispatcher selector 13), and closing it
 * resets the VPN session runtime (DismissCallback).
 */
public final class ResultDialogFragment extends d1.w_2 {
    public DialogBinding binding;
    public MessageDialog pendingDialog;
    public final Object viewModel = n2.f0_2.g(mc.e_2.NONE, new ProviderLambda(4, this));

    public ResultDialogFragment() {
    }

    @Override
    public final void H(View view) {
        cd.k_2.e("view", view);
        DialogBinding owner = this.binding;
        if (owner != null) {
            this.pendingDialog = new MessageDialog(L(), owner);
            this.pendingDialog.setOnDismissListener(new DismissCallback(this));
        }
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        cd.k_2.e("inflater", layoutInflater);
        return (LinearLayout) (this.binding = DialogBinding.inflate(layoutInflater, viewGroup)).root;
    }
}
