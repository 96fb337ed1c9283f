package com.baijiayun.bjyrtcsdk;

/**
 * Events of an asynchronous engine task, passed along with a publish.
 */
public interface AsyncTaskEvents {
}
