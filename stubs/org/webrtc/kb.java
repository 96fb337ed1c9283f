// Stand-in for the WebRTC library (org.webrtc), pure Java with no native part (README, "Stand-ins").
package org.webrtc;

/** StatsReport as the stats readers see it: d are the values, a_2.a / a_2.b a value's name and value. */
public class kb extends StatsReport {
    public final a_2[] d;

    public kb(String id, String type, double timestamp, a_2[] values) {
        super(id, type, timestamp, values);
        d = values;
    }

    public static class a_2 extends StatsReport.Value {
        public final String a;
        public final String b;

        public a_2(String name, String value) {
            super(name, value);
            a = name;
            b = value;
        }
    }
}
