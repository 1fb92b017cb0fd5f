package com.alrevex.config;

/**
 * Stand-in for the holder of an encrypted profile config that XrayProfile.decodeConfig tries first.
 * The program hides how it decrypts one; that is not written here, so it yields no text and the
 * config is read as given (plain share link, base64 or JSON).
 */
public final class EncryptedConfig {
    @Override
    public String toString() {
        throw new UnsupportedOperationException("encrypted configs are not decoded");
    }
}
