/*
 * Checked exception carrying only a message; EngineNative throws it when the native library is not
 * loaded.
 */
package com.dalnelin;

public class FactualException extends Exception {

    public FactualException(String message) {
        super(message);
    }

}
