package com.baijiayun.qinxin.module_user.bean;

/**
 * The about page: its content is HTML, under about_info.
 */
public class AboutWeBean {

    private AboutInfoBean about_info;

    public AboutInfoBean getAbout_info() {
        return about_info;
    }

    public static class AboutInfoBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
