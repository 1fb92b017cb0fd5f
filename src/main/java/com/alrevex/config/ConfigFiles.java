package com.alrevex.config;

import java.util.Collections;
import java.util.List;

/** Asset files holding the runtime Xray config template, tried in order. */
public final class ConfigFiles {
    public static final List<String> names = Collections.singletonList("xray_config.json");
}
