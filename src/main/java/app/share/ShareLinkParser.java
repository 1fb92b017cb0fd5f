/*
 * Turns one share text into a ServerConfig; the shown implementations return null for text they do
 * not accept.
 */
package app.share;

import com.alrevex.config.ServerConfig;

import java.net.URISyntaxException;

public interface ShareLinkParser {
    ServerConfig parse(String link) throws URISyntaxException;
}
