package app.model;

/** Protocol of an imported server config; CUSTOM is a whole Xray JSON config. */
public enum ConfigType {
    VMESS,
    CUSTOM,
    VLESS,
    TROJAN
}
