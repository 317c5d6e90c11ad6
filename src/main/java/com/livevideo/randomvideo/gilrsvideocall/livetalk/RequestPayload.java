package com.livevideo.randomvideo.gilrsvideocall.livetalk;

/**
 * JSON body of RestApi.adddata.
 */
public class RequestPayload {
}
