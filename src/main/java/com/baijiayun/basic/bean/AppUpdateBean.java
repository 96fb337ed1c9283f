package com.baijiayun.basic.bean;

/**
 * The update check's answer: the newest version's name, notes, download address and whether the
 * update is forced ("1") or optional ("0").
 */
public class AppUpdateBean extends Result<AppUpdateBean.DataBean> {

    public static class DataBean {
        private String apk_address;
        private String version_name;
        private String version_detail;
        private String is_force_update;

        public String getApk_address() {
            return apk_address;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getVersion_detail() {
            return version_detail;
        }

        public String getIs_force_update() {
            return is_force_update;
        }
    }
}
