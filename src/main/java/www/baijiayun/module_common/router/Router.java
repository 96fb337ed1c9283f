package www.baijiayun.module_common.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Builds ARouter requests from a module name and a screen name: module "course" and screen "info"
 * give the path "/course/info".
 */
public class Router {

    private final String moduleName;

    private Router(String moduleName) {
        this.moduleName = moduleName;
    }

    public static Router getCoreRouter(String moduleName) {
        return new Router(moduleName);
    }

    public Postcard appCompatActivityBuild(String activityName) {
        return ARouter.getInstance().build("/" + moduleName + "/" + activityName);
    }
}
