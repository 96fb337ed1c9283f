/*
 * Implements the SpanApplier callback by forwarding each start–end range to the owning builder's
 * setStrikethrough method.
 */
package com.baijiayun.basic.utils;

class StrikethroughApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;

    StrikethroughApplier(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void apply(int start, int end) {
        builder.setStrikethrough(start,end);
    }
}
