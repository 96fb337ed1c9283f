/*
 * Error consumer that RxBus.registerRxBus attaches to each subscription; it logs the throwable's
 * message under the RxBus tag.
 */
package com.baijiayun.rxbus;

import android.support.annotation.NonNull;
import android.util.Log;

import io.reactivex.functions.Consumer;

class RxErrorConsumer implements Consumer<Throwable> {

    final RxBus bus;

    RxErrorConsumer(RxBus bus) {
        this.bus = bus;
    }

    @Override
    public void accept(@NonNull Throwable e) throws Exception {
        // String.valueOf turns a null message into the text "null".
        Log.e("RxBus", String.valueOf(e.getMessage()));
    }
}
