package www.baijiayun.module_common.api;

/**
 * The name of a course type as shown on course rows: 1 live, 4 public, 5 recorded, 7 face to face,
 * 8 audio, 9 system course. Any other type has no name ("").
 */
public class CourseTypeFormatter {

    public static String format(int courseType) {
        return getCourseTypeName(courseType);
    }

    public static String getCourseTypeName(int courseType) {
        switch (courseType) {
            case 1:
                return "直播课";
            case 4:
                return "公开课";
            case 5:
                return "录播课";
            case 7:
                return "面授课";
            case 8:
                return "音频课";
            case 9:
                return "系统课";
            default:
                return "";
        }
    }
}
