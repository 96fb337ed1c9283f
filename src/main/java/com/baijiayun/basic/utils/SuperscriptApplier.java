/*
 * Implements the SpanApplier callback by forwarding each start–end range to the owning builder's
 * setAsSuperscript method.
 */
package com.baijiayun.basic.utils;

class SuperscriptApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;

    SuperscriptApplier(SpanUtil.SpanBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void apply(int start, int end) {
        builder.setAsSuperscript(start,end);
    }
}
