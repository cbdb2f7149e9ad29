package com.didichuxing.tracklib.cache;

/**
 * Three integer kind codes, 1, 2 and 3, held as interface constants.
 */
public interface CacheKind {
    int KIND_1 = 1;
    int KIND_2 = 2;
    int KIND_3 = 3;
}
