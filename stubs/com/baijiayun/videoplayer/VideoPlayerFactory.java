// Stand-in for the maker's video player SDK: builds a player (BJYVideoPlayerImpl). Looping and
// the preferred definitions are kept; background audio and break-point play are taken and unused.
package com.baijiayun.videoplayer;

import android.content.Context;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerFactory {

    public static class Builder {
        private boolean looping;
        private List<VideoDefinition> preferred = new ArrayList<>();

        public Builder setSupportLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean support) {
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean support, Context context) {
            return this;
        }

        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) {
            this.preferred = definitions;
            return this;
        }

        public IBJYVideoPlayer build() {
            return new BJYVideoPlayerImpl(looping, preferred);
        }
    }
}
