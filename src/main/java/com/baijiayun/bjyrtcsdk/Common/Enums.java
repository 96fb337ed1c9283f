/*
 * Session kinds, log report kinds and camera sides, plus the text name of a session kind.
 */
package com.baijiayun.bjyrtcsdk.Common;

public class Enums {
    public enum BJYSessionType {
        BJY_SESSION_TYPE_INITIAL,
        BJY_SESSION_TYPE_MAIN,
        BJY_SESSION_TYPE_SCREEN
    }

    public enum LogReportType {
        LOG_TYPE_EVENTS,
        LOG_TYPE_DYNAMIC
    }

    public enum CameraFacing {
        FRONT,
        BACK
    }

    /**
     * Any value but MAIN or SCREEN, INITIAL included, gives "initial"; a null type throws
     * NullPointerException at the switch.
     */
    public static String SessionTypeToString(BJYSessionType type) {
        switch (type) {
            case BJY_SESSION_TYPE_MAIN:
                return "main";
            case BJY_SESSION_TYPE_SCREEN:
                return "screen";
            default:
                return "initial";
        }
    }
}
