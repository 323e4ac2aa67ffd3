// Stand-in for the Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
