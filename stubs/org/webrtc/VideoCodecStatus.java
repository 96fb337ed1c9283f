package org.webrtc;

public enum VideoCodecStatus { OK, ERROR }
