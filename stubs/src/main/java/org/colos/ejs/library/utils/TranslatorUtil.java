/*
 * Plain stand-in for the simulation library's translation tool: there is no translation tool
 * here. It is not the library.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
