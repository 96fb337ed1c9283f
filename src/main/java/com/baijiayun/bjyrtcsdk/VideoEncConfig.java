package com.baijiayun.bjyrtcsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * An engine's video presets; the first one is the one used.
 */
public abstract class VideoEncConfig {
    protected List<VideoBaseProps> lstVideoProps = new ArrayList<>();

    protected VideoEncConfig() {
        initSupportedVideoPropList();
    }

    protected abstract void initSupportedVideoPropList();

    public VideoBaseProps getSelectedVideoProp() {
        return lstVideoProps.isEmpty() ? null : lstVideoProps.get(0);
    }
}
