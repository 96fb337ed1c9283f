package com.nj.baijiayun.logger.c;

import com.nj.baijiayun.logger.log.Logger;

/**
 * A debug log call under the name the callers use; writes through Logger.
 */
public class c_2 {

    public static void b(String msg) {
        Logger.log(msg);
    }
}
