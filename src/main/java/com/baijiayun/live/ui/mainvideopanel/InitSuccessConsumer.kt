/*
 * Forwards each Unit emitted by an RxJava stream to the fragment's initSuccess callback.
 */
package com.baijiayun.live.ui.mainvideopanel

import io.reactivex.functions.Consumer

internal class InitSuccessConsumer(private val fragment: MainVideoFragment) :
    Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.initSuccess()
    }
}
