// Stand-in for the Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    /**
     * Always null here; Getui sets the pushed bytes.
     */
    private byte[] payload;
    private String clientId;

    public byte[] getPayload() {
        return payload;
    }

    public String getClientId() {
        return clientId;
    }
}
