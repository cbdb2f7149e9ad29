/*
 * Checks that ComponentRegistry.registerComponents registers one invoker for each class its
 * component script assigns and then evaluates that script once.
 */
package com.didi.hummer.components;

import static org.junit.Assert.assertEquals;

import com.didi.hummer.context.CoreContext;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ComponentRegistryTest {

    @Test
    public void registersAnInvokerForEachScriptClassThenEvaluatesTheScript() {
        CoreContext context = new CoreContext();
        ComponentRegistry.registerComponents(context);

        List<String> scriptClasses = new ArrayList<>();
        // The class names come from the script text itself, so the invoker keys must match its
        // global assignments.
        Matcher matcher = Pattern.compile("__GLOBAL__\\.(\\w+) = ").matcher(ComponentRegistry.componentScript);
        while (matcher.find()) {
            scriptClasses.add(matcher.group(1));
        }
        assertEquals(14, scriptClasses.size());
        // Comparing lists, not sets, also requires the invokers to be kept in script order.
        assertEquals(scriptClasses, new ArrayList<>(context.getInvokers().keySet()));
        assertEquals(1, context.getEvaluatedScripts().size());
        assertEquals("hummerx.js", context.getEvaluatedScripts().get(0)[0]);
        assertEquals(ComponentRegistry.componentScript, context.getEvaluatedScripts().get(0)[1]);
    }
}
