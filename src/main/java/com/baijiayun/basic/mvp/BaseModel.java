package com.baijiayun.basic.mvp;

/**
 * Marker for the data sources of the MVP screens.
 */
public interface BaseModel {
}
