/*
 * Builds styled text by setting spans on a copy of a text. Each setter adds one span over a range
 * and returns the builder, so calls can be chained. build gives the styled result.
 */
package com.baijiayun.basic.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * Styles ranges of a text. Ranges are [start, end) character offsets.
 */
public class SpanUtil {

    public static class SpanBuilder {

        /**
         * Applies one style to a range; the *Applier classes each carry one style.
         */
        public interface SpanApplier {
            void apply(int start, int end);
        }

        /**
         * The text is copied into this builder, so the caller's text stays unstyled. Every setter
         * adds to this one copy.
         */
        private final SpannableStringBuilder mBuilder;

        public SpanBuilder(CharSequence text) {
            mBuilder = new SpannableStringBuilder(text);
        }

        /**
         * Returns the builder itself, not a snapshot, so spans set after build also appear in the
         * returned text.
         */
        public CharSequence build() {
            return mBuilder;
        }

        /**
         * size in pixels.
         */
        public SpanBuilder setAbsSize(int size, int start, int end) {
            return span(new AbsoluteSizeSpan(size), start, end);
        }

        public SpanBuilder setBackColor(int color, int start, int end) {
            return span(new BackgroundColorSpan(color), start, end);
        }

        /**
         * scale relative to the text size, e.g. 1.5f.
         */
        public SpanBuilder setRelSize(float scale, int start, int end) {
            return span(new RelativeSizeSpan(scale), start, end);
        }

        public SpanBuilder setStrikethrough(int start, int end) {
            return span(new StrikethroughSpan(), start, end);
        }

        public SpanBuilder setAsSubscript(int start, int end) {
            return span(new SubscriptSpan(), start, end);
        }

        public SpanBuilder setAsSuperscript(int start, int end) {
            return span(new SuperscriptSpan(), start, end);
        }

        public SpanBuilder setUnderline(int start, int end) {
            return span(new UnderlineSpan(), start, end);
        }

        /**
         * The range only reacts to taps when the TextView showing it uses a LinkMovementMethod.
         */
        public SpanBuilder setAsUrl(String url, int start, int end) {
            return span(new URLSpan(url), start, end);
        }

        private SpanBuilder span(Object what, int start, int end) {
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge unstyled.
            // Overlapping ranges all apply: underline 0 to 4 and strikethrough 2 to 6 both cover
            // characters 2 and 3. A range outside the text throws IndexOutOfBoundsException.
            mBuilder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
