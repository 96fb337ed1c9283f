/*
 * One named recommendation group from the home data, holding its id, its name and the books listed
 * under it. book_list stays null when the response leaves it out.
 */
package com.baijiayun.qinxin.module_books.bean;

import java.util.List;

public class BookRecommendBean {
    private List<BookInfoBean> book_list;
    private int id;
    private String name;

    public List<BookInfoBean> getBook_list() {
        return this.book_list;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setBook_list(List<BookInfoBean> list) {
        this.book_list = list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
