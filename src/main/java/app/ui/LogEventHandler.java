package app.ui;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import app.colors.ColorResolver;
import app.config2.AppConfigHolder;
import app.config2.AppConfigKeys;
import app.ui.adapter.LogAdapter;
import app.viewmodel.ConsumableEvent;
import app.viewmodel2.DashboardAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewbinding.LayoutLoggerBinding;

/**
 * What the log viewer does with what it observes: 0 a UI command (ShowLogger shows the dialog),
 * 1 the app texts, 2 the app config colours, 3 the formatted log lines.
 */
public final class LogEventHandler implements Function1<Object, Unit> {
    public final LogFragment fragment;
    public final int kind;

    public LogEventHandler(LogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        LayoutLoggerBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                ConsumableEvent event = (ConsumableEvent) value;
                if (event != null && event.content == DashboardAction.ShowLogger && event.consumeFor("logger") != null && fragment.dialog != null) {
                    fragment.dialog.show();
                }
                break;
            case 1:
                // The viewer has no text of its own among the app texts: its title stays as laid out.
                break;
            case 2:
                if (binding != null) {
                    binding.loggerCard.setCardBackgroundColor(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.DIALOG_LOGGER_COLOR)));
                    binding.loggerTitleText.setTextColor(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.TEXT_COLOR)));
                    ColorStateList tint = ColorStateList.valueOf(ColorResolver.resolve((String) AppConfigHolder.get(AppConfigKeys.ICON_COLOR)));
                    for (ImageView button : new ImageView[] {binding.closeLogButton, binding.clearLogButton, binding.exportLogButton, binding.copyLogButton}) {
                        if (button != null) {
                            button.setImageTintList(tint);
                        }
                    }
                }
                // Rows take the text colour when they bind.
                ((LogAdapter) fragment.logAdapter.getValue()).notifyDataSetChanged();
                break;
            default:
                LogAdapter adapter = (LogAdapter) fragment.logAdapter.getValue();
                adapter.logs.clear();
                adapter.logs.addAll((List) value);
                adapter.notifyDataSetChanged();
                if (binding != null && !adapter.logs.isEmpty()) {
                    binding.logRecyclerView.scrollToPosition(adapter.logs.size() - 1);
                }
        }
        return Unit.INSTANCE;
    }
}
