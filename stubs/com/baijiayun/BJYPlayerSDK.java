// Stand-in for the maker's video player SDK (com.baijiayun.*): its set-up. The stand-in has no
// service to reach, so the flags are taken and only develop mode is kept (the player's screen shows
// its video info component in develop mode).
package com.baijiayun;

import android.app.Application;

public class BJYPlayerSDK {

    public static boolean IS_DEVELOP_MODE = false;

    public static class Builder {
        private boolean developMode;

        public Builder(Application application) {
        }

        public Builder setDevelopMode(boolean developMode) {
            this.developMode = developMode;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            return this;
        }

        public Builder setCustomDomain(String domain) {
            return this;
        }

        public void build() {
            IS_DEVELOP_MODE = developMode;
        }
    }
}
