// Stands for gRPC RetriableStream's Substream.
package app.tracker;

public final class t4_2 {
}
