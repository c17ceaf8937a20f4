// Stand-in for the Getui push SDK (not served): the extras of the SDK's broadcasts to the app's receiver.
package com.igexin.sdk;

public class PushConsts {

    public static final String CMD_ACTION = "action";
    public static final int GET_MSG_DATA = 10001;
    public static final int GET_CLIENTID = 10002;
}
