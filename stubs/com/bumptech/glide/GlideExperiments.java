// Stands for Glide's GlideExperiments: its Builder's experiments map.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class GlideExperiments {
    public static final class Builder {
        public final Map experiments = new HashMap();
    }
}
