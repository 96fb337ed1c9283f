package www.baijiayun.module_common.bean;

import com.baijiayun.basic.bean.Result;

/**
 * The server's envelope with a payload, the same form as Result: code, msg and data.
 */
public class BaseResult<T> extends Result<T> {
}
