/*
 * Implements the SpanApplier callback by forwarding each start–end range to the owning builder's
 * setAsSubscript method.
 */
package com.baijiayun.basic.utils;

class SubscriptApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;

    SubscriptApplier(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void apply(int start, int end) {
        builder.setAsSubscript(start,end);
    }
}
