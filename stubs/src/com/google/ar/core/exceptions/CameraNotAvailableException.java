// Stand-in for ARCore's CameraNotAvailableException (not served here): the camera could not be opened.
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
}
