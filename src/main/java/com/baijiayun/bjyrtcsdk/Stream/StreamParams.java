/*
 * An immutable holder of one user number, set at construction and returned unchanged.
 */
package com.baijiayun.bjyrtcsdk.Stream;

/**
 * Whose stream a peer carries.
 */
public class StreamParams {
    private final String mUserNumber;

    public StreamParams(String userNumber) {
        mUserNumber = userNumber;
    }

    public String getUserNumber() {
        return mUserNumber;
    }
}
