package com.baijiayun.basic.bean;

/**
 * The same envelope as Result, used where the payload is a single info object.
 */
public class InfoResult<T> extends Result<T> {
}
