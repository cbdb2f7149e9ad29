// Stand-in for the common map SDK (outside code): type only.
package com.didi.common.map.model;

public class Shape {

    public static class Point {
    }
}
