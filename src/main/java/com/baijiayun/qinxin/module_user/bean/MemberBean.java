package com.baijiayun.qinxin.module_user.bean;

/**
 * The user's membership: whether he is a member and, if so, his plan under vip_data.
 */
public class MemberBean {

    private int is_vip;
    private VipDataBean vip_data;

    public int getIs_vip() {
        return is_vip;
    }

    public VipDataBean getVip_data() {
        return vip_data;
    }

    /**
     * The plan: its name, its end (seconds) and its discounts on books, documents and courses.
     */
    public static class VipDataBean {

        private String classify_name;
        private String end_at;
        private String book_discount;
        private String article_discount;
        private String course_discount;

        public String getClassify_name() {
            return classify_name;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getBook_discount() {
            return book_discount;
        }

        public String getArticle_discount() {
            return article_discount;
        }

        public String getCourse_discount() {
            return course_discount;
        }
    }
}
