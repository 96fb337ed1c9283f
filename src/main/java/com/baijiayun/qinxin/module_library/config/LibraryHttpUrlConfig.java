/*
 * Holds the relative endpoint paths used by the LibraryApiService annotations, so each must stay a
 * compile-time constant.
 */
package com.baijiayun.qinxin.module_library.config;

public interface LibraryHttpUrlConfig {
    String LIBRARY_CLASSIFY = "api/app/library/classify";
    String LIBRARY_LIST = "api/app/library";
    String LIBRARY_DETAIL = "api/app/libraryInfo/library_id={library_id}/st={st}";
    String MY_LIBRARY = "api/app/myLibrary";
}
