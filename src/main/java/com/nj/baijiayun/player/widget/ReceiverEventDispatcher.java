/*
 * Maps component event codes to actions on the view's player: seek, pause, replay, rate change,
 * definition change and retry, with arguments read from the int_data, float_data and
 * serializable_data bundle keys. Every event, handled or not, is then passed to the view's
 * external listener.
 */
package com.nj.baijiayun.player.widget;

import android.os.Bundle;

import com.baijiayun.constant.VideoDefinition;

import lib.player.component.base.listener.OnReceiverEventListener;

class ReceiverEventDispatcher implements OnReceiverEventListener {
    final BaseVideoView view;

    ReceiverEventDispatcher(BaseVideoView view) {
        this.view = view;
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // Seek, rate and definition events read their bundle directly, so they need a non-null
        // bundle; other codes are ignored here but still forwarded.
        switch (eventCode) {
            case -80002: // 跳转
                int position = bundle.getInt("int_data");
                view.player.seek(position);
                break;
            case -80003: // 暂停
                view.player.pause();
                break;
            case -80004: // 重新播放
                view.player.rePlay();
                break;
            case -80008: // 倍速
                view.player.setPlayRate(bundle.getFloat("float_data"));
                break;
            case -80009: // 清晰度
                view.player.changeDefinition((VideoDefinition) bundle.getSerializable("serializable_data"));
                break;
            case -80015:
                view.retryRequested = true;
                view.retry();
                break;
        }

        if (view.externalEventListener != null)
            view.externalEventListener.onReceiverEvent(eventCode, bundle);
    }
}
