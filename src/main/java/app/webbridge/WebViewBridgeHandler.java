/*
 * Forwards app events to a WebView as named events through BridgeUtils; kind chooses how the
 * argument is read and which event is sent. Kinds 0, 1 and 8 mark a ConsumableEvent handled
 * themselves, so a later consume on that event gets null. Kinds 2, 7, 9, 11 and the default use
 * consumeFor with a tag of their own, so the WebView gets each event once while other observers
 * can still take it. Kinds 2, 11 and the default pass the consumed content on to new handlers of
 * kinds 5, 3 and 4. Every call returns Unit unless a NoWhenBranchMatchedException is thrown.
 */
package app.webbridge;

import kotlin.NoWhenBranchMatchedException;

import android.webkit.WebView;

import app.bridge.BridgeUtils;
import app.checkuser.CheckUserModel;
import app.viewmodel2.AppNotification;
import app.ui.CheckUserError;
import app.ui.CheckUserState;
import app.ui.CheckUserResult;
import app.ui.CheckUserStarted;
import app.viewmodel2.DialogMessage;
import app.viewmodel2.MainDeviceState;
import app.viewmodel2.ScheduledAction;
import app.viewmodel.ConsumableEvent;
import app.viewmodel.FeedbackMessage;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBridgeHandler implements Function1 {
    /**
     * 0 to 12 select their own branches. Any other value takes the default branch, which consumes
     * the tag webview_vpn_stopped.
     */
    public final int kind;
    public final WebView webView;

    public WebViewBridgeHandler(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override // Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        WebView webView = this.webView;
        switch (this.kind) {
            case 0:
                ConsumableEvent reloadEvent = (ConsumableEvent) argument;
                // Sends nothing for a null event, or for one already marked handled by any
                // observer.
                if (reloadEvent != null && !reloadEvent.handled) {
                    reloadEvent.handled = true;
                    ScheduledAction scheduledAction = (ScheduledAction) reloadEvent.content;
                    // The content must be a non-null ScheduledAction, or this check throws.
                    Intrinsics.checkNotNullParameter(scheduledAction, "request");
                    BridgeUtils.sendEventWithData(webView, "dtReloadRequestListener", "DtReloadRequestEvent", scheduledAction.getPayload());
                    break;
                }
                break;
            case 1:
                ConsumableEvent feedbackEvent = (ConsumableEvent) argument;
                if (feedbackEvent != null && !feedbackEvent.handled) {
                    feedbackEvent.handled = true;
                    FeedbackMessage feedbackMessage = (FeedbackMessage) feedbackEvent.content;
                    Intrinsics.checkNotNullParameter(feedbackMessage, "message");
                    String text = feedbackMessage.text;
                    // Ordinal 0 is Success and 1 is Error. Any further FeedbackKind constant would
                    // reach the default and throw.
                    switch (feedbackMessage.kind.ordinal()) {
                        case 0:
                            BridgeUtils.sendEventWithData(webView, "dtShowSuccessToastListener", "DtSuccessToastEvent", text);
                            break;
                        case 1:
                            BridgeUtils.sendEventWithData(webView, "dtShowErrorToastListener", "DtErrorToastEvent", text);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 2:
                ConsumableEvent checkUserRequest = (ConsumableEvent) argument;
                if (checkUserRequest != null) {
                    WebViewBridgeHandler checkUserHandler = new WebViewBridgeHandler(webView, 5);
                    // Null means this tag already took the event or its content is null; either
                    // way nothing is sent.
                    Object pendingCheckUser = checkUserRequest.consumeFor("webview_check_user");
                    if (pendingCheckUser != null) {
                        // The content goes to kind 5, so it must be a CheckUserState.
                        checkUserHandler.invoke(pendingCheckUser);
                    }
                    break;
                }
                break;
            case 3:
                BridgeUtils.sendEvent(webView, "dtVpnStartedSuccessListener", "DtVpnStartedSuccessEvent");
                break;
            case 4:
                BridgeUtils.sendEvent(webView, "dtVpnStoppedSuccessListener", "DtVpnStoppedSuccessEvent");
                break;
            case 5:
                CheckUserState checkUserEvent = (CheckUserState) argument;
                Intrinsics.checkNotNullParameter(checkUserEvent, "checkUserEvent");
                // Started is matched by equals against the singleton, while result and error are
                // told apart by type. Any other CheckUserState throws.
                boolean isStarted = checkUserEvent.equals(CheckUserStarted.INSTANCE);
                if (isStarted) {
                    BridgeUtils.sendEvent(webView, "dtCheckUserStartedListener", "DtCheckUserStartedEvent");
                    return unit;
                } else if (checkUserEvent instanceof CheckUserResult) {
                    CheckUserModel model = ((CheckUserResult) checkUserEvent).model;
                    // When there is no model, null is sent as the data.
                    BridgeUtils.sendEventWithData(webView, "dtCheckUserModelListener", "DtCheckUserResultEvent", model != null ? model.toText() : null);
                    return unit;
                } else if (checkUserEvent instanceof CheckUserError) {
                    BridgeUtils.sendEventWithData(webView, "dtCheckUserErrorListener", "DtCheckUserErrorEvent", ((CheckUserError) checkUserEvent).message);
                    return unit;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 6:
                BridgeUtils.sendEvent(webView, "dtConfigClickListener", "DtNewDefaultConfigEvent");
                break;
            case 7:
                ConsumableEvent errorEvent = (ConsumableEvent) argument;
                if (errorEvent != null) {
                    Object pendingDialog = errorEvent.consumeFor("webview_message_error");
                    if (pendingDialog != null) {
                        DialogMessage dialogMessage = (DialogMessage) pendingDialog;
                        String content = dialogMessage.content;
                        String title = dialogMessage.title;
                        // Builds the JSON object by hand. JSONObject.quote escapes each value, and
                        // String.valueOf turns null into the text "null". Example: title A and
                        // content B give {"content": "B", "title": "A"}.
                        BridgeUtils.sendEventWithData(webView, "dtMessageErrorListener", "DtMessageErrorEvent", "{\"content\": " + JSONObject.quote(String.valueOf(content)) + ", \"title\": " + JSONObject.quote(String.valueOf(title)) + "}");
                        break;
                    }
                }
                break;
            case 8:
                ConsumableEvent newLogEvent = (ConsumableEvent) argument;
                if (newLogEvent != null && !newLogEvent.handled) {
                    newLogEvent.handled = true;
                    // Only a signal is sent; the log content is not passed.
                    BridgeUtils.sendEvent(webView, "dtOnNewLogListener", "DtNewLogEvent");
                    break;
                }
                break;
            case 9:
                ConsumableEvent notificationEvent = (ConsumableEvent) argument;
                if (notificationEvent != null) {
                    Object pendingNotification = notificationEvent.consumeFor("webview_notification");
                    if (pendingNotification != null) {
                        AppNotification appNotification = (AppNotification) pendingNotification;
                        String title = appNotification.title;
                        String message = appNotification.message;
                        String image = appNotification.image;
                        StringBuilder sb = new StringBuilder("{\"title\": ");
                        sb.append(JSONObject.quote(String.valueOf(title)));
                        sb.append(", \"message\": ");
                        sb.append(JSONObject.quote(String.valueOf(message)));
                        sb.append(", \"image\": ");
                        // As with the dialog payload, a missing field is sent as the string
                        // "null".
                        sb.append(JSONObject.quote(String.valueOf(image)));
                        sb.append("}");
                        // Sent with sendEventOnly, unlike the other data branches, which also name
                        // a listener.
                        BridgeUtils.sendEventOnly(webView, "DtNotificationEvent", sb.toString());
                        break;
                    }
                }
                break;
            case 10:
                MainDeviceState mainDeviceState = (MainDeviceState) argument;
                // Both states are sent on every call, one event each. A null argument throws
                // NullPointerException here.
                BridgeUtils.sendEventWithData(webView, "dtAirplaneStateListener", "DtAirplaneStateEvent", mainDeviceState.airplaneModeStatus);
                BridgeUtils.sendEventWithData(webView, "dtHotSpotStateListener", "DtHotSpotStateEvent", mainDeviceState.hotspotStatus);
                break;
            case 11:
                ConsumableEvent startedEvent = (ConsumableEvent) argument;
                if (startedEvent != null) {
                    WebViewBridgeHandler startedHandler = new WebViewBridgeHandler(webView, 3);
                    Object pendingStarted = startedEvent.consumeFor("webview_vpn_started");
                    if (pendingStarted != null) {
                        // The consumed content is passed to kind 3, which ignores it and sends the
                        // started event.
                        startedHandler.invoke(pendingStarted);
                    }
                    break;
                }
                break;
            case 12:
                // The argument is cast to String, not converted, so any other type throws
                // ClassCastException.
                BridgeUtils.sendEventWithData(webView, "dtVpnStateListener", "DtVpnStateEvent", (String) argument);
                break;
            default:
                ConsumableEvent stoppedEvent = (ConsumableEvent) argument;
                if (stoppedEvent != null) {
                    WebViewBridgeHandler stoppedHandler = new WebViewBridgeHandler(webView, 4);
                    Object pendingStopped = stoppedEvent.consumeFor("webview_vpn_stopped");
                    if (pendingStopped != null) {
                        // The consumed content is passed to kind 4, which ignores it and sends the
                        // stopped event.
                        stoppedHandler.invoke(pendingStopped);
                    }
                    break;
                }
                break;
        }
        return unit;
    }
}
