// Stands for Glide's GlideExperiments.Builder (a is the experiments map).
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map a = new HashMap();
}
