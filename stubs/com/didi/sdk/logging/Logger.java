// Stand-in for the remote logging library (outside code): the logger type.
package com.didi.sdk.logging;

public interface Logger {
    void error(String format, Object... args);

    void error(String msg, Throwable t);

    void info(String format, Object... args);

    void warn(String format, Object... args);

    void warn(String msg, Throwable t);
}
