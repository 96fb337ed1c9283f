package www.baijiayun.module_common.bean;

import java.util.List;

import www.baijiayun.module_common.template.multirefresh.RefreshList;

/**
 * A page of items in the envelope: {"code":200,"msg":"","data":{"items":[...]}}.
 */
public class ListItemResult<T> extends com.baijiayun.basic.bean.Result<ListItemResult.ItemData<T>> implements RefreshList<T> {

    /**
     * The items of the page; null when the envelope carries no data.
     */
    @Override
    public List<T> getList() {
        return getData() == null ? null : getData().getItems();
    }

    public static class ItemData<T> {
        private List<T> items;

        public List<T> getItems() {
            return items;
        }
    }
}
