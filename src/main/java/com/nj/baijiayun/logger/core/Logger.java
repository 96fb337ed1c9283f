package com.nj.baijiayun.logger.core;

/**
 * The core entry of the log; writes through com.nj.baijiayun.logger.log.Logger.
 */
public class Logger {

    public static void log(String msg) {
        com.nj.baijiayun.logger.log.Logger.log(msg);
    }
}
