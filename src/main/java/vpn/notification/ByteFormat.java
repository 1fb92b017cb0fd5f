package vpn.notification;

import java.util.Locale;

/**
 * Number formats for the notification's traffic line.
 */
public final class ByteFormat {
    /** 512 gives "512 B", 1536 gives "1.5 KB", 5242880 gives "5.0 MB". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }
}
