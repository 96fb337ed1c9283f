/*
 * Implements the SpanApplier callback by forwarding each start–end range to
 * SpanBuilder.setBackColor, with the color fixed at construction.
 */
package com.baijiayun.basic.utils;

class BackColorApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;
    final int color;

    BackColorApplier(SpanUtil.SpanBuilder builder, int color) {
        this.builder = builder;
        this.color = color;
    }

    @Override
    public void apply(int start, int end) {
        builder.setBackColor(color,start,end);
    }
}
