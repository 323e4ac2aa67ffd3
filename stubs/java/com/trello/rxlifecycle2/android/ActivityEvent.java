// A stand-in for RxLifecycle's ActivityEvent (the served artifact is built on the old support library).
package com.trello.rxlifecycle2.android;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
