package www.baijiayun.module_common.bean;

import java.util.List;

/**
 * A filter option: an id, a name, and the options under it (null or empty for a leaf). A group of
 * options is itself a BaseAttributes whose children are the options.
 */
public abstract class BaseAttributes {

    public abstract int getId();

    public abstract String getName();

    public abstract List<? extends BaseAttributes> getChild();
}
