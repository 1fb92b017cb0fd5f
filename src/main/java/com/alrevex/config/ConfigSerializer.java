package com.alrevex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson that writes the runtime Xray config. */
public final class ConfigSerializer {
    public static final Gson codec = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
}
