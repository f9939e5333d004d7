// Stand-in for ARCore's TrackingState (not served here): whether a plane or an anchor is followed.
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    STOPPED
}
