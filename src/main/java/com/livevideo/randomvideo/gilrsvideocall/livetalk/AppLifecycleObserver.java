package com.livevideo.randomvideo.gilrsvideocall.livetalk;

/**
 * Marks a class whose lifecycle event methods the process lifecycle calls through its adapter.
 */
public interface AppLifecycleObserver {
}
