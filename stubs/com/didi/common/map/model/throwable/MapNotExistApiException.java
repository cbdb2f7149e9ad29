// Stand-in for the common map SDK (outside code): thrown when the current map vendor lacks an API.
package com.didi.common.map.model.throwable;

public class MapNotExistApiException extends Exception {
}
