package com.baijiayun.qinxin.module_public.bean;

/**
 * The newest message of each kind (api/app/message/getMessage/getNewMessage): course, system and
 * order; a kind without messages is null.
 */
public class NewestNoticeBean {

    private MessageBean course;
    private MessageBean system;
    private MessageBean order;

    /**
     * The three newest messages as the notice hub's rows read them.
     */
    public Message getMessage() {
        return new Message(course, system, order);
    }

    public static class Message {
        private final MessageBean course;
        private final MessageBean system;
        private final MessageBean order;

        Message(MessageBean course, MessageBean system, MessageBean order) {
            this.course = course;
            this.system = system;
            this.order = order;
        }

        public MessageBean getCourse() {
            return course;
        }

        public MessageBean getSystem() {
            return system;
        }

        public MessageBean getOrder() {
            return order;
        }
    }
}
