// Stand-in for the maker's live SDK: a plain live room (README, "Stand-ins").
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPUserType {
        Student, Teacher, Assistant
    }
}
