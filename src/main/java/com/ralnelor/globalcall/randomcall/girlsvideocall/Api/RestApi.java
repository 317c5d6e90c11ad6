package com.ralnelor.globalcall.randomcall.girlsvideocall.Api;

import androidx.annotation.Keep;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.ApiCall;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.FormEncoded;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.HeaderParam;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.ApiResult;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.UrlParam;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.BodyParam;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.GetRequest;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.StaticHeaders;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.PostRequest;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.FormField;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.RequestPayload;

@Keep
public interface RestApi {
    /**
     * Calls to this interface all carry their own url argument, and none takes a base-relative
     * path.
     */
    public static final String BASE_URL = "https://backend.example/api/whatsapp/";


    @GetRequest
    ApiCall<ApiResult> login3(@UrlParam String url);

    @FormEncoded
    @PostRequest
    ApiCall<ApiResult> checkUser(@UrlParam String url, @FormField("email") String email ,  @FormField("password") String password );


    @StaticHeaders("Content-Type: application/json")
    @PostRequest
    ApiCall<ApiResult> adddata(@HeaderParam("x-api-key") String apiKey, @UrlParam String url, @BodyParam RequestPayload body);



}
