package app.ui;

/**
 * Error dialog: TunnelHandler kind 6 shows a "dialog_error" message in errorDialog. Nothing
 * creates this fragment yet.
 */
public final class ErrorDialogFragment extends d1.w_2 {
    public MessageDialog errorDialog;
}
