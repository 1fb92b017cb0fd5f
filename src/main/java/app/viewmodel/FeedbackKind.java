/*
 * Feedback kind. WebViewBridgeHandler branches on the ordinal, so the order of the constants
 * matters.
 */
package app.viewmodel;

public enum FeedbackKind {
    Success,
    Error;

    FeedbackKind() {
    }
}
