/*
 * Checks that fromJson2 fills a plain class's fields from a JSON string by matching names, and
 * returns null for null input.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonUtilsTest {

    /**
     * The fields carry no annotations, so the JSON keys name and count must match them exactly.
     */
    static class Action {
        String name;
        int count;
    }

    @Test
    public void parsesIntoTheClass() {
        Action action = JsonUtils.fromJson2("{\"name\":\"navi\",\"count\":2}", Action.class);
        assertEquals("navi", action.name);
        assertEquals(2, action.count);
        assertNull(JsonUtils.fromJson2(null, Action.class));
    }
}
