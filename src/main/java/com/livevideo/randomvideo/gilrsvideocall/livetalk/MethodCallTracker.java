package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import java.util.HashMap;
import java.util.Map;

/**
 * Records which observer methods a lifecycle dispatch has already called, by method name.
 */
public class MethodCallTracker {
    public final Map<String, Integer> calledMethods = new HashMap<>();
}
