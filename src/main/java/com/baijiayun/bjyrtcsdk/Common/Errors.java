/*
 * Each constant pairs a numeric code, read through getNum, with a readable message in a public
 * field.
 */
package com.baijiayun.bjyrtcsdk.Common;

/**
 * The engine's error codes with their messages.
 */
public enum Errors {
    /**
     * A constant's name is E followed by its code, so E50004 carries 50004.
     */
    E11002(11002, "Failed to switch camera"),
    E11003(11003, "Camera error"),
    E11004(11004, "No camera found"),
    E11009(11009, "No permission to capture the screen"),
    E11010(11010, "Failed to create PeerConnectionFactory"),
    E11012(11012, "No permission to use the camera"),
    E20004(20004, "Publish timed out or failed"),
    E50000(50000, "Bad signalling message"),
    E50003(50003, "Media connection failed"),
    E50004(50004, "Media connection lost");

    private final int num;
    public final String message;

    Errors(int num, String message) {
        this.num = num;
        this.message = message;
    }

    public int getNum() {
        return num;
    }
}
