/*
 * Holds a context, a file path and an id, set through the nested builder, which writes into one
 * config and returns it. The definition list is static, so it is shared by every instance and
 * needs no config at all.
 */
package com.baijiayun.common_down.config;

import android.content.Context;

import com.baijiayun.download.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * The download settings: context and target folder, kept by the last builder() for
 * BjyVideoDownloadManager to read, and the room (bjy) id, which nothing reads.
 */
public class BjyPlayDownConfig {

    /**
     * Static, so one list serves every config; it stays null until the first getDefinitionList
     * call.
     */
    private static List<VideoDefinition> definitionList;
    private Context context;
    private String filePath;
    private long bjyId;

    public Context getContext() {
        return context;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Preferred definitions, best first.
     */
    public static List<VideoDefinition> getDefinitionList() {
        // Lazy creation gives four entries in order: 720P, SHD, HD, SD. Later calls return the
        // same mutable list, so a caller's change is seen by all callers.
        if (definitionList == null) {
            definitionList = new ArrayList<>();
            definitionList.add(VideoDefinition._720P);
            definitionList.add(VideoDefinition.SHD);
            definitionList.add(VideoDefinition.HD);
            definitionList.add(VideoDefinition.SD);
        }
        return definitionList;
    }

    public static class Builder {
        /**
         * Setters write into this one instance; builder() returns it each time rather than a copy.
         */
        private final BjyPlayDownConfig config = new BjyPlayDownConfig();

        public Builder with(Context context) {
            config.context = context;
            return this;
        }

        public Builder setFilePath(String filePath) {
            config.filePath = filePath;
            return this;
        }

        public Builder setBjyId(long bjyId) {
            config.bjyId = bjyId;
            return this;
        }

        public BjyPlayDownConfig builder() {
            return config;
        }
    }
}
