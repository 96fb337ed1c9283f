package com.baijiayun.qinxin.module_main.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one course filter selection (a classify id, a sort id and one value per filter group) and
 * turns it into a query parameter map.
 */
public class CourseFilterResult {

  public static final int ALL_DEFAULT_VALUE = 0;

  private int classifyId;
  private int sortId;
  private List<Integer> filter;

  public CourseFilterResult() {
  }

  /**
   * Builds the unfiltered state: classify -1, which getParamsMap omits, sort 0, and size zeros;
   * for example, size 2 gives filter [0, 0].
   */
  public static CourseFilterResult defaultResult(int size) {
    List<Integer> defaultFilter = new ArrayList<>();
    for (int i = 0; i < size; i++) {
      defaultFilter.add(ALL_DEFAULT_VALUE);
    }
    return new CourseFilterResult(-1, 0, defaultFilter);
  }

  public CourseFilterResult(int classifyId, int sortId, List<Integer> filter) {
    this.classifyId = classifyId;
    this.sortId = sortId;
    this.filter = filter;
  }

  public int getClassifyId() {
    return classifyId;
  }

  public void setClassifyId(int classifyId) {
    this.classifyId = classifyId;
  }

  public int getSortId() {
    return sortId;
  }

  public void setSortId(int sortId) {
    this.sortId = sortId;
  }

  public List<Integer> getFilter() {
    return filter;
  }

  public void setFilter(List<Integer> filter) {
    this.filter = filter;
  }

  /**
   * Requires at least two filter entries, or get(1) throws. A course type of 0 is left out, while
   * free_type and order_by are always sent. For example, classify -1, sort 2 and filter [0, 1]
   * give {order_by=2, free_type=1}.
   */
  public Map<String, String> getParamsMap() {
    Map<String, String> map = new HashMap<>();
    if (classifyId != -1) {
      map.put("classify_id", String.valueOf(classifyId));
    }
    map.put("order_by", String.valueOf(sortId));
    if (filter.get(0) != 0) {
      map.put("course_type", String.valueOf(filter.get(0)));
    }
    map.put("free_type", String.valueOf(filter.get(1)));
    return map;
  }
}
