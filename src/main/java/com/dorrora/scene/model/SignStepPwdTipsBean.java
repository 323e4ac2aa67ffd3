/*
 * Wraps the single string signLinkRelayContent with a getter and setter and no other behavior.
 */
package com.dorrora.scene.model;

public class SignStepPwdTipsBean {

    private String signLinkRelayContent;

    public String getSignLinkRelayContent() {
        return signLinkRelayContent;
    }

    public void setSignLinkRelayContent(String signLinkRelayContent) {
        this.signLinkRelayContent = signLinkRelayContent;
    }
}
