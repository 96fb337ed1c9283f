/*
 * Carries the details of one download as plain fields, filled only through the nested builder. The
 * getters expose all but the encrypt type, which the builder sets and no getter reads back. Unset
 * strings stay null and unset ids stay 0.
 */
package com.baijiayun.common_down.bean;

/**
 * What one video or playback download needs: the names stored with the task and the ids and token
 * the download SDK resolves.
 */
public class PlayDownConfig {

    private String courerName;
    private int encryptType;
    private String fileName;
    private String occName;
    private String sectionName;
    private String sessionId;
    private String token;
    private long uId;
    private long videoId;

    public String getCourerName() {
        return courerName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOccName() {
        return occName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public long getuId() {
        return uId;
    }

    public long getVideoId() {
        return videoId;
    }

    /**
     * Every setter writes straight into one config made with the builder, and each returns the
     * builder so calls can be chained.
     */
    public static class Bulider {
        private final PlayDownConfig config = new PlayDownConfig();

        public Bulider setCourerName(String courerName) {
            config.courerName = courerName;
            return this;
        }

        public Bulider setEncryptType(int encryptType) {
            config.encryptType = encryptType;
            return this;
        }

        public Bulider setFileName(String fileName) {
            config.fileName = fileName;
            return this;
        }

        public Bulider setOccName(String occName) {
            config.occName = occName;
            return this;
        }

        public Bulider setSectionName(String sectionName) {
            config.sectionName = sectionName;
            return this;
        }

        public Bulider setSessionId(String sessionId) {
            config.sessionId = sessionId;
            return this;
        }

        public Bulider setToken(String token) {
            config.token = token;
            return this;
        }

        /**
         * Sets the user id that getuId returns; a value never set reads back as 0.
         */
        public Bulider setuId(long uId) {
            config.uId = uId;
            return this;
        }

        public Bulider setVideoId(long videoId) {
            config.videoId = videoId;
            return this;
        }

        /**
         * Returns the same instance on every call, so a setter called after builder() still
         * changes a config already handed out.
         */
        public PlayDownConfig builder() {
            return config;
        }
    }
}
