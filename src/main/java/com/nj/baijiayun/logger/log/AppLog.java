package com.nj.baijiayun.logger.log;

/**
 * Short form of Logger for the base library's own messages.
 */
public class AppLog {

    public static void debug(String msg) {
        Logger.debug(msg);
    }

    public static void error(String msg) {
        Logger.error(msg);
    }
}
