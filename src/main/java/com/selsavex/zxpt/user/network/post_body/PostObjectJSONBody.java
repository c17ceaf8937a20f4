package com.selsavex.zxpt.user.network.post_body;

/**
 * 值可以是列表或对象的JSON body, 序列化同PostJSONBody
 */
public class PostObjectJSONBody extends PostJSONBody {
}
