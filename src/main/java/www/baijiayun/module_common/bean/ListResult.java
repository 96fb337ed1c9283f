/*
 * Wraps one page of list data with a total count, a message and a numeric code. It gives the data
 * to the multi-refresh template through RefreshList.
 */
package www.baijiayun.module_common.bean;

import android.support.annotation.Keep;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

@Keep
public class ListResult<T> implements RefreshList<T> {

    private int total_count;
    private String msg;
    private int code;

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    @Override
    public List<T> getList() {
        return getData();
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The status getter and setter work on the code field.
     */
    public int getStatus() {
        return code;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int code) {
        this.code = code;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
