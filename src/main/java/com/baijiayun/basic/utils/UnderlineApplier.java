/*
 * Implements the SpanApplier callback by forwarding each start–end range to the owning builder's
 * setUnderline method.
 */
package com.baijiayun.basic.utils;

class UnderlineApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;

    UnderlineApplier(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void apply(int start, int end) {
        builder.setUnderline(start,end);
    }
}
