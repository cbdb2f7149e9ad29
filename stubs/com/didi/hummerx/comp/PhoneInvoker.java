// Stand-in for the JS component pack (outside code): the native side of the JS class Phone, known
// to the engine stand-in by its name only.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class PhoneInvoker implements Invoker {
    @Override
    public String getName() {
        return "Phone";
    }
}
