/*
 * Shows the app log in a FullWidthDialog. onCreateView inflates layout_logger and looks up each
 * view by id into a LayoutLoggerBinding, throwing if a required one is absent. onViewCreated puts
 * that root into a new dialog, attaches a LogAdapter and wires the buttons to LogClickHandler
 * kinds. It also observes texts, app config, the view model's logs and its uiCommands events for
 * the view's lifetime. onStop cancels the dialog if it is showing.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LogAdapter;
import adapters.AdapterInitializer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.AppHelpers;
import com.google.android.gms.internal.measurement.StoreObservers;
import fragment.Fragment;
import util.Extensions;
import viewbinding.LayoutLoggerBinding;
import app.viewmodel.MainViewModel;
import app.host.ProviderLambda;
import app.config2.AppConfigHolder;
import kotlin.LazyKt;

public final class LogFragment extends Fragment {
    public LayoutLoggerBinding binding;
    public FullWidthDialog dialog;
    public final Lazy logAdapter;
    public final Object viewModel;

    public LogFragment() {
        AdapterInitializer adapterInitializer = new AdapterInitializer(3);
        logAdapter = LazyKt.lazy(adapterInitializer);
        ProviderLambda viewModelInitializer = new ProviderLambda(8, this);
        // NONE skips locking, so the view model should be read only from the main thread, as the
        // lifecycle callbacks here are.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelInitializer);
    }

    @Override
    public final void onViewCreated(View view) {
        Context context = requireContext();
        FullWidthDialog fullWidthDialog = new FullWidthDialog(context);
        LayoutLoggerBinding binding = this.binding;
        // Assumes onCreateView already set the binding; there is no null check here.
        View root = binding.root;
        fullWidthDialog.setContentView(root);
        dialog = fullWidthDialog;
        RecyclerView logRecyclerView = binding.logRecyclerView;
        // A LinearLayoutManager with default settings lays the log entries out as a single
        // vertical list.
        logRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.logRecyclerView.setAdapter((LogAdapter) logAdapter.getValue());
        // Handler kinds 0 to 3 are used for close, clear, export and copy, in that order.
        AppHelpers.setClickListener(binding.closeLogButton, new LogClickHandler(this, 0));
        AppHelpers.setClickListener(binding.clearLogButton, new LogClickHandler(this, 1));
        // The export and copy buttons are optional in the layout
        ImageView exportLogButton = binding.exportLogButton;
        if (exportLogButton != null) {
            AppHelpers.setClickListener(exportLogButton, new LogClickHandler(this, 2));
        }
        ImageView copyLogButton = binding.copyLogButton;
        if (copyLogButton != null) {
            AppHelpers.setClickListener(copyLogButton, new LogClickHandler(this, 3));
        }
        StoreObservers.observeTexts(getViewLifecycleOwner(), new LogEventHandler(this, 1));
        StoreObservers.observe(AppConfigHolder.store, getViewLifecycleOwner(), new LogEventHandler(this, 2));
        Object viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData logs = ((MainViewModel) ((Lazy) viewModel).getValue()).logController.logs;
        LifecycleOwner owner = getViewLifecycleOwner();
        LogEventHandler logsHandler = new LogEventHandler(this, 3);
        // Each LiveData handler is wrapped in a LiveDataObserver of kind 2 and bound to the view
        // lifecycle.
        logs.observe(owner, new LiveDataObserver(logsHandler, 2));
        androidx.lifecycle.MutableLiveData state = ((MainViewModel) ((Lazy) viewModel).getValue()).uiCommands.events;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        LogEventHandler stateHandler = new LogEventHandler(this, 0);
        state.observe(stateOwner, new LiveDataObserver(stateHandler, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(com.quatanix.pro1234567.R.layout.layout_logger, null, false);
        // id holds the view currently being looked up, so a failed lookup reports that view. For
        // example, if clearLogButton is found but closeLogButton is not, id is closeLogButton when
        // the nesting falls through.
        int id = com.quatanix.pro1234567.R.id.clearLogButton;
        ImageView clearLogButton = (ImageView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.clearLogButton);
        if (clearLogButton != null) {
            id = com.quatanix.pro1234567.R.id.closeLogButton;
            ImageView closeLogButton = (ImageView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.closeLogButton);
            if (closeLogButton != null) {
                // The copy and export buttons are looked up without updating id or checking for
                // null, so a layout may omit them.
                ImageView copyLogButton = (ImageView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.copyLogButton);
                ImageView exportLogButton = (ImageView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.exportLogButton);
                id = com.quatanix.pro1234567.R.id.header;
                // The header must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.header) != null) {
                    id = com.quatanix.pro1234567.R.id.logRecyclerView;
                    RecyclerView logRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.logRecyclerView);
                    if (logRecyclerView != null) {
                        id = com.quatanix.pro1234567.R.id.loggerCard;
                        CardView loggerCard = (CardView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.loggerCard);
                        if (loggerCard != null) {
                            id = com.quatanix.pro1234567.R.id.loggerTitleText;
                            TextView loggerTitleText = (TextView) ViewBindings.findChildViewById(view, com.quatanix.pro1234567.R.id.loggerTitleText);
                            if (loggerTitleText != null) {
                                binding = new LayoutLoggerBinding(view, clearLogButton, closeLogButton, copyLogButton, exportLogButton, logRecyclerView, loggerCard, loggerTitleText);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStop() {
        // Called first so the base Fragment sees the callback as completed even when there is no
        // dialog.
        super.onStop();
        // Only a showing dialog is cancelled, and the field keeps the same instance that
        // onViewCreated created.
        Dialog dialog = this.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.cancel();
    }
}
