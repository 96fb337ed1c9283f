/*
 * Implements the SpanApplier callback by forwarding each start–end range to
 * SpanBuilder.setAbsSize, with the size fixed at construction.
 */
package com.baijiayun.basic.utils;

class AbsSizeApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;
    final int size;

    AbsSizeApplier(SpanUtil.SpanBuilder builder, int size) {
        this.builder = builder;
        this.size = size;
    }

    @Override
    public void apply(int start, int end) {
        builder.setAbsSize(size,start,end);
    }
}
