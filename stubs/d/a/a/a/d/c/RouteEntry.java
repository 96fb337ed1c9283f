// Stand-in for ARouter (com.alibaba:arouter-api): one route of a table: the class a path opens
// (an activity, a fragment or an IProvider), its path and its group.
package d.a.a.a.d.c;

public class RouteEntry {
    private final Class<?> destination;
    private final String path;
    private final String group;

    private RouteEntry(Class<?> destination, String path, String group) {
        this.destination = destination;
        this.path = path;
        this.group = group;
    }

    public static RouteEntry build(Class<?> destination, String path, String group) {
        return new RouteEntry(destination, path, group);
    }

    public Class<?> getDestination() {
        return destination;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }
}
