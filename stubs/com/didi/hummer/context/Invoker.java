// Stand-in for the JS engine (outside code): the native side of one JS class, found by its name.
package com.didi.hummer.context;

public interface Invoker {
    String getName();
}
