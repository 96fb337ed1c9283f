/*
 * Handles events raised by components: records the private event key, passes the event to the
 * container's outside listener, and then has the component manager dispatch it to the matching
 * components.
 */
package com.nj.baijiayun.player.widget;

import android.os.Bundle;
import android.text.TextUtils;

import lib.player.component.base.listener.OnReceiverEventListener;

/**
 * Desc:控制器事件接收监听
 */
class ComponentEventReceiver implements OnReceiverEventListener {
    final ComponentContainer container;

    ComponentEventReceiver(ComponentContainer container) {
        this.container = container;
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // The key is updated only when a bundle is present, so a key from an earlier event keeps
        // filtering later events that have no bundle; a bundle without the key clears it to null.
        if (bundle != null)
            container.privateEventKey = bundle.getString("private_event");

        // 抛出事件
        if (container.onComponentEventListener != null)
            container.onComponentEventListener.onReceiverEvent(eventCode, bundle);
        if (container.componentManager != null) {
            // A null or empty key sends the event to every component; otherwise only the component
            // whose key equals it receives it.
            container.componentManager.dispatchEvent(component
                    -> TextUtils.isEmpty(container.privateEventKey) || component.getKey().equals(container.privateEventKey)
                    , eventCode, bundle);
        }


    }
}
