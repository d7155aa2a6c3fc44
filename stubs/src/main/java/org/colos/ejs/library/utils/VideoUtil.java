/*
 * Plain stand-in for the simulation library's video capture: there is no video capture here.
 * It is not the library.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
