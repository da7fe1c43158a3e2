/*
 * Logs a message and a throwable at SEVERE level to the java.util.logging logger named by
 * category.
 */
package org.obrinix.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ObrinixLogger {

    public static void error(String category, String message, Throwable ex) {
        Logger.getLogger(category).log(Level.SEVERE, message, ex);
    }
}
