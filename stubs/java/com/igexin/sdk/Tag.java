// Stand-in for the Getui push SDK (com.igexin.sdk, not served): only the members this app calls.
package com.igexin.sdk;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
