// Stands for firebase-concurrent's DelegatingScheduledFuture: the future a scheduled callable completes.
package threads;

import future.CompletableResult;

public final class DelegatingFuture extends CompletableResult {
}
