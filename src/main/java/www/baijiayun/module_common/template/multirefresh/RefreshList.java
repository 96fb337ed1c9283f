package www.baijiayun.module_common.template.multirefresh;

import java.util.List;

/**
 * A response that carries one page of a list.
 */
public interface RefreshList<T> {

    /**
     * The items of the page; may be null when the response has none.
     */
    List<T> getList();
}
