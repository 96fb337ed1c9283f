/*
 * Implements the SpanApplier callback by forwarding each start–end range to
 * SpanBuilder.setRelSize, with the scale fixed at construction.
 */
package com.baijiayun.basic.utils;

class RelSizeApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;
    final float scale;

    RelSizeApplier(SpanUtil.SpanBuilder builder, float scale) {
        this.builder = builder;
        this.scale = scale;
    }

    @Override
    public void apply(int start, int end) {
        builder.setRelSize(scale,start,end);
    }
}
