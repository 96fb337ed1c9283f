package www.baijiayun.module_common.config;

/**
 * Names of the modules and screens that Router builds route paths from.
 */
public interface CM {

    interface MODULE_CONFIG {
        String MODULE_NAME_COURSE = "course";
        /**
         * The course detail screen: with MODULE_NAME_COURSE, the path "/course/info".
         */
        String COURSE_INFO_ACT = "info";
    }
}
