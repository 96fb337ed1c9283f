/*
 * Carries five site settings as plain string properties, with no logic of their own.
 */
package www.baijiayun.module_common.bean;

import android.support.annotation.Keep;

@Keep
public class AppConfigBean {

    private String site_group;
    private String site_logo;
    private String site_name;
    private String site_phone;
    private String site_wapUrl;

    public String getSite_group() {
        return site_group;
    }

    public String getSite_logo() {
        return site_logo;
    }

    public String getSite_name() {
        return site_name;
    }

    public String getSite_phone() {
        return site_phone;
    }

    public String getSite_wapUrl() {
        return site_wapUrl;
    }

    public void setSite_group(String site_group) {
        this.site_group = site_group;
    }

    public void setSite_logo(String site_logo) {
        this.site_logo = site_logo;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public void setSite_phone(String site_phone) {
        this.site_phone = site_phone;
    }

    public void setSite_wapUrl(String site_wapUrl) {
        this.site_wapUrl = site_wapUrl;
    }
}
