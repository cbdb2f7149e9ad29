// Stand-in for the JS component pack (outside code): the native side of the JS class BottomSheetDialog, known
// to the engine stand-in by its name only.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Invoker;

public class BottomSheetDialogInvoker implements Invoker {
    @Override
    public String getName() {
        return "BottomSheetDialog";
    }
}
