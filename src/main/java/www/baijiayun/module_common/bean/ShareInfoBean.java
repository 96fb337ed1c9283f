package www.baijiayun.module_common.bean;

import com.baijiayun.basic.bean.ShareInfo;

/**
 * What is shared for a promotion: the share title, text, link and image.
 */
public class ShareInfoBean extends ShareInfo {
}
