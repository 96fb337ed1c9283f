/*
 * Implements the SpanApplier callback by forwarding each start–end range to SpanBuilder.setAsUrl,
 * with the URL string fixed at construction.
 */
package com.baijiayun.basic.utils;

class UrlApplier implements SpanUtil.SpanBuilder.SpanApplier{
    final SpanUtil.SpanBuilder builder;
    final String url;

    UrlApplier(SpanUtil.SpanBuilder builder, String url) {
        this.builder = builder;
        this.url = url;
    }

    @Override
    public void apply(int start, int end) {
        builder.setAsUrl(url,start,end);
    }
}
