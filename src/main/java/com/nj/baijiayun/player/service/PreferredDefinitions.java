/*
 * A one-element preference list holding the Audio definition, which the service passes to the
 * player builder.
 */
package com.nj.baijiayun.player.service;

import com.baijiayun.constant.VideoDefinition;

import java.util.ArrayList;

class PreferredDefinitions extends ArrayList<VideoDefinition> {
    final BackgroundPlayService service;

    PreferredDefinitions(BackgroundPlayService service) {
        super();
        this.service = service;
        add(VideoDefinition.Audio);
    }
}
