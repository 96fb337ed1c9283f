/*
 * Lets refresh-list code read an envelope whose data is itself the list, since getList hands back
 * getData unchanged.
 */
package www.baijiayun.module_common.bean;

import com.baijiayun.basic.bean.Result;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * A list in the envelope: {"code":200,"msg":"","data":[...]}.
 */
public class DataListResult<T> extends Result<List<T>> implements RefreshList<T> {

    @Override
    public List<T> getList() {
        return getData();
    }
}
