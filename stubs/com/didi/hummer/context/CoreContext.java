// Stand-in for the JS engine's context (outside code): no engine runs; it records the invokers
// registered under their JS names and the scripts evaluated, in order.
package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoreContext {
    private final Map<String, Invoker> invokers = new LinkedHashMap<>();
    private final List<String[]> scripts = new ArrayList<>();

    public void registerInvoker(Invoker invoker) {
        invokers.put(invoker.getName(), invoker);
    }

    /** Records the script under its name; nothing is run. */
    public void evaluateJavaScript(String script, String scriptName) {
        scripts.add(new String[] {scriptName, script});
    }

    public Map<String, Invoker> getInvokers() {
        return invokers;
    }

    /** Each evaluated script as {name, text}, oldest first. */
    public List<String[]> getEvaluatedScripts() {
        return scripts;
    }
}
