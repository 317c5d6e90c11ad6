package com.livevideo.randomvideo.gilrsvideocall.livetalk;

public final class StringHelper {
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }
}
