// Stands for gRPC RetriableStream's Substream.
package app.tracker;

public final class Substream {
}
