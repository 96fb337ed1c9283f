/*
 * Pairs a display name with a list of filter options that may hold any BaseAttributes subtype.
 */
package www.baijiayun.module_common.bean;

import java.util.List;

public class FilterBean {
    private String name;
    private List<? extends BaseAttributes> filter;

    public FilterBean() {
    }

    public List<BaseAttributes> getFilter() {
        // An unchecked cast of the same list object, so a list of CustomAttributes comes back as
        // List<BaseAttributes> without copying.
        return (List<BaseAttributes>) filter;
    }

    public String getName() {
        return name;
    }

    public void setFilter(List<BaseAttributes> filter) {
        this.filter = filter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public FilterBean(String name, List<? extends BaseAttributes> filter) {
        this.name = name;
        this.filter = filter;
    }
}
