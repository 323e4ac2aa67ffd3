// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.core.errors;

public class InstantiationErrorException extends Exception {
    public final InstantiationErrorCode error;

    public InstantiationErrorException(InstantiationErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
