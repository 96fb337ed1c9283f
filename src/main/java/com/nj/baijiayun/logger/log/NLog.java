package com.nj.baijiayun.logger.log;

/**
 * Short form of Logger used by the feature modules.
 */
public class NLog {

    public static void debug(String msg) {
        Logger.debug(msg);
    }

    public static void error(String msg) {
        Logger.error(msg);
    }
}
