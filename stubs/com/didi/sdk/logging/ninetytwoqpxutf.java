// Stand-in for the remote logging library (outside code): the logger type.
package com.didi.sdk.logging;

public interface ninetytwoqpxutf {
    /** Error. */
    void ninetytwocodxk(String format, Object... args);

    /** Error with a throwable. */
    void ninetytwoulylr(String msg, Throwable t);

    /** Info. */
    void ninetytwoulylr(String format, Object... args);

    /** Warn. */
    void ninetytwoscwimeu(String format, Object... args);

    /** Warn with a throwable. */
    void ninetytwodnlutllzu(String msg, Throwable t);
}
