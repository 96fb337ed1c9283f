/*
 * Holds the integers type and type_id, with getters and setters and no other logic.
 */
package www.baijiayun.module_common.bean;

public class JPushReceiverBean {

    private int type;
    private int type_id;

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }
}
