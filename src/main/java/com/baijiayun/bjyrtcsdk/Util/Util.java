/*
 * Static helpers for the RTC code: Base64 text conversion, JSON array editing, report-to-map
 * copying, rounding, network and permission queries, a loss-rate grade, and SDP rewriting. The
 * three SDP methods split the text on CRLF, edit lines by index and rejoin them. preferCodec and
 * setStartBitrate both find a codec's payload type from its first matching a=rtpmap line.
 * simulcastDescriptionForDescription replaces the SSRC section with three offset layers.
 */
package com.baijiayun.bjyrtcsdk.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.webrtc.gb;
import org.webrtc.kb;

/**
 * @brief 工具类
 */
public class Util {
    private final static String TAG = "bjyrtc-Util";
    static Cipher cipher;

    /**
     * Base64-decodes the input's UTF-8 bytes with no cipher involved and reads the result back as
     * UTF-8. Only UnsupportedEncodingException becomes null; a null code throws
     * NullPointerException, and any exception raised by decoding propagates.
     */
    public static String decryptBase64(String code) {
        byte[] bytes = new byte[0];
        try {
            bytes = Base64.decode(code.getBytes("UTF-8"), Base64.DEFAULT);
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Base64-encodes the UTF-8 bytes of code. With Base64.DEFAULT the output is broken into lines
     * and ends with a newline, so trim it before comparing it to unwrapped text.
     */
    public static String encryptBase64(String code) {
        byte[] bytes = new byte[0];
        try {
            bytes = Base64.encode(code.getBytes("UTF-8"), Base64.DEFAULT);
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Removes, in place, every element equal to value. After a removal i steps back, so the
     * element that shifted into slot i is checked too: ["a","a","b"] with "a" leaves ["b"]. An
     * element whose getString throws is kept, and a null value removes nothing.
     */
    public static void jsonArrayRemoveByValue(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            try {
                if (array.getString(i).equals(value)) {
                    array.remove(i);
                    i--;
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Copies each entry of report.d into a map keyed by its a field, holding its b field. A
     * repeated key keeps the last value seen.
     */
    public static Map<String, String> getReportMap(kb report) {
        Map<String, String> reportMap = new HashMap<String, String>();
        for (kb.a_2 value : report.d) {
            reportMap.put(value.a, value.b);
        }
        return reportMap;
    }

    /**
     * Rounds to two decimals with HALF_UP. BigDecimal.valueOf works from Double.toString, so 1.005
     * gives 1.01 and -2.345 gives -2.35. NaN or an infinity makes valueOf throw
     * NumberFormatException.
     */
    public static double Decimal2(double f) {
        BigDecimal bigDecimal = BigDecimal.valueOf(f);
        BigDecimal bigDecimalFloat = bigDecimal.setScale(2, RoundingMode.HALF_UP);

        return bigDecimalFloat.doubleValue();
    }

    /**
     * Returns "NOT CONNECTED" when there is no active network or it is not connected, "WIFI", or a
     * generation label for mobile. A missing ConnectivityManager and any other transport type both
     * give "?".
     */
    public static String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (null == info || !info.isConnected()) {
                return "NOT CONNECTED";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                //移动网络 3g 2g 4g
                int networkType = info.getSubtype();
                // Any mobile subtype not listed here, UNKNOWN included, falls to "2G/3G/4G".
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                    // IWLAN gets the same "4G" label as LTE.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                        return "4G";
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return "3G";
                    default:
                        return "2G/3G/4G";
                }
            }
        }
        return "?";
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }

    /**
     * Checks the permission against this process's own pid and uid, so it reflects what the
     * running app holds.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Grades a loss rate from 1 to 6 using inclusive upper bounds 2, 5, 10, 15 and 20: 2.0 gives
     * 1, 3.5 gives 2, and 20.01 gives 6. A negative rate fails the lower bound of the first test
     * and gets 2. NaN compares above every number and gets 6.
     */
    public static int getNetFromLost(double lostPerSec) {
        if (Double.compare(lostPerSec, 2) <= 0
                && Double.compare(lostPerSec, 0.0) >= 0) {
            return 1;
        } else if (Double.compare(lostPerSec, 5) <= 0) {
            return 2;
        } else if (Double.compare(lostPerSec, 10) <= 0) {
            return 3;
        } else if (Double.compare(lostPerSec, 15) <= 0) {
            return 4;
        } else if (Double.compare(lostPerSec, 20) <= 0) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Returns the text after the last dot. With no dot, lastIndexOf gives -1 and the whole path
     * comes back; for "a.b/c" the result is "b/c".
     */
    public static String getFileType(String path) {
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * 将指定编解码器的负载类型移到 m= 行的首位
     */
    public static String preferCodec(String sdp, String codec, boolean isAudio, String type) {
        // Finds the first m= line of the requested kind and the payload type of the first a=rtpmap
        // line for codec, stopping once both are known. If either is missing, the sdp is returned
        // as given, which also skips the substitution further down.
        String[] lines = sdp.split("\r\n");
        String rtpmapRegex = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        Pattern rtpmapPattern = Pattern.compile(rtpmapRegex);
        // The trailing space keeps a line such as "m=videoX" from matching.
        String mediaDescription = "m=video ";
        if (isAudio) {
            mediaDescription = "m=audio ";
        }

        int mLineIndex = -1;
        String codecRtpMap = null;

        for (int i = 0; i < lines.length && (mLineIndex == -1 || codecRtpMap == null); i++) {
            if (lines[i].startsWith(mediaDescription)) {
                mLineIndex = i;
                continue;
            }

            Matcher codecMatcher = rtpmapPattern.matcher(lines[i]);
            if (codecMatcher.matches()) {
                codecRtpMap = codecMatcher.group(1);
            }
        }

        if (mLineIndex == -1) {
            LogUtil.w(TAG, "No " + "[" + mediaDescription + "]" + " line, so can't prefer " + "[" + codec + "]" + ", caller=" + type);
            return sdp;
        }

        if (codecRtpMap == null) {
            LogUtil.w(TAG, "No rtpmap for " + "[" + codec + "]" + ", caller=" + type);
            return sdp;
        }

        LogUtil.d(TAG, "Found " + "[" + codec + "]" + " rtpmap " + "[" + codecRtpMap + "]" + ", prefer at " + "[" + lines[mLineIndex] + "]" + ", caller=" + type);
        // The first three fields are copied, the codec's payload type is placed after them, and
        // each later field other than that payload type follows. With payload 98, "m=video 9
        // UDP/TLS/RTP/SAVPF 96 97 98" becomes "m=video 9 UDP/TLS/RTP/SAVPF 98 96 97".
        String[] mLineElements = lines[mLineIndex].split(" ");

        // At least one format after the protocol field is required. Otherwise the m= line stays as
        // it is, but the SDP is still rebuilt below.
        if (mLineElements.length > 3) {
            StringBuilder newMLine = new StringBuilder();
            int index = 0;
            for (String element : mLineElements) {
                if (index == 0) {
                    newMLine.append(element).append(" ");
                    ++index;
                }
                else if (index == 1) {
                    newMLine.append(element).append(" ");
                    ++index;
                }
                else if (index == 2) {
                    newMLine.append(element).append(" ");
                    ++index;
                    newMLine.append(codecRtpMap);
                }
                else {
                    if (!element.equals(codecRtpMap)) {
                        newMLine.append(" ").append(element);
                    }
                }
            }
            lines[mLineIndex] = newMLine.toString();
            LogUtil.d(TAG, "Change media description: [" + lines[mLineIndex] + "]" + ", caller=" + type);
        }
        else {
            LogUtil.e(TAG, "Wrong SDP media description format: [" + lines[mLineIndex] + ", caller=" + type);
        }

        // 拼装sdp
        StringBuilder newSdpDescription = new StringBuilder();
        // Every line gets CRLF appended, so the result always ends in CRLF. The substitution
        // applies to any line holding the text, not only this codec's lines.
        for (String line : lines) {
            // 将 42001f 替换为 42e01f
            String tmpStr = "42001f";
            if (-1 != line.indexOf(tmpStr)) {
                tmpStr = "42e01f";
                line = line.replace("42001f", tmpStr);
            }

            newSdpDescription.append(line).append("\r\n");
        }
        return newSdpDescription.toString();
    }

    /**
     * Rewrites the SDP text in description.b into three layers. It takes the two SSRCs of the
     * first a=ssrc-group: line as base and RTX, copies the base SSRC's cname, msid, mslabel and
     * label values, and emits a SIM group, three FID groups and 24 a=ssrc lines, with layers
     * offset by 1000.
     */
    public static String simulcastDescriptionForDescription(gb description) {
        Log.i(TAG, "local SDP:\n" +description.b);
        String sdp = description.b;
        String[] lines = sdp.split("\r\n");

        String simulcastRegex = "a=ssrc-group:FID (\\d+) (\\d+)\\r?\\n";
        Pattern simulcastPatter = Pattern.compile(simulcastRegex);
        Matcher simulcastMatcher = simulcastPatter.matcher(sdp);

        if (simulcastMatcher == null) {
            return description.b;
        }

        String baseSSRC = null;
        String baseSSRCRtx = null;
        // Only the first group line is used, whatever its semantics; its second and third
        // whitespace fields are taken, so "a=ssrc-group:FID 1111 2222" gives 1111 and 2222.
        for (int i = 0; i < lines.length; ++i) {
            if (lines[i].startsWith("a=ssrc-group:")) {
                String[] ss = lines[i].split("\\s+");
                if (ss == null) {
                    continue;
                }
                baseSSRC = ss[1];
                baseSSRCRtx = ss[2];
                break;
            }
        }
        Log.i(TAG, "baseSSRC:" + baseSSRC + " baseSSRCRtx:" + baseSSRCRtx);
        long baseSSRCDigit = 0;
        long baseSSRCRtxDigit = 0;
        // With no group line, baseSSRC is null and parseLong throws NumberFormatException. That is
        // caught and both values stay 0; the FID check below then returns the SDP unchanged.
        try {
            baseSSRCDigit = Long.parseLong(baseSSRC);
            baseSSRCRtxDigit = Long.parseLong(baseSSRCRtx);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "baseSSRCDigit:" + baseSSRCDigit + " baseSSRCRtxDigit:" + baseSSRCRtxDigit);
        String cnamePrefix = null;
        String cnameValue = null;
        String msidPrefix = null;
        String msidValue = null;
        String mslabelPrefix = null;
        String mslabelValue = null;
        String labelPrefix = null;
        String labelValue = null;
        // When an attribute repeats, its last occurrence wins. An absent one stays null and is
        // written into the new lines as the text "null".
        for (int i = 0; i < lines.length; ++i) {
            cnamePrefix = "a=ssrc:" + baseSSRC + " cname:";
            msidPrefix = "a=ssrc:" + baseSSRC + " msid:";
            mslabelPrefix = "a=ssrc:" + baseSSRC + " mslabel:";
            labelPrefix = "a=ssrc:" + baseSSRC + " label:";
            if (lines[i].startsWith(cnamePrefix)) {
                cnameValue = lines[i].substring(cnamePrefix.length());
            } else if (lines[i].startsWith(msidPrefix)) {
                msidValue = lines[i].substring(msidPrefix.length());
            } else if (lines[i].startsWith(mslabelPrefix)) {
                mslabelValue = lines[i].substring(mslabelPrefix.length());
            } else if (lines[i].startsWith(labelPrefix)) {
                labelValue = lines[i].substring(labelPrefix.length());
            }
        }

        StringBuilder simulcastDescription = new StringBuilder();
        // a=ssrc-group:SIM <ssrc> <ssrc+1000> <ssrc+2000>
        simulcastDescription.append("a=ssrc-group:SIM " + baseSSRCDigit + " " + (baseSSRCDigit + 1000) + " " + (baseSSRCDigit + 2000) + "\r\n");
        // a=ssrc-group:FID <ssrc> <rtx ssrc>
        for (int i = 0; i < 3; ++i) {
            simulcastDescription.append("a=ssrc-group:FID " + (baseSSRCDigit + i * 1000) + " " + (baseSSRCRtxDigit + i * 1000) + "\r\n");
        }

        // a=ssrc:<ssrc> cname/msid/mslabel/label，主流与 rtx 流各一组
        for (int i = 0; i < 3; ++i) {
            simulcastDescription.append("a=ssrc:" + (baseSSRCDigit + i * 1000) + " cname:" + cnameValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCDigit + i * 1000) + " msid:" + msidValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCDigit + i * 1000) + " mslabel:" + mslabelValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCDigit + i * 1000) + " label:" + labelValue + "\r\n");

            simulcastDescription.append("a=ssrc:" + (baseSSRCRtxDigit + i * 1000) + " cname:" + cnameValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCRtxDigit + i * 1000) + " msid:" + msidValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCRtxDigit + i * 1000) + " mslabel:" + mslabelValue + "\r\n");
            simulcastDescription.append("a=ssrc:" + (baseSSRCRtxDigit + i * 1000) + " label:" + labelValue + "\r\n");
        }

        simulcastDescription.append("a=x-google-flag:conference\r\n");

        // The original text is cut at the first a=ssrc-group:FID and the new block is appended.
        // Every line from there to the end, including later media sections, is dropped.
        int index = sdp.indexOf("a=ssrc-group:FID");
        if (index == -1) {
            LogUtil.e(TAG, "Cannot found a=ssrc-group:FID, wrong sdp?");
            return description.b;
        }

        String subsdp = sdp.substring(0, index);
        return (subsdp + simulcastDescription.toString());
    }

    /**
     * Adds a bitrate parameter for codec's payload type: x-google-start-bitrate=bitrateKbps for
     * video, or maxaveragebitrate in bits per second for audio, so 32 becomes 32000. An existing
     * fmtp line is extended; otherwise a new one goes right after the rtpmap line. With no rtpmap,
     * the SDP is returned as given.
     */
    public static String setStartBitrate(String codec, boolean isVideoCodec, String sdp, int bitrateKbps) {
        String sdpString = sdp;
        String[] lines = sdpString.split("\r\n");
        int rtpmapLineIndex = -1;
        boolean sdpFormatUpdated = false;
        String codecRtpMap = null;
        // Search for codec rtpmap in format
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        String regex = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        Pattern codecPattern = Pattern.compile(regex);
        for (int i = 0; i < lines.length; i++) {
            Matcher codecMatcher = codecPattern.matcher(lines[i]);
            if (codecMatcher.matches()) {
                codecRtpMap = codecMatcher.group(1);
                rtpmapLineIndex = i;
                break;
            }
        }
        if (codecRtpMap == null) {
            LogUtil.w( TAG,"No rtpmap for " + codec + " codec");
            return sdpString;
        }
        LogUtil.d(TAG,"Found " +  codec + " rtpmap " + codecRtpMap  + " at " + lines[rtpmapLineIndex]);
        // Check if a=fmtp string already exist in remote SDP for this codec and
        // update it with new bitrate parameter.
        regex = "^a=fmtp:" + codecRtpMap + " \\w+=\\d+.*[\r]?$";
        // The fmtp line's first parameter must be word characters followed by digits. "a=fmtp:111
        // minptime=10;useinbandfec=1" matches, but a hyphenated name or a value starting with a
        // letter does not, and then a separate fmtp line is added.
        codecPattern = Pattern.compile(regex);
        for (int i = 0; i < lines.length; i++) {
            Matcher codecMatcher = codecPattern.matcher(lines[i]);
            if (codecMatcher.matches()) {
                LogUtil.d(TAG,"Found " +  codec + " " + lines[i]);
                if (isVideoCodec) {
                    lines[i] += "; " + "x-google-start-bitrate" + "=" + bitrateKbps;
                } else {
                    // This is int arithmetic, so bitrateKbps must stay at or below 2147483 to
                    // avoid overflow.
                    lines[i] += "; " + "maxaveragebitrate" + "=" + (bitrateKbps * 1000);
                }
                LogUtil.d(TAG,"Update remote SDP line: " + lines[i]);
                sdpFormatUpdated = true;
                break;
            }
        }
        StringBuilder newSdpDescription = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            newSdpDescription.append(lines[i]).append("\r\n");
            // Append new a=fmtp line if no such line exist for a codec.
            if (!sdpFormatUpdated && i == rtpmapLineIndex) {
                String bitrateSet;
                if (isVideoCodec) {
                    bitrateSet = "a=fmtp:" + codecRtpMap + " " + "x-google-start-bitrate"  + "=" + bitrateKbps;
                } else {
                    bitrateSet = "a=fmtp:" + codecRtpMap + " " + "maxaveragebitrate" + "=" + (bitrateKbps * 1000);
                }
                LogUtil.d(TAG,"Add remote SDP line: " + bitrateSet);
                newSdpDescription.append(bitrateSet).append("\r\n");
            }
        }
        return newSdpDescription.toString();
    }
}
