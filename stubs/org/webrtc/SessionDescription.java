// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

public class SessionDescription extends gb {
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        super(description);
        this.type = type;
        this.description = description;
    }

    public enum Type { OFFER, PRANSWER, ANSWER }
}
