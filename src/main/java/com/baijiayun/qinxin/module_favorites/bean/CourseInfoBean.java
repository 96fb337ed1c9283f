/*
 * Plain data holder for one favorited entry, delivered page by page inside ListItemResult by
 * FavoriteApiService.getFavoriteList. Every field has a getter and setter except is_del, which is
 * read only through isInvalid. isHasSpell and isInvalid turn integer flags into booleans by
 * comparing them with 1. The list screen reads type and course_basis_id to pick a detail page, and
 * it skips navigation for entries flagged as deleted.
 */
package com.baijiayun.qinxin.module_favorites.bean;

public class CourseInfoBean {

    /**
     * Not the id used for navigation; FavoritesItemClickListener passes course_basis_id to every
     * detail page instead.
     */
    private int id;
    private int course_basis_id;
    private String title;
    /**
     * Kind of favorite: FavoritesItemClickListener routes 2 to the library page, 3 to the books
     * page and any other value, including 6, to the course page.
     */
    private int type;
    private String teacher_id;
    private int course_type;
    private String course_cover;
    private int price;
    private int sale_nums;
    private int chapter_count;
    private String address;
    private int comment_num;
    private int face_order_count;
    private int start_play_date;
    /**
     * Integer flag; isHasSpell counts only the value 1 as true, so 0 or any other number reads as
     * false.
     */
    private int is_has_spell;
    private int is_has_coupon;
    private int is_buy;
    private String teacher_name;
    private int grade;
    private String avatar;
    private int spell_price;
    private int for_chapter_count;
    /**
     * No getter or setter exposes this raw value, and this class never writes it, so it keeps
     * whatever it was filled with, 0 by default, and is readable only through isInvalid.
     */
    private int is_del;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSale_nums() {
        return sale_nums;
    }

    public void setSale_nums(int sale_nums) {
        this.sale_nums = sale_nums;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getFace_order_count() {
        return face_order_count;
    }

    public void setFace_order_count(int face_order_count) {
        this.face_order_count = face_order_count;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }


    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    /**
     * True only when is_has_spell is exactly 1; for example, 1 gives true, while 0 or 2 give
     * false.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }

    /**
     * True only when is_del equals 1; FavoritesItemClickListener returns early for such entries,
     * so tapping a deleted favorite opens nothing.
     */
    public boolean isInvalid() {
        return is_del == 1;
    }
}
