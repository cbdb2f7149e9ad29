/*
 * Declares one shared integer constant, CODE, through an interface.
 */
package com.peltelin.driver.constants;

public interface ResultCodes {
    int CODE = 0x3303;
}
