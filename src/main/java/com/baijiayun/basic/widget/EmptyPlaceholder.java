/*
 * Declares a class with no fields or methods, only a no-argument constructor.
 */
package com.baijiayun.basic.widget;

class EmptyPlaceholder {
    EmptyPlaceholder() {
        super();
    }
}
